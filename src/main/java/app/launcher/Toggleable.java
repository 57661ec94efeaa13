package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Carries an {@code enabled} flag and notifies the attached {@link #listener} whenever the
 * flag is set.
 */
public abstract class Toggleable {
  public boolean enabled;
  public Function0 listener;
  public final CopyOnWriteArrayList listeners;

  public Toggleable(boolean enabled) {
    this.enabled = enabled;
    this.listeners = new CopyOnWriteArrayList();
  }

  /**
   * Notifies listener on every call, even if the value is unchanged; the listeners list is not
   * called here.
   */
  public final void setEnabled(boolean value) {
    this.enabled = value;
    Function0 listener = this.listener;
    if (listener != null) {
      listener.invoke();
    }
  }
}
