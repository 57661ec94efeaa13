package app.launcher;

public final class ToStringHelper {

    /** Appends value and suffix and returns the built string. */
    public static String appendField(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        // This returns the whole builder's text, and sb keeps it for further appends.
        return sb.toString();
    }

    /** Gives the text of one entry of a description. */
    public static String logValue(Object value) {
        return String.valueOf(value);
    }
}
