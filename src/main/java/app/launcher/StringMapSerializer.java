/*
 * Encoder that collects encoded key/value pairs into an insertion-ordered map, converting each
 * value to its string form.
 */
package app.launcher;

import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

public final class StringMapSerializer extends EncoderBase {
    public final LinkedHashMap entries = new LinkedHashMap();

    public StringMapSerializer(SerializersModule descriptor) {
    }

    @Override
    public final void putEncoded(Object key, Object value) {
        // A key that is not a String throws ClassCastException.
        String keyStr = (String) key;
        // A null value throws NullPointerException here.
        String valueStr = value.toString();
        // A duplicate key replaces the old value but keeps its original position in the map.
        this.entries.put(keyStr, valueStr);
    }

    @Override
    public final void encodeSerializable(KSerializer loader, Object value) {
        // The serializer drives the encoding and calls back into this encoder for each entry.
        loader.serialize(this, value);
    }
}
