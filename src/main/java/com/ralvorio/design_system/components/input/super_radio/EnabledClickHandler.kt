/*
 * Wraps a row action so that it runs only while the group State is enabled.
 */
package com.ralvorio.design_system.components.input.super_radio

import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup.SuperRadioInput

private class EnabledClickHandler(
  private val state: DSSuperRadioGroup.State,
  private val action: (SuperRadioInput.Properties) -> Unit,
) : (SuperRadioInput.Properties) -> Unit {
  override fun invoke(input: SuperRadioInput.Properties) {
    // When the group is disabled, the click is dropped without calling the action.
    if (!state.enabled) return
    action(input)
  }
}
