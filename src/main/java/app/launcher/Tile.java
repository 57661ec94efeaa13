package app.launcher;

/** One tile of a segment table. */
public class Tile {
}
