package app.launcher;

public interface EmptyMarker {}
