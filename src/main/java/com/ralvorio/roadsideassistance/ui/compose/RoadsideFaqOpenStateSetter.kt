/*
 * Writes each open change from an FAQ accordion item into that item's remembered flag.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.MutableState

class RoadsideFaqOpenStateSetter(
  private val state: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
  override operator fun invoke(value: Boolean) {
    state.value = value
  }
}
