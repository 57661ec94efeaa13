/*
 * Declares a binder that binds an item at a position within a context.
 */
package app.launcher;

public interface ItemBinder extends Binder {
    Binder bind(Item item, int position, BindingContext context);
}
