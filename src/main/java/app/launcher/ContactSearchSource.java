/*
 * Search source for contacts, gated by a preference flag that is cached in a field. The flag is
 * read once at construction and read again when that preference key changes or when contacts
 * change. Each search returns a flow backed by a continuation that holds this source and the
 * query.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.util.LruCache;

import kotlin.Lazy;

public final class ContactSearchSource extends SearchSourceBase {
    public final SearchOwner owner;
    public final SearchPresenter presenter;
    public final ResultMapper resultMapper;
    public final ContactsRepository contactsRepository;
    public final ContactsSourceBase contactsSource;
    public final LruCache searchCache;
    public final Preferences preferences;
    public boolean contactSearchEnabled;
    public final Lazy permissionCard;
    public static final Companion Companion = new Companion();

    public ContactSearchSource(SearchOwner owner, Preferences preferences, ContactsRepository contactsRepository, ContactsSource contactsSource, SearchPresenter presenter, ResultMapper resultMapper) {
        this.owner = owner;
        this.preferences = preferences;
        this.contactsRepository = contactsRepository;
        this.contactsSource = contactsSource;
        this.presenter = presenter;
        this.resultMapper = resultMapper;
        // The permission card is created lazily by a launcher coroutine that refers back to this
        // source.
        this.permissionCard = DialogButtons.create(LazyMode.NONE, new LauncherCoroutine(29, this));
        this.contactSearchEnabled = preferences.isContactSearchEnabled();
        // The cache is bounded to 40 entries and drops the least recently used entry when full.
        this.searchCache = new LruCache(40);
    }

    @Override
    public final boolean isSearchable(String query) {
        // Both conditions must hold. With search enabled, "a" is rejected and "ab" is accepted;
        // with search disabled, every query is rejected.
        return this.contactSearchEnabled && query.length() > 1;
    }

    @Override
    public final SearchFlow search(String query, String cacheKey) {
        // Only the query goes into the continuation; the cacheKey argument is not read here.
        return new SearchFlow(new SearchContinuation(this, query, null));

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the contact-search key causes the flag to be read again. The value comes from the
        // held Preferences wrapper, not from the SharedPreferences argument.
        if (AppServices.areEqual(key, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH")) {
            this.contactSearchEnabled = this.preferences.isContactSearchEnabled();
        }
    }

    @Override
    public final void onContactsChanged(FlagSet change) {
        // The flag is read again on every contacts change, whatever flags the change carries.
        this.contactSearchEnabled = preferences.isContactSearchEnabled();
    }
}
