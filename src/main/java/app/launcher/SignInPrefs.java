/*
 * Process-wide access to the sign-in SharedPreferences file, opened in private mode. getInstance
 * creates the single instance lazily while holding INSTANCE_LOCK, using the application context.
 * getString reads under a separate per-instance lock.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
  public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
  public static SignInPrefs instance;
  public final ReentrantLock lock = new ReentrantLock();
  public final SharedPreferences prefs;

  public SignInPrefs(Context context) {
    prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  public static SignInPrefs getInstance(Context context) {
    Preconditions.checkNotNull(context);
    INSTANCE_LOCK.lock();
    try {
      // Only the first call builds the instance. Later callers get that same instance back even if
      // they pass a different context.
      if (instance == null) {
        instance = new SignInPrefs(context.getApplicationContext());
      }
      return instance;
    } finally {
      INSTANCE_LOCK.unlock();
    }
  }

  public final String getString(String key) {
    lock.lock();
    try {
      // Returns null when the key has no stored value.
      return prefs.getString(key, null);
    } finally {
      lock.unlock();
    }
  }
}
