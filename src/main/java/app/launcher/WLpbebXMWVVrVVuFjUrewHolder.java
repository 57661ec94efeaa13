package app.launcher;

public class WLpbebXMWVVrVVuFjUrewHolder {
    public Object data;
}
