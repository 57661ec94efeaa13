package app.launcher;

public final class LazyFunction extends Intrinsics1 implements Function2 {

  /**
   * Shared instance; arity 2 matches the two invoke arguments.
   */
  public static final LazyFunction INSTANCE = new LazyFunction(2);

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    RecordSource arg1Value = (RecordSource) arg1;
    ParameterCursor arg2Value = (ParameterCursor) arg2;
    // Resolution runs first, so a failure here means no component is built.
    RequiredComponent component = (RequiredComponent) arg1Value.resolve(null,
            Reflection.classOf(RequiredComponent.class), null);
    // A new ProvidedComponent is made on every call.
    return new ProvidedComponent();
  }

  public LazyFunction(int arity) {
    super(arity);
  }
}
