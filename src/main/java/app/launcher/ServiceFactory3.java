package app.launcher;

import org.koin.core.scope.Scope;

public final class ServiceFactory3 extends LambdaBase implements TwoArgFunction {
   /**
    * Shared stateless instance, with arity two to match the two-argument invoke.
    */
   public static final ServiceFactory3 INSTANCE = new ServiceFactory3(2);

   // Resolves the ServiceType from the source and wraps it in a ResultWrapper.
   @Override
   public final Object invoke(Object var1, Object var2) {
      Scope scope = (Scope)var1;
      // The resolve call passes null for both flanking arguments, and the cast fails if the result
      // is not a ServiceType.
      return new ResultWrapper((ServiceType)scope.get(ClassKeyFactory.keyOf(ServiceType.class), null, null));
   }

   public ServiceFactory3(int arity) {
      super(arity);
   }
}
