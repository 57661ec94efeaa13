package app.launcher;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.junit.Test;

/** The string-map format: each element is stored as a string under its element name; an unsigned int goes as its raw signed bits. */
public class StringMapFormatTest {
    @Test
    public void elementsAreStoredAsStringsUnderTheirNamesAndUIntAsItsRawBits() {
        StringMapSerializer encoder = new StringMapSerializer(SerializersModuleKt.getEmptySerializersModule());
        // UIntValue(-1) holds the bits of the unsigned maximum. The format writes them as the
        // signed int, -1, not 4294967295.
        encoder.encodeSerializable(BuiltinSerializersKt.PairSerializer(StringSerializer.INSTANCE, UIntSerializer.INSTANCE), new Pair("size", new UIntValue(-1)));
        Map expected = new LinkedHashMap();
        // The pair's element names, first and second, become the keys, in order.
        expected.put("first", "size");
        expected.put("second", "-1");
        assertEquals(expected, encoder.entries);
    }
}
