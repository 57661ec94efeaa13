package app.launcher;

import java.util.logging.Logger;

/** Consent bookkeeping's log. */
public final class ConsentHelper {
    /**
     * Every helper gets the same named logger from java.util.logging.
     */
    public final Logger logger = Logger.getLogger("ConsentHelper");
}
