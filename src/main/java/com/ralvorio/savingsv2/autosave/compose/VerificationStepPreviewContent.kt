package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.e
import androidx.compose.runtime.ComposerImpl

/**
 * Builds the body of a verification step preview from one WorkVerification. Unless the low two
 * bits of changed equal 2 and E() returns true, it wraps a VerificationStepPreviewEmployer as the
 * details slot when employerInfo is set, then passes that slot or null to VerificationStep.
 */
internal class VerificationStepPreviewContent(private val verification: VerificationStepData.WorkVerification) : Function2<Any?, Any?, Any> {
  override fun invoke(p1: Any?, p2: Any?): Any {
    val component = p1 as Composer
    val changed = (p2 as Number).toInt()
    if ((changed and 3) == 2 && (component as ComposerImpl).E()) {
      component.X()
    } else {
      val composerImpl = component as ComposerImpl
      composerImpl.d0(297725361)
      // A null slot makes VerificationStep draw its connector at a fixed y.large height and add a
      // spacer, instead of padded content.
      val employerDetails: ComposableLambdaImpl? = if (verification.employerInfo != null) {
        e.e(-1537661150, VerificationStepPreviewEmployer(verification), composerImpl)
      } else {
        null
      }
      composerImpl.r(false)

      VerificationStep(verification, null, employerDetails, composerImpl, 0)
    }
    return Unit
  }
}
