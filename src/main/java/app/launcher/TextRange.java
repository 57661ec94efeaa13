/*
 * Immutable position and length pair. ZERO is a shared empty range at position 0. toString prints
 * the runtime-free simple class name, then both fields inside brackets. There is no equals
 * override, so two ranges with the same fields compare equal only when they are the same instance.
 */
package app.launcher;

public final class TextRange {
    public static final TextRange ZERO = new TextRange(0, 0);
    public final int position;
    public final int length;

    public TextRange(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        String simpleName = TextRange.class.getSimpleName();

        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append("[position = ");
        sb.append(position);
        sb.append(", length = ");
        return ToStringHelper.appendField(sb, length, "]");
    }
}
