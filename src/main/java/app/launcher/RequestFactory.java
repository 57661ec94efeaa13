package app.launcher;

/** Creates a request context for a handler result. */
public interface RequestFactory {
    DispatchContext newRequest(HandlerResult result);
}
