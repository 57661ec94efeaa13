package app.launcher;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Host that gives lifecycle callbacks access to an activity.
 */
public interface ActivityHost {
  /**
   * Gets the activity.
   */
  public Activity getActivity();

  /**
   * Starts an activity.
   */
  public void startActivityForResult(Intent intent, int requestCode);

  /**
   * Registers life cycle callback.
   *
   * @param id     The ID of callback object.
   * @param object The callback object.
   */
  public void registerLifecycleCallback(String id, LifecycleCallback object);
}
