package app.launcher;

/** The signed-in member's account: its email (null before one is added) and where it was bought. */
public final class AccountRecord {
    public final String email;
    /**
     * Kept private behind getSource, while email stays a public field that may be null.
     */
    private final PurchaseSource source;

    public AccountRecord(String email, PurchaseSource source) {
        this.email = email;
        this.source = source;
    }

    public PurchaseSource getSource() {
        return source;
    }
}
