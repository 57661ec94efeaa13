package app.launcher;

/** Where searched items come from. */
public interface TextSource {
}
