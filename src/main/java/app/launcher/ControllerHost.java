package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The host of controllers: it holds each one that has been initialized. */
public final class ControllerHost {
    /**
     * In initialization order, with each controller at most once when added through
     * ensureInitialized.
     */
    public final List<ControllerBase> controllers = new ArrayList<>();
}
