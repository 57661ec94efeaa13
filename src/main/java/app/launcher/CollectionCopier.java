/*
 * Keeps a collection and, for each copy request, copies its elements in iteration order into a new
 * ArrayList and returns what ListWrapper.wrap makes of it.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionCopier implements Instantiable {

    public final Collection items;

    public CollectionCopier(int kind, List list) {
        if (kind != 1) {
            this.items = list;
            return;
        }
        this.items = list;
    }

    @Override // app.launcher.Instantiable
    public final Object copy(CallContext callContext) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(items);
        return ListWrapper.wrap(arrayList);
    }
}
