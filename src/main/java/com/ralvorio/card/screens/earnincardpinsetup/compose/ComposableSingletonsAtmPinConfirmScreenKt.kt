package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * One shared instance is reused instead of a new empty lambda each composition; its numeric key
 * must stay unique and unchanged.
 */
internal object ComposableSingletonsAtmPinConfirmScreenKt {
  // Empty composable content; it only skips its group when nothing changed.
  val `lambda-1`: ComposableLambda = composableLambdaInstance(
    256375653,
    false,
    { composer: Composer, it: Int ->
      if ((it and 0x3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      }
    },
  )
}
