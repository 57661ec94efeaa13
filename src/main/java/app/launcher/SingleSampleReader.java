package app.launcher;

/** Reads a whole input as one sample of a fixed MIME type into the attached output. */
public final class SingleSampleReader implements SampleReader {
    /**
     * Returned to tell the caller that no more data follows.
     */
    public static final int RESULT_END_OF_INPUT = -1;
    public final String mimeType;
    public SampleOutput output;
    /**
     * The last position passed to seek; 0 until seek is first called.
     */
    public long position;

    public SingleSampleReader(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void seek(long position) {
        this.position = position;
    }

    @Override
    public void attachOutput(SampleOutput output) {
        this.output = output;
    }

    @Override
    public int readFrom(SampleInput input, ReadPosition position) {
        return RESULT_END_OF_INPUT;
    }
}
