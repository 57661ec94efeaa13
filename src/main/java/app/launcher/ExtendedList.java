/*
 * Extends List with raw indexed access, a reversing method and conversion to a plain List.
 */
package app.launcher;

import java.util.List;

public interface ExtendedList extends List {
    Object getRaw(int i);

    ExtendedList reverse();

    List toPlainList();
}
