package app.launcher;

/** The component LazyFunction builds. */
public final class ProvidedComponent {
}
