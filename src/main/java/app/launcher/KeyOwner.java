package app.launcher;

public class KeyOwner extends ResourceKey {
}
