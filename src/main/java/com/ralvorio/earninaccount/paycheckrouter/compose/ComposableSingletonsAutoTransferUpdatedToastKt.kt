/*
 * Keeps one preview lambda that shows the auto-transfer updated toast with a remembered empty
 * callback.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposableSingletonsAutoTransferUpdatedToastKt {
  @JvmField
  val toastPreviewLambda: @Composable () -> Unit = {
    AutoTransferUpdatedToast(remember { {} })
  }
}
