/*
 * Lottie JsonReader name options; a selectName match returns the key's index in the order listed
 * here.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SvgNames {

    public static final JsonReader.Options attributeNames = JsonReader.Options.of(
            "ch", "size", "w", "style", "fFamily", "data"
    );

    public static final JsonReader.Options shapeNames = JsonReader.Options.of(
            "shapes"
    );
}
