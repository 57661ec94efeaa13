/*
 * Manages list fields of a message object, which are read and written at a memory offset through
 * UnsafeAccess. mutableListAt makes sure the field holds a list that can be appended to, and
 * makeImmutable freezes it. mergeLists appends another message's list onto this one. Any
 * replacement list is written back so the message keeps it.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns; isAssignableFrom
     * matches it and its subclasses.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
    public static List mutableListAt(int extraCapacity, long offset, Object message) {
        List list = (List) UnsafeAccess.unsafe.getObject(offset, message);
        // An empty list is always replaced, even a mutable one, by a new list of the matching kind
        // sized to extraCapacity, and the new list is stored in the field.
        if (list.isEmpty()) {
            if (list instanceof ProtobufList) {
                list = new LazyArrayList(extraCapacity);
            } else {
                if (list instanceof ManagedList && list instanceof ManagedArrayList) {
                    list = ((ManagedArrayList) list).mutableCopyWithCapacity(extraCapacity);
                } else {
                    list = new ArrayList(extraCapacity);
                }
            }
            UnsafeAccess.putObject(offset, message, list);
        } else {
            List copy;
            // Unmodifiable wrappers are copied; with 3 elements and extraCapacity 10 the copy is
            // an ArrayList with capacity 13.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                copy = new ArrayList(list.size() + extraCapacity);
                copy.addAll(list);
                UnsafeAccess.putObject(offset, message, copy);
                return copy;
            }

            if (list instanceof ArrayBackedList) {
                copy = new LazyArrayList(list.size() + extraCapacity);
                copy.addAll(list);
                UnsafeAccess.putObject(offset, message, copy);
                return copy;
            } else if (list instanceof ManagedList && list instanceof ManagedArrayList) {
                ManagedArrayList managed = (ManagedArrayList) list;
                // A managed list is copied only while its mutable flag is false; a mutable one is
                // returned as is.
                if (!((AbstractManagedList) managed).mutable) {
                    list = managed.mutableCopyWithCapacity(list.size() + extraCapacity);
                    UnsafeAccess.putObject(offset, message, list);
                    return list;
                } else {
                    return list;
                }
            } else {
                return list;
            }
        }
        return list;
    }

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list = (List) UnsafeAccess.unsafe.getObject(offset, message);
        if (list instanceof ProtobufList) {
            list = ((ProtobufList) list).toImmutable();
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }

            if (list instanceof ManagedList && list instanceof ManagedArrayList) {
                AbstractManagedList managed;
                // Managed lists are frozen in place by clearing the flag, so the field is not
                // rewritten.
                if ((managed = (AbstractManagedList) list).mutable) {
                    managed.mutable = false;
                }
                return;
            }

            list = Collections.unmodifiableList(list);
        }

        UnsafeAccess.putObject(offset, message, list);
    }

    @Override
    public final List mutableCopyAt(long offset, Object message) {
        return mutableListAt(10, offset, message);
    }

    @Override
    public final void mergeLists(long offset, Object message, Object other) {
        List source = (List) UnsafeAccess.unsafe.getObject(offset, other);
        // The target gets room for every source element; its size is taken before appending, so
        // the choice below uses the size before the merge.
        List target = mutableListAt(source.size(), offset, message);
        int targetSize = target.size();
        int sourceSize = source.size();
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(source);
        }

        List merged;
        // If this message's list was empty, the other message's list object itself is stored; for
        // example target [a] and source [b, c] leave [a, b, c] in target.
        if (targetSize > 0) {
            merged = target;
        } else {
            merged = source;
        }

        UnsafeAccess.putObject(offset, message, merged);
    }
}
