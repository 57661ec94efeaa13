package app.launcher;

import java.util.HashSet;

/**
 * Registry of modules that have been loaded.
 */
public abstract class ModuleRegistry {
  public static final HashSet<Object> registeredModules = new HashSet<Object>();
  public static String moduleNames = "media3.common";

  /** Registers a module. */
  public static synchronized void registerModule(String name) {
    // Names are appended only when newly added, so a duplicate leaves the string unchanged.
    if (registeredModules.add(name)) {
      moduleNames = moduleNames + ", " + name;
    }
  }
}
