package app.launcher;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;

/**
 * A binding in the root scope: the type it answers, its definition and its kind; items are the
 * secondary types it also answers, which bind lambdas replace before it is registered.
 */
public final class CollectionHolder {
    public final BeanDefinition definition;
    /**
     * This is Kotlin's read-only empty list, so adding to it throws. Assign a new list instead.
     */
    public List items = CollectionsKt.emptyList();

    public CollectionHolder(KClass type, Function2 definition, Kind kind) {
        // The definition is always bound in the root scope with no qualifier and no secondary
        // types. Those come later, through items.
        this.definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), type, null, definition, kind, CollectionsKt.emptyList());
    }
}
