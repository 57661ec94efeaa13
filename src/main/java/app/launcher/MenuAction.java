package app.launcher;

/** A menu entry's click handler. */
public interface MenuAction {
    void onClick(ClickEvent event);
}
