/*
 * Koin factory that builds a ScopedComponent, resolving each of its five dependencies from the
 * Scope passed as the first argument.
 */
package app.launcher;

import android.content.Context;
import org.koin.core.scope.Scope;

public final class ViewFactoryFunction extends LambdaBase implements FactoryHandler {
   public static final ViewFactoryFunction INSTANCE = new ViewFactoryFunction(2);

   @Override
   public final Object invoke(Object source, Object params) {
      Scope recordSource = (Scope)source;
      // Lookups use no qualifier or parameters, and the second invoke argument is ignored; Koin
      // throws if a type has no definition.
      return new ScopedComponent((Context)recordSource.get(TypeKeys.of(Context.class), null, null), (ComponentService)recordSource.get(TypeKeys.of(ComponentService.class), null, null), (Callback)recordSource.get(TypeKeys.of(Callback.class), null, null), (ComponentStore)recordSource.get(TypeKeys.of(ComponentStore.class), null, null), (ComponentConfig)recordSource.get(TypeKeys.of(ComponentConfig.class), null, null));
   }

   public ViewFactoryFunction(int arity) {
      super(arity);
   }
}
