package app.launcher;

import java.util.AbstractList;

/**
 * A managed list that stays mutable until its message is made immutable.
 */
public abstract class AbstractManagedList extends AbstractList implements ManagedList {
    /**
     * Lists start mutable; making their message immutable clears this flag.
     */
    public boolean mutable = true;
}
