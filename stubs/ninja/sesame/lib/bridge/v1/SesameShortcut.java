// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which can't be had: only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

import java.util.List;

public class SesameShortcut {
    public String id;
    public List<ShortcutAction> actions;
}
