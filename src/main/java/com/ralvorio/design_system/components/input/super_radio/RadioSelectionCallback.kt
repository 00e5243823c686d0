/*
 * Adapts a callback that takes an index to the single-argument row handler type by fixing the
 * row's index at construction.
 */
package com.ralvorio.design_system.components.input.super_radio

import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup.SuperRadioInput

private class RadioSelectionCallback(
  private val callback: (index: Int, state: SuperRadioInput.Properties) -> Unit,
  private val index: Int,
) : (SuperRadioInput.Properties) -> Unit {
  override fun invoke(input: SuperRadioInput.Properties) = callback(index, input)
}
