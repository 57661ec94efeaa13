package app.launcher;

/** The choices a scaling dialog offers. */
public interface ScaleOptions {
}
