package app.launcher;

/** Owner of a spillover-buffered key map (SpatialAudioController's kind 6). */
public interface CacheOwner {
}
