package app.launcher;

/** The web search that the search binder offers. */
public interface WebSearchProvider {
}
