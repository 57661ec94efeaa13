/*
 * Declares one hook that builds a Gson TypeAdapter for the type a TypeToken describes.
 */
package app.launcher;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface GsonAdapterFactory {
    TypeAdapter create(Gson mapper, TypeToken token);
}
