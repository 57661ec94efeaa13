/*
 * Pairs a target with an owner object; one constructor also stores a position, the other installs
 * a TouchListener on the host's touchView.
 */
package app.launcher;

public final class ViewTouchBinding {
    public final Object target;
    public final Object owner;

    public long position;

    public ViewTouchBinding(BindingTarget targetValue, long positionValue, String ownerValue) {
        this.target = targetValue;
        this.position = positionValue;
        this.owner = ownerValue;
    }

    public ViewTouchBinding(TouchHost host, Anchor anchorValue, Callback callbackValue) {
        this.target = anchorValue;
        this.owner = callbackValue;

        // Passing this lets the listener reach target and owner; position stays zero on this path.
        TouchListener touchListener = new TouchListener(0, this);
        host.touchView.setOnTouchListener(touchListener);
    }
}
