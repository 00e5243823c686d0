/*
 * Turns a Fragment into a JobChangeComponent through a keyed dispatch. The branch takes the
 * fragment's application context and passes it to the Context overload of getInjector.
 */
package com.ralvorio.maxes.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.jobchange.di.JobChangeComponent
import constants.DispatchKeys

internal object DaggerMaxesComponent_IA {
  @JvmStatic
  fun getInjector(fragment: Fragment): JobChangeComponent = dispatch(494131, fragment) as JobChangeComponent

  // Routes a call key to its body; the divisor is derived from DispatchKeys at runtime.
  @JvmStatic
  fun dispatch(key: Int, vararg args: Any?): Any? =
      when (key % (SEED_MASK xor DispatchKeys.seed())) {
        1 -> {
          // requireActivity throws if the fragment is not attached to an activity.
          val fragment = args[0] as Fragment
          fragment.requireActivity().applicationContext
              .let { app: Context ->
                getInjector(app)
              }
        }
        else -> null
      }

  /**
   * XOR with DispatchKeys.seed() gives the divisor; if that result were zero, the modulo would
   * throw ArithmeticException.
   */
  private const val SEED_MASK = 0x2675ea28
}
