package app.launcher;

/** Source of data. */
public interface DataSource {
}
