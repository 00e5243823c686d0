/*
 * Runs the view model's fetchData as a coroutine body, routing create, invoke and invokeSuspend
 * through one selector switch. invoke gets a fresh instance bound to the same viewModel from
 * create and resumes it with Result.success(Unit); that body calls fetchData once and returns Unit
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import constants.DispatchKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FetchDataCoroutine(val viewModel: LivePayWaitlistDashboardViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = dispatchCoroutine(611782, value, completion) as Continuation<Unit>

  operator override fun invoke(scope: Any?, completion: Any?): Any? = dispatchCoroutine(889329, scope, completion)

  public override fun invokeSuspend(result: Result<Any?>): Any? = dispatchCoroutine(482371, result)

  // Selector 2 creates a new instance, 6 runs the body, 6954 creates and starts it.
  private fun dispatchCoroutine(selector: Int, vararg args: Any?): Any? {
    // The divisor is derived from DispatchKeys.key() at runtime, so which branch a selector
    // reaches depends on that key; any unmatched remainder yields null.
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      2 -> FetchDataCoroutine(viewModel, args[1] as Continuation<Any?>?)
      6 -> {
        viewModel.fetchData()
        Unit
      }
      // This instance itself is never run here; only the copy returned by create is resumed.
      6954 -> (create(args[0] as CoroutineScope?, args[1] as Continuation<*>) as FetchDataCoroutine).invokeSuspend(Result.success(Unit))
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchCoroutine(selector, *args)
}
