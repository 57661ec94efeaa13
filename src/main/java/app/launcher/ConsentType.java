package app.launcher;

/** Consent types, in the order their codes are stored. */
public enum ConsentType {
    /**
     * Stored codes follow this order, so reordering breaks stored data; new types go at the end
     * only.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
