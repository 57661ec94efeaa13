package app.launcher;

/** A model a list row can be bound to. */
public interface ItemModel {
}
