/*
 * Builds, once at class load, a fixed table of nine currency entries. Each entry pairs a currency
 * code with a RegionalPrices value made of a country code and four amounts.
 */
package app.launcher;

import java.util.Map;

public abstract class CurrencyRates {
    public static final Map rates;

    static {
        // The array size must match the number of entries filled below, since an unfilled slot
        // would stay null and still be passed to Maps.mapOf.
        CurrencyRate[] entries = new CurrencyRate[9];
        RegionalPrices brazil = new RegionalPrices("BR", 19.99d, 55.64d, 59.99d, 167.02d);
        entries[0] = new CurrencyRate("BRL", brazil);
        RegionalPrices indonesia = new RegionalPrices("ID", 54990.0d, 162137.9d, 164990.0d, 486738.31d);
        entries[1] = new CurrencyRate("IDR", indonesia);
        RegionalPrices india = new RegionalPrices("IN", 120.0d, 842.52d, 360.0d, 2529.26d);
        entries[2] = new CurrencyRate("INR", india);
        RegionalPrices mexico = new RegionalPrices("MX", 100.0d, 200.67d, 350.0d, 602.42d);
        entries[3] = new CurrencyRate("MXN", mexico);
        RegionalPrices philippines = new RegionalPrices("PH", 150.0d, 587.72d, 450.0d, 1764.35d);
        entries[4] = new CurrencyRate("PHP", philippines);
        RegionalPrices korea = new RegionalPrices("KR", 10900.0d, 13864.49d, 32900.0d, 41621.24d);
        entries[5] = new CurrencyRate("KRW", korea);
        RegionalPrices poland = new RegionalPrices("PL", 19.99d, 46.87d, 59.99d, 140.7d);
        entries[6] = new CurrencyRate("PLN", poland);
        RegionalPrices singapore = new RegionalPrices("SG", 9.98d, 14.38d, 29.98d, 43.17d);
        entries[7] = new CurrencyRate("SGD", singapore);
        RegionalPrices china = new RegionalPrices("CN", 49.98d, 73.8d, 139.98d, 221.56d);
        entries[8] = new CurrencyRate("CNY", china);
        // rates is final, so it always refers to the map built here; adding a currency means
        // growing the array and filling one more pair above.
        rates = Maps.mapOf(entries);
    }
}
