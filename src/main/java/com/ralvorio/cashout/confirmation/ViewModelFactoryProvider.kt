/*
 * On each invoke, builds a new ProvidedViewModelFactory from the fragment and the provider, with
 * an empty Bundle as default arguments. The call code's remainder against a divisor derived from a
 * runtime key picks the branch: remainders 1 and 4944 both build the factory, and any other
 * remainder yields null, which makes invoke's cast throw.
 */
package com.ralvorio.cashout.confirmation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import config.DispatchKeys
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val provider: (SavedStateHandle) -> Any?
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

  // The branch is chosen by the call code modulo a key read at runtime
  private fun createFactory(i: Int, vararg os: Any?): Any? {
    return when (i.rem(0x4fac69dd xor DispatchKeys.key())) {
      1 -> ProvidedViewModelFactory(fragment, provider, Bundle())
      4944 -> ProvidedViewModelFactory(fragment, provider, Bundle())
      else -> null
    }
  }

  override operator fun invoke(): ViewModelProvider.Factory {
    return createFactory(564529) as ViewModelProvider.Factory
  }
  operator fun invoke(i : Int, vararg os: Any?): Any? = createFactory(i, *os)
}
