package app.launcher

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** Decodes a JSON reply body with the model's serializer (flat objects of strings). */
class ResponseDeserializer<T>(private val strategy: DeserializationStrategy<T>) {
    /**
     * The body must be a JSON object; malformed JSON or any other JSON value throws here.
     */
    fun decode(body: String): T = strategy.deserialize(ObjectDecoder(JsonParser.parseString(body).asJsonObject))

    private class ObjectDecoder(private val json: JsonObject) : AbstractDecoder() {
        private var index = -1
        override val serializersModule: SerializersModule = EmptySerializersModule()

        override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
            // Names missing from the JSON are skipped; the serializer then uses their defaults or
            // reports them missing.
            while (++index < descriptor.elementsCount) {
                if (json.has(descriptor.getElementName(index))) return index
            }
            return CompositeDecoder.DECODE_DONE
        }

        // Only strings are read; the other decode calls fall to AbstractDecoder, which throws.
        override fun decodeString(): String = json.get(currentName()).asString

        private var descriptor: SerialDescriptor? = null
        private fun currentName() = descriptor!!.getElementName(index)

        override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
            // Nested structures reuse this decoder, its JSON object and its index, so only flat
            // models decode.
            this.descriptor = descriptor
            return this
        }
    }
}
