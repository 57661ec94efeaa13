package app.launcher;

public abstract class SvgNames {

    /**
     * The short names must match the source data keys exactly.
     */
    public static final NameSet attributeNames = NameSet.of(
            "ch", "size", "w", "style", "fFamily", "data"
    );

    public static final NameSet shapeNames = NameSet.of(
            "shapes"
    );
}
