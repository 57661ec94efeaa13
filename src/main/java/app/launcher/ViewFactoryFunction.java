package app.launcher;

import android.content.Context;

public final class ViewFactoryFunction extends LambdaBase implements BinaryFunction {
   public static final ViewFactoryFunction INSTANCE = new ViewFactoryFunction(2);

   @Override
   public final Object invoke(Object source, Object params) {
      RecordSource recordSource = (RecordSource)source;
      ParameterCursor parameters = (ParameterCursor)params;
      // Ignores params. It resolves five services from recordSource by type key and passes them in
      // the order the ScopedComponent constructor expects.
      return new ScopedComponent((Context)recordSource.getService(null, TypeKeys.keyOf(Context.class), null), (ComponentService)recordSource.getService(null, TypeKeys.keyOf(ComponentService.class), null), (Callback)recordSource.getService(null, TypeKeys.keyOf(Callback.class), null), (ComponentStore)recordSource.getService(null, TypeKeys.keyOf(ComponentStore.class), null), (ComponentConfig)recordSource.getService(null, TypeKeys.keyOf(ComponentConfig.class), null));
   }

   /**
    * The arity of 2 matches the two-argument invoke.
    */
   public ViewFactoryFunction(int arity) {
      super(arity);
   }
}
