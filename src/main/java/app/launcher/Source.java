package app.launcher;

import java.io.IOException;

/** Input that media samples are read from. */
public interface Source {
    /**
     * Read failures surface as IOException, which callers must handle or pass on.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
