package app.launcher;

import java.io.IOException;

/** Extracts samples from an input into an output. */
public interface SampleReader {
    void seek(long position);

    /**
     * Attach the output before reading so extracted samples have somewhere to go.
     */
    void attachOutput(SampleOutput output);

    int readFrom(SampleInput input, ReadPosition position) throws IOException;
}
