package app.launcher;

import java.util.HashMap;
import java.util.Map;

/** Context of requests, each by tag with the result it reports to. */
public class DispatchContext {
    public final Map<String, HandlerResult> requests = new HashMap<>();

    public DispatchContext createContext() {
        // A fresh empty context; its requests are not shared with this one.
        return new DispatchContext();
    }

    public void attachRequest(String tag, HandlerResult result) {
        // A second request with the same tag replaces the first.
        requests.put(tag, result);
    }
}
