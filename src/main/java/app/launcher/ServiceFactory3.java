package app.launcher;

public final class ServiceFactory3 extends LambdaBase implements TwoArgFunction {
   /**
    * Shared stateless instance, with arity two to match the two-argument invoke.
    */
   public static final ServiceFactory3 instance = new ServiceFactory3(2);

   // Resolves the ServiceType from the source and wraps it in a ResultWrapper.
   @Override
   public final Object invoke(Object var1, Object var2) {
      RecordSource scope = (RecordSource)var1;
      ParameterCursor it = (ParameterCursor)var2;
      // The resolve call passes null for both flanking arguments, and the cast fails if the result
      // is not a ServiceType.
      return new ResultWrapper((ServiceType)scope.resolve(null, ClassKeyFactory.keyOf(ServiceType.class), null));
   }

   public ServiceFactory3(int arity) {
      super(arity);
   }
}
