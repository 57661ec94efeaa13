package app.launcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;

/**
 * A binding in the root scope: the type it answers, its definition and its kind.
 */
public final class CollectionHolder {
    public final BeanDefinition definition;

    public CollectionHolder(KClass type, Function2 definition, Kind kind) {
        this.definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), type, null, definition, kind, CollectionsKt.emptyList());
    }
}
