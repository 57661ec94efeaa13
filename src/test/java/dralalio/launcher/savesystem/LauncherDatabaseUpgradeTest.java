package dralalio.launcher.savesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An install whose launcher.db is at version 2 gains the search's last result on upgrade and keeps its stored apps. */
@RunWith(RobolectricTestRunner.class)
public class LauncherDatabaseUpgradeTest {

    @Test
    public void aVersionTwoDatabaseGainsTheLastResultAndKeepsItsApps() {
        Context context = RuntimeEnvironment.getApplication();
        // The old file is written at the path LauncherDatabase opens, before that class ever
        // creates it, so opening it upgrades from version 2.
        File file = context.getDatabasePath("launcher.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version-2 InstalledApp table. The row inserted next must survive the upgrade.
        old.execSQL("CREATE TABLE InstalledApp (package_name TEXT NOT NULL, class_name TEXT NOT NULL, user INTEGER NOT NULL,"
                + " flags INTEGER NOT NULL, install_date INTEGER NOT NULL, PRIMARY KEY (package_name, class_name, user))");
        old.execSQL("INSERT INTO InstalledApp VALUES ('org.example.mail', 'org.example.mail.MainActivity', 0, 0, 1)");
        // user_version 2 is what marks the file as the old schema.
        old.setVersion(2);
        old.close();

        LauncherDatabase database = new LauncherDatabase(context);
        // The last result starts empty after the upgrade.
        assertNull(database.loadLastResult());
        // One row holds the last result: a later launch replaces it.
        database.saveLastResult("org.example.mail/.MainActivity");
        database.saveLastResult("org.example.camera/.MainActivity");
        assertEquals("org.example.camera/.MainActivity", database.loadLastResult());
        // The app stored before the upgrade is still there.
        assertEquals(1, database.loadApps().size());
    }
}
