package app.launcher;

/** The features whose state changes the search toolbar follows (FeatureGate). */
public interface FeatureRegistry extends StateSource {
}
