package app.launcher;

/** Something that is started and stopped. */
public abstract class PageTransformerBase {
    public abstract void start2();

    public abstract void stop2();
}
