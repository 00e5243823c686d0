@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.card.viewmodels.AutopayFaqViewModel

// Re-runs the page composable with the captured changed flags, forcing a recompose.
public class WaitlistSignUpCarouselPageLambda(
  private val `data`: WaitlistSignUpCarouselPageData,
  private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
  override fun invoke(composer: Composer?, flags: Int?) {
    // data and changed are the values captured when this lambda was built, so every re-run renders
    // the same page.
    AutopayFaqViewModel.WaitlistSignUpCarouselPage(data, composer, updateChangedFlags(changed or 1))
  }
}
