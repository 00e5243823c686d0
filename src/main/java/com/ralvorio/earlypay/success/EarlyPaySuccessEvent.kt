/*
 * Defines the one-shot events the early pay success screen sends to its fragment.
 */
package com.ralvorio.earlypay.success

sealed interface EarlyPaySuccessEvent {
  object OnComplete : EarlyPaySuccessEvent
}
