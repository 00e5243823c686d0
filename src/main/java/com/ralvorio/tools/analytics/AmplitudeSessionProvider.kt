@file:JvmName("AmplitudeSessionProvider")

package com.ralvorio.tools.analytics

import androidx.compose.runtime.MutableState
import config.DispatchKeys

fun MutableState<Int>.readFloatingHeartsState(): Int =
  readStateInt(
    34438,
    this
  ) as Int

// Routes a call to its body by the remainder of the dispatch key.
fun readStateInt(
  key: Int,
  vararg args: Any?
): Any? =
  when (key % (0x4fac69dd xor DispatchKeys.mask())) {
    // Works with any MutableState whose value is a Number and truncates it to Int; any other value
    // type throws ClassCastException.
    2 -> ((args[0] as MutableState<*>).value as Number).toInt()
    else -> null
  }
