/*
 * Waits one second in a coroutine, then hands the captured text to the captured callback. create,
 * invoke and invokeSuspend each pass a fixed code to route. One case builds a new instance from a
 * continuation, one starts that instance's body with a Unit result, and one runs the body as a
 * two-step state machine driven by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.ralvorio.referrals.incentivized.addressbookv3.compose

import constants.DispatchKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class `ReferralScreenV3Kt$AddressBookReferralSearchView$1$1$1$1`(
    @JvmField val `$onSearchTextChang`: Function1<String, Unit>,
    @JvmField val `$text`: String,
    continuation: Continuation<in `ReferralScreenV3Kt$AddressBookReferralSearchView$1$1$1$1`>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the body first runs, 1 once the delay has started. Any other value makes case 6
   * throw.
   */
  @JvmField
  var label: Int = 0

  // Runs the case whose code matches the call's code modulo a key read at run time; other codes yield null.
  private fun route(i: Int, vararg os: Any?): Any? {
    val o: Any?
    when (i % (0x2675ea28 xor DispatchKeys.key())) {
      // Builds a fresh instance with the same captures and the continuation from the second
      // argument, as create requires for each run.
      2 -> {
        val continuation = os[1] as Continuation<`ReferralScreenV3Kt$AddressBookReferralSearchView$1$1$1$1`>?
        o = `ReferralScreenV3Kt$AddressBookReferralSearchView$1$1$1$1`(`$onSearchTextChang`, `$text`,
            continuation)
      }
      6 -> {
        val result = os[0] as Result<Any?>
        o = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.getOrThrow()
        } else {
          result.getOrThrow()
          this.label = 1
          // Waits one second before passing the text on; delay is called with this continuation directly.
          val delayMillis: suspend (Long) -> Unit = ::delay
          // If delay suspends, the suspension marker goes back to the caller. The body later
          // resumes through invokeSuspend with label 1 and skips straight to the callback.
          if ((delayMillis as (Long, Continuation<Any?>) -> Any?).invoke(1000L, this) === o) {
            return o
          }
        }
        // Reached only after the wait completes. A failed or cancelled resume has already thrown
        // at getOrThrow.
        `$onSearchTextChang`.invoke(`$text`)
        return Unit
      }
      // Starts a run: creates a new instance for the given scope and continuation, then executes
      // its body with a successful Unit result.
      6954 -> {
        val o1 = os[0]
        val o2 = os[1]
        o = (create(o1 as CoroutineScope?, o2 as Continuation<*>)
            as `ReferralScreenV3Kt$AddressBookReferralSearchView$1$1$1$1`).invokeSuspend(Result.success(Unit))
      }
      else -> return null
    }
    return o
  }

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return route(176477, value, completion) as Continuation<Unit>
  }

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    return route(689324, p1, p2)
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    return route(1047091, result)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? {
    return route(i, *os)
  }
}
