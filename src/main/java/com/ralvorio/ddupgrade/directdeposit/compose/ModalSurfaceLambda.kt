/*
 * Wraps the modal preview, taken from the modal singletons, in the design system's themed surface.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal object ModalSurfaceLambda : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    themedSurface(content = ComposableSingletonsDirectDepositSetupModal.surfaceContentLambda)
  }
}
