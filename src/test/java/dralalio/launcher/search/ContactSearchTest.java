package dralalio.launcher.search;

import static dralalio.launcher.search.AppSearchTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.DeviceApps;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Contact search: with the setting on, contacts show beside the apps; without the permission, the card that asks for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactSearchTest {

    /** The device's contacts provider with three contacts. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns all three rows whatever the selection, so the launcher does the matching.
            // MatrixCursor rejects rows whose length differs from the projection, so the query has
            // to ask for exactly three columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "k1", "Otto Meyer"});
            cursor.addRow(new Object[]{2L, "k2", "Anna Berg"});
            cursor.addRow(new Object[]{3L, "k3", "Lee Annika"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsShowWhenTurnedOnAndPermittedElseTheCardAsksForThePermission() throws Exception {
        Application device = RuntimeEnvironment.getApplication();
        DeviceApps.install(device, "org.example.annotate", "Annotate");
        DeviceApps.install(device, "org.example.mail", "Mail");
        // Registered under the contacts authority so ContactsContract queries reach this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        DeviceApps.awaitAppList(home, 2);
        EditText field = home.findViewById(R.id.search_field);
        field.setText("ann");
        // With the setting off, no contact is shown even though the provider has matches.
        assertEquals(Arrays.asList("Annotate"), rows(home));

        // Writes the enabling key to the default preferences file.
        device.getSharedPreferences(device.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", true).commit();
        // Setting the same text again runs the search with the new setting.
        field.setText("ann");
        // Without READ_CONTACTS, a single card stands in place of the contacts. Tapping it
        // requests the permission.
        assertEquals(Arrays.asList("Annotate", "Contacts are inaccessible\nGrant permission"), rows(home));
        ((TextView) ((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(1)).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        shadowOf(device).grantPermissions(Manifest.permission.READ_CONTACTS);
        field.setText("ann");
        // Matching ignores case and finds "ann" at the start of any word, so "Anna Berg" and "Lee
        // Annika" match and "Otto Meyer" does not.
        assertEquals(Arrays.asList("Annotate", "Anna Berg", "Lee Annika"), rows(home));
    }
}
