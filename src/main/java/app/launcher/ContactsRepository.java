package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** Reads the contacts from the contacts provider. */
public final class ContactsRepository {
    /**
     * The column order fixes the cursor indexes below: 0 is the id, 1 the lookup key, 2 the
     * display name.
     */
    private static final String[] PROJECTION = {ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY};
    public final ContentResolver resolver;

    public ContactsRepository(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** Every contact with a name, each mapped to a result. */
    public List loadContacts(ResultMapper mapper) {
        List results = new ArrayList();
        // Try-with-resources closes the cursor even if mapping throws; a null cursor yields an
        // empty list.
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, PROJECTION, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Contacts without a primary display name are skipped.
                if (cursor.getString(2) != null) {
                    results.add(mapper.map(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
                }
            }
        }
        return results;
    }
}
