package app.launcher;

/** The dependency LazyFunction resolves before building a ProvidedComponent. */
public interface RequiredComponent {
}
