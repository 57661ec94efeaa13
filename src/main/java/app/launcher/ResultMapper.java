package app.launcher;

import android.provider.ContactsContract;

/** Turns a contact of the contacts provider into a search result. */
public final class ResultMapper {
    public ContactResult map(long id, String lookupKey, String name) {
        // The URI is built from the id and lookup key; the name is kept as given.
        return new ContactResult(name, ContactsContract.Contacts.getLookupUri(id, lookupKey));
    }
}
