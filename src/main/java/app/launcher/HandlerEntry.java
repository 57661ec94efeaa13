package app.launcher;

import java.util.List;

/** A handler that SharedRegistry.dispatchToHandlers runs, by its key's order. */
public interface HandlerEntry {
    /**
     * Each call gets the dispatch's context and that dispatch's argument list.
     */
    HandlerResult handle(DispatchContext context, List<HandlerArgs> args);
}
