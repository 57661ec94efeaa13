/*
 * Immutable holder for one Provider reference, which is set at construction.
 */
package app.launcher;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
