package app.launcher;

/** Something that is started and stopped. */
public abstract class Startable {
    public abstract void start();

    public abstract void stop();
}
