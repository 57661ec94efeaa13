package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Maps built from entries, in their order. */
public final class Maps {
    public static Map<String, RegionalPrices> mapOf(CurrencyRate... entries) {
        Map<String, RegionalPrices> map = new LinkedHashMap<>();
        // A repeated currency code keeps its first position but takes the last entry's prices.
        for (CurrencyRate entry : entries) map.put(entry.currencyCode, entry.prices);
        return map;
    }
}
