package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.ralvorio.kmp.savingsv2.model.EmployerInfo
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.MultiActionFunction
import com.ralvorio.savingsv2.common.compose.EmployerInfoKt

/**
 * Renders the employer details shown inside a verification step preview. Unless bits 0x11 of
 * changed equal 16 and E() returns true, it reads the verification's employer, gets a tap handler
 * from P() or builds a MultiActionFunction, and hands the image URL, title and handler to
 * EmployerInfo.
 */
internal class VerificationStepPreviewEmployer(private val verification: VerificationStepData.WorkVerification) : Function3<Any?, Any?, Any?, Any> {
  override
  fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    val component = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && (component as ComposerImpl).E()) {
      component.X()
    } else {
      val employer: EmployerInfo = verification.employer!!
      val imageUrl = employer.imageUrl
      val composerImpl = component as ComposerImpl
      composerImpl.d0(1849434622)
      var rememberedValue = composerImpl.P()
      // A new MultiActionFunction is made only when P() returns Composer.Empty; otherwise the
      // returned value is used as onTap as it stands.
      if (rememberedValue == Composer.Empty) {
        rememberedValue = MultiActionFunction(8)
        composerImpl.o0(rememberedValue)
      }
      val onTap = rememberedValue as Function1<Any?, Any?>
      composerImpl.r(false)

      EmployerInfoKt.EmployerInfo(imageUrl, employer.title, onTap, null, composerImpl, 384, 8)
    }
    return Unit
  }
}
