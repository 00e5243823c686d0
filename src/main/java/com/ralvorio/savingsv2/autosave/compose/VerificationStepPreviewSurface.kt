package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.e
import androidx.compose.runtime.ComposerImpl
import com.ralvorio.design_system.components.containers.ThemedSurfaceKt

/**
 * Outer link of the verification step preview. Unless the low two bits of changed equal 2 and E()
 * returns true, it passes a VerificationStepPreviewContent for the same verification to
 * ThemedSurface as content, with null or zero for the other arguments.
 */
internal class VerificationStepPreviewSurface(private val verification: VerificationStepData.WorkVerification) : Function2<Any?, Any?, Any> {
  override fun invoke(p1: Any?, p2: Any?): Any {
    val screen = p1 as Composer
    val changed = (p2 as Number).toInt()
    if ((changed and 3) == 2 && (screen as ComposerImpl).E()) {
      screen.X()
    } else {
      ThemedSurfaceKt.ThemedSurface(null, null, null, 0L, null, 0.0f, e.e(460644488, VerificationStepPreviewContent(verification), screen), screen, 1572864, 63)
    }
    return Unit
  }
}
