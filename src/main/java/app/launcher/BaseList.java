package app.launcher;

import java.util.AbstractList;

/**
 * Subclasses supply get and size. The AbstractList mutators throw unless they are overridden.
 */
public abstract class BaseList extends AbstractList {
}
