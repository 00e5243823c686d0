/*
 * Holds shared composable lambdas for the setup modal: its sample preview and its body content.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsDirectDepositSetupModal{
  val surfaceContentLambda:
  @Composable () -> Unit = DirectDepositSetupModalPreview
  val contentLambda:
  @Composable () -> Unit = ModalContentLambda
}
