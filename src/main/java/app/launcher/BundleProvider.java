/*
 * Declares one method for objects that hand out an Android Bundle on request.
 */
package app.launcher;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
