package app.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The API-level checks that gate platform calls across the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SdkVersionsTest {
    /**
     * Captured when each test instance is created, because the tests overwrite these static fields
     * and restore() puts them back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final String codename = Build.VERSION.CODENAME;

    @After
    public void restore() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", codename);
    }

    @Test
    public void flagsFollowTheRunningApiLevel() {
        // Holds only while Robolectric runs at API 34 or above.
        assertTrue(SdkVersions.isAtLeastLollipopMr1);
        assertTrue(SdkVersions.isAtLeastQ);
        assertTrue(SdkVersions.isAtLeastTiramisu);
        assertTrue(SdkVersions.isAtLeastUpsideDownCake);
    }

    @Test
    public void tiramisuCountsPreviewsOf32ButNotItsRelease() {
        // API 32 counts as Tiramisu only with the preview codename. The release codename, another
        // codename, or API 31 all fail.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "REL");
        assertFalse(SdkCompat.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "Tiramisu");
        assertTrue(SdkCompat.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "Sv2");
        assertFalse(SdkCompat.isAtLeastTiramisu());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 31);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "CODENAME", "Tiramisu");
        assertFalse(SdkCompat.isAtLeastTiramisu());
    }
}
