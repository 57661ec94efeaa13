package app.launcher;

/** A currency code with the regional prices charged in it. */
public final class CurrencyRate {
    public final String currencyCode;
    /**
     * The prices charged in this currency; both the code and the prices are fixed at construction.
     */
    public final RegionalPrices prices;

    public CurrencyRate(String currencyCode, RegionalPrices prices) {
        this.currencyCode = currencyCode;
        this.prices = prices;
    }
}
