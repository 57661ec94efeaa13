package app.launcher;

/**
 * A region's prices in its currency, each beside the standard price converted to that currency:
 * the yearly subscription first, then the lifetime purchase.
 */
public final class RegionalPrices {
    public final String country;
    public final double yearlyPrice;
    public final double yearlyStandardPrice;
    public final double lifetimePrice;
    public final double lifetimeStandardPrice;

    /**
     * All four prices are doubles, so swapped arguments still compile. Order: the yearly pair,
     * then the lifetime pair, each price before its converted standard price.
     */
    public RegionalPrices(String country, double yearlyPrice, double yearlyStandardPrice, double lifetimePrice, double lifetimeStandardPrice) {
        this.country = country;
        this.yearlyPrice = yearlyPrice;
        this.yearlyStandardPrice = yearlyStandardPrice;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeStandardPrice = lifetimeStandardPrice;
    }
}
