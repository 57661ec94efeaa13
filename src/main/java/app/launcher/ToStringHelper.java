package app.launcher;

public final class ToStringHelper {

    /** Appends value and suffix and returns the built string. */
    public static String appendField(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
