/*
 * A list that always reports size zero and never stores anything written to it, shared through a
 * lazily created instance.
 */
package app.launcher;

import java.util.AbstractList;

public final class EmptyStringList extends AbstractList {
    public static EmptyStringList instance;

    public static EmptyStringList getInstance() {
        // The instance is created on the first call and reused by every later one.
        if (instance == null) {
            instance = new EmptyStringList();
        }
        return instance;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        return null;
    }

    @Override
    public final void add(int index, Object obj) {
        String str = (String) obj;
    }

    @Override
    public final Object set(int index, Object obj) {
        String str = (String) obj;
        return null;
    }

    @Override
    public final Object remove(int index) {
        return null;
    }
}
