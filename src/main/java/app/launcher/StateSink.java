/*
 * Sets and queries an enabled flag for each StateType.
 */
package app.launcher;

public interface StateSink {
  void setEnabled(StateType type, boolean enabled);

  boolean isEnabled(StateType type);
}
