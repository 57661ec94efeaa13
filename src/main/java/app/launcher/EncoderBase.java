package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.NamedValueEncoder;

/** kotlinx-serialization's NamedValueEncoder, with its tagged value and serializable writes under the names the encoders here use. */
public abstract class EncoderBase extends NamedValueEncoder {
    public abstract void putEncoded(Object key, Object value);

    public abstract void encodeSerializable(KSerializer loader, Object value);

    @Override
    protected final void encodeTaggedValue(String tag, Object value) {
        // Every tagged primitive lands in putEncoded, keyed by its element's tag.
        putEncoded(tag, value);
    }

    @Override
    public final void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        // The cast requires every strategy passed in to be a KSerializer; any other type throws
        // ClassCastException.
        encodeSerializable((KSerializer) serializer, value);
    }
}
