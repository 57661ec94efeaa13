package app.launcher;

/** The key an avatar is loaded and delivered under (a contact's or sender's key). */
public record AvatarKey(String id) {
}
