/*
 * Value object for a font option identified by an int type. Two instances are equal exactly when
 * their types match. hashCode comes from the same int, so equal options hash alike. toString
 * builds its text from a fixed prefix, the type and a closing parenthesis.
 */
package app.launcher;

public final class StandardFontOption extends FontOptionBase {
    public final int fontType;

    public StandardFontOption(int fontType) {
        this.fontType = fontType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StandardFontOption)) return false;
        return fontType == ((StandardFontOption) o).fontType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StandardFontOption(fontType=");
        return ToStringHelper.appendField(sb, fontType, ")");
    }
}
