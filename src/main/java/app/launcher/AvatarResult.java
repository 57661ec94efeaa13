package app.launcher;

/** A loaded avatar, handed to the target registered for its key. */
public class AvatarResult extends ResultData {
}
