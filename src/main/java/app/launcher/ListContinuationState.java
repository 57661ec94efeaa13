/*
 * Holds the resumption state for ListRepository.loadItems: the owner, a label, the last result,
 * and slots for a saved owner and a list of items.
 */
package app.launcher;

import java.util.List;

public final class ListContinuationState extends BaseContinuation {
    public final ListRepository owner;
    public int label;
    public Object result;
    public ListRepository savedOwner;
    public List items;

    public ListContinuationState(ListRepository listRepository, SuspendContinuation continuation) {
        super(continuation);
        this.owner = listRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadItems with null as the first argument and this object as its continuation,
        // carrying the stored result and the flagged label.
        return this.owner.loadItems(null, this);
    }
}
