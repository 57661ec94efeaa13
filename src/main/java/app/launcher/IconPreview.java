package app.launcher;

/** Icons shown in the tile icon preview carousel. */
public class IconPreview {
}
