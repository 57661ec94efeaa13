/*
 * Koin definition lambda, shared through INSTANCE. Given the scope as its first argument, it
 * resolves a RequiredComponent and then returns a new ProvidedComponent. The second argument is
 * ignored.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class LazyFunction extends LambdaBase implements Function2 {

  public static final LazyFunction INSTANCE = new LazyFunction(2);

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Scope scope = (Scope) arg1;
    RequiredComponent component = (RequiredComponent) scope.get(
            ClassKeyFactory.keyOf(RequiredComponent.class), null, null);
    return new ProvidedComponent();
  }

  public LazyFunction(int arity) {
    super(arity);
  }
}
