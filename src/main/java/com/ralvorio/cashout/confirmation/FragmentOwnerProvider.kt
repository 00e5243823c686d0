package com.ralvorio.cashout.confirmation

import androidx.fragment.app.Fragment
import config.DispatchKeys
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

  // The branch is chosen by the call code modulo a key read at runtime
  private fun getOwner(i: Int, vararg os: Any?): Any? {
    return when (i.rem(0x4fac69dd xor DispatchKeys.key())) {
      4944 -> fragment
      else -> null
    }
  }

  override operator fun invoke(): Fragment {
    // Returns the fragment given to the constructor. A null from an unhandled code makes this
    // non-null cast throw.
    return getOwner(822799) as Fragment
  }
  operator fun invoke(i : Int, vararg os: Any?): Any? = getOwner(i, *os)
}
