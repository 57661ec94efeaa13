package app.launcher;

/** A type a definition also binds (MergeVKListFunction). */
public interface VkListItem {
}
