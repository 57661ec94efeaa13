package app.launcher

import java.text.DateFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DateFormatContinuation(
  val holder: DateSource,
  completion: Continuation<Any>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
  /**
   * 0 before the first run and 1 once loadTimestamp has been started; any other value makes
   * invokeSuspend throw.
   */
  var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return DateFormatContinuation(
      this.holder,
      completion as Continuation<Any>
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Each invoke builds a fresh instance through create, so label starts at 0, then runs it once
    // with a successful Unit result.
    return (create(
      p1 as CoroutineScope,
      p2 as Continuation<Any>
    ) as DateFormatContinuation).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = SuspendState.COROUTINE_SUSPENDED
    val holder = this.holder
    var outcome: Any? = result.getOrThrow()
    // On resume with label 1, outcome already holds the loaded value from result, so the load is
    // not repeated.
    if (this.label != 0) {
      if (this.label != 1) {
        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    } else {
      label = 1
      outcome = DateSource.loadTimestamp(holder, this)
      // The suspension marker is passed up; the later resume re-enters here with label 1.
      if (outcome === suspended) {
        return suspended
      }
    }

    // No timestamp available: leave the formatted date untouched
    val timestamp = outcome as Long? ?: return Unit

    // A format failure is logged and leaves formattedDate null instead of propagating.
    val formatted: String? = try {
      DateFormat.getDateInstance().format(timestamp)
    } catch (e: IllegalArgumentException) {
      AppLog.error(e, "Cannot format $timestamp")
      null
    }
    holder.formattedDate = formatted
    return Unit
  }
}
