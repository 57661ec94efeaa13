/*
 * Coroutine body that yields the repository's current data wrapped in a ParentJob. invoke builds a
 * fresh instance bound to the given continuation, then runs invokeSuspend on it with
 * CoroutineSingletons2.INSTANCE as the resumed value.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final
class ConfigFetchContinuation extends SuspendLambdaBase
  implements Function2 {
  public final ConfigRepository repository;

  public ConfigFetchContinuation(ConfigRepository repository, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ConfigFetchContinuation(repository, continuation);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ConfigFetchContinuation) create((CoroutineScope) p1, (Continuation) p2))
        .invokeSuspend(CoroutineSingletons2.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultChecker.check($result);
    return new ParentJob(repository.data);
  }
}
