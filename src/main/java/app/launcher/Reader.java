package app.launcher;

import java.io.IOException;

/** Reads samples from a source, advancing the read position. */
public interface Reader {
    /**
     * The reader may update position to say where reading continues.
     */
    int readData(Source source, ReadPosition position) throws IOException;
}
