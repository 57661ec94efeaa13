package app.launcher;

import com.google.gson.reflect.TypeToken;

/**
 * Builds a JsonTypeAdapter for the type described by token, using mapper.
 */
public interface GsonAdapterFactory {
    JsonTypeAdapter create(JsonMapper mapper, TypeToken token);
}
