package app.launcher;

/** The action a button tile runs when it is tapped. */
public interface TileClickAction extends TileAction {
}
