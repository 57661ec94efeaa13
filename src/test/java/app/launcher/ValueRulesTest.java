package app.launcher;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

/** Small value rules that the launcher's parts rest on: locales, ordering, colour transfer, text ranges. */
public class ValueRulesTest {

    @Test
    public void languageTagsParseAndMalformedOnesGiveAnEmptyLanguage() {
        Locale locale = LocaleUtils.toLocale("pt-BR");
        assertEquals("pt", locale.getLanguage());
        assertEquals("BR", locale.getCountry());
        // A malformed tag gives a locale with an empty language instead of throwing.
        assertEquals("", LocaleUtils.toLocale("not a tag!").getLanguage());
    }

    @Test
    public void srgbTransferUsesTheLinearSegmentBelowTheKnee() {
        // 0.5 is above the knee: 1.055 * 0.5^(1/2.4) - 0.055 ≈ 0.735.
        assertEquals(0.735, SrgbConverter.linearToSrgb(null, 0.5), 0.001);
        // 0.001 is under the linear knee of 0.0031308, so it is only scaled.
        assertEquals(0.001 * 12.92, SrgbConverter.linearToSrgb(null, 0.001), 1e-12);
        // 0.02 is under the encoded knee of 0.04045, so it is only divided.
        assertEquals(0.02 / 12.92, SrgbConverter.srgbToLinear(0.02), 1e-12);
        assertEquals(0.5, SrgbConverter.srgbToLinear(SrgbConverter.linearToSrgb(null, 0.5)), 1e-9);
    }

    @Test
    public void textRangeNamesItsPositionAndLength() {
        assertEquals("TextRange[position = 3, length = 7]", new TextRange(3, 7).toString());
    }

    @Test
    public void naturalOrderSortsAscendingAndItsReverseDescending() {
        List<String> names = new ArrayList<>(Arrays.asList("b", "c", "a"));
        names.sort(NaturalOrderComparator.INSTANCE);
        assertEquals(Arrays.asList("a", "b", "c"), names);
        names.sort(NaturalOrderComparator.INSTANCE.reversed());
        assertEquals(Arrays.asList("c", "b", "a"), names);
    }

    @Test
    public void distinctKeepsTheFirstElementOfEachKeyInOrder() {
        // Serves here only as the key function: a string's first character.
        DatabaseMigration firstLetter = new DatabaseMigration() {
            @Override
            public Object invoke(Object value) {
                return ((String) value).charAt(0);
            }
        };
        // Apricot repeats a and blueberry repeats b, so only the first string with each letter is
        // kept, in input order.
        DistinctIterator it = new DistinctIterator(Arrays.asList("apple", "avocado", "banana", "apricot", "blueberry", "cherry").iterator(), firstLetter);
        List<Object> kept = new ArrayList<>();
        it.forEachRemaining(kept::add);
        assertEquals(Arrays.asList("apple", "banana", "cherry"), kept);
    }
}
