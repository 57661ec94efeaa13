package app.launcher;

/** Holds the consent helper and the debounced job that picks up a changed consent string. */
public final class ConsentHolder {
    public final ConsentHelper consentHelper;
    /**
     * Debounces consent-string changes, so a burst of changes leads to one pickup.
     */
    public final Debouncer debouncer;

    public ConsentHolder(ConsentHelper consentHelper, Debouncer debouncer) {
        this.consentHelper = consentHelper;
        this.debouncer = debouncer;
    }

    public ConsentHelper getConsentHelper() {
        return consentHelper;
    }
}
