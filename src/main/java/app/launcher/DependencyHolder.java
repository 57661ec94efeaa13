/*
 * Immutable holder that groups a task scope and four references supplied together, so they can be
 * handed on as one object.
 */
package app.launcher;

public final class DependencyHolder {
    public final TaskScope scheduler;
    public final ServiceRef router;
    public final StoreRef store;
    public final LoaderRef loader;
    public final NotifierRef notifier;

    /**
     * No argument is checked, so a null passes straight into its field.
     */
    public DependencyHolder(TaskScope taskScope, ServiceRef serviceRef, StoreRef storeRef, LoaderRef loaderRef, NotifierRef notifierRef) {
        this.scheduler = taskScope;
        this.router = serviceRef;
        this.store = storeRef;
        this.loader = loaderRef;
        this.notifier = notifierRef;
    }
}
