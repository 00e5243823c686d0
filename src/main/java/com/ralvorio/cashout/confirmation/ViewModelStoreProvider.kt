package com.ralvorio.cashout.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import config.DispatchKeys
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
  private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

  // The branch is chosen by the call code modulo a key read at runtime
  private fun getStore(i: Int, vararg os: Any?): Any? {
    return when (i.rem(0x4fac69dd xor DispatchKeys.key())) {
      // The owner is produced again on every call, so the store belongs to whichever owner is
      // current at that moment.
      4944 -> ownerProducer().viewModelStore
      else -> null
    }
  }

  override operator fun invoke(): ViewModelStore {
    return getStore(4944) as ViewModelStore
  }
  operator fun invoke(i : Int, vararg os: Any?): Any? = getStore(i, *os)
}
