/*
 * Marks an abstract list base as supporting fast indexed access.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess, ListCapability {
}
