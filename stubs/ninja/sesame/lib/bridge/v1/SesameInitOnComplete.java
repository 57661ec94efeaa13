// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which can't be had: only the members the launcher calls.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
