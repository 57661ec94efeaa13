/*
 * Sets an accessibility record's source to a virtual descendant of a root view, picked out by its
 * virtual id.
 */
package app.launcher;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordCompat {
    public static void setRecordSource(AccessibilityRecord accessibilityRecord, View root, int virtualDescendantId) {
        accessibilityRecord.setSource(root, virtualDescendantId);
    }
}
