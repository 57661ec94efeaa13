/*
 * Holds one public, mutable, raw HashMap that stays null until assigned.
 */
package app.launcher;

import java.util.HashMap;

public final class ExtraRegistry {
   public HashMap cache;
}
