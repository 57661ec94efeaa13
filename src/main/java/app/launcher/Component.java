package app.launcher;

/** A registered component. */
public interface Component {
}
