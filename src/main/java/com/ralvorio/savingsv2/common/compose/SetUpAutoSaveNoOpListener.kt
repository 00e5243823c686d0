package com.ralvorio.savingsv2.common.compose

import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent

/**
 * Listener for Set Up Auto-Save interaction events that ignores every event.
 */
class SetUpAutoSaveNoOpListener : (SetUpAutoSaveInteractionEvent) -> Unit {
  /**
   * Every event is dropped; nothing is recorded or forwarded.
   */
  override fun invoke(event: SetUpAutoSaveInteractionEvent) = Unit
}
