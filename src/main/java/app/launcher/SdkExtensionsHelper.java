package app.launcher;

import android.os.ext.SdkExtensions;

/**
 * Wraps access to {@link SdkExtensions} in a separate class.
 */
public final class SdkExtensionsHelper {
  /**
   * Shared stateless instance; creating more adds nothing.
   */
  public static final SdkExtensionsHelper INSTANCE = new SdkExtensionsHelper();

  /**
   * SdkExtensions requires API level 30; callers must check before invoking.
   */
  public final int getExtensionVersion(int extension) {
    return SdkExtensions.getExtensionVersion(extension);
  }
}
