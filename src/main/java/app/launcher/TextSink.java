package app.launcher;

/** Output of a text writer. */
public interface TextSink {
    void write(String text);

    /**
     * TextWriter sends its primary output here and its secondary output through write.
     */
    void writeQuoted(String text);
}
