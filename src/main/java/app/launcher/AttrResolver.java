package app.launcher;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Resolves a theme attribute that must be set, naming the component that needs it otherwise.
 */
public final class AttrResolver {
    public static TypedValue resolveOrThrow(int attr, Context context, String component) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        // A null result means the theme leaves the attribute unset. This fails at once instead of
        // returning null.
        if (value == null) {
            // The message names both the component and the attribute's resource name.
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
