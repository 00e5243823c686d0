/*
 * Runs the lightning speed card-entry flow and hands RESULT_OK back to the caller. It echoes back
 * whether the flow was launched as part of FM E4. Callers build the launch with getStartIntent.
 * onCreate opens the card entry screen with that flag, and both completion and cancel end through
 * setResultAndFinish.
 */
package com.landemex.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.landemex.R
import com.landemex.models.viewmodel.debitcard.DebitCardViewModel
import com.landemex.models.viewmodel.interstitial.LightningSpeedIntroViewModel
import com.landemex.tracking.LightningSpeedSource
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedEnterCard
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedIntro
import com.landemex.util.extensions.getActiveHours

class ActLightningSpeed : AbstractSupportActivity(),
  FragLightningSpeedIntro.ActionListener,
  FragLightningSpeedEnterCard.ActionListener {

  companion object {

    const val KEY_IS_PART_OF_FM_E4 = "KEY_IS_PART_OF_FM_E4"

    fun getStartIntent(activity: Activity, isPartOfFME4: Boolean): Intent {
      return Intent(activity, ActLightningSpeed::class.java)
        .putExtra(KEY_IS_PART_OF_FM_E4, isPartOfFME4)
    }
  }

  override fun onDebitCardComplete(lightningSpeedSource: LightningSpeedSource) {
    setResultAndFinish()
  }

  override fun onLightningSpeedCancel() {
    setResultAndFinish()
  }

  override fun onHelpButtonClicked() {
    getActiveHours(this)
      .zendeskUtil
      .launchFullFAQ(this)
  }

  /**
   * Only the intro view model's tag triggers anything. The card screen pushed here is built
   * without isPartOfFME4, so it takes newInstance's default.
   */
  override fun onInterstitialMainButtonClicked(viewModelTag: String) {
    if (viewModelTag == LightningSpeedIntroViewModel::class.java.simpleName) {
      val fragLightningSpeedEnterCard = FragLightningSpeedEnterCard.newInstance(DebitCardViewModel())
      replaceFragment_ToBackStack(fragLightningSpeedEnterCard)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_theme)
    showActionBar()

    val fragEnterCard = FragLightningSpeedEnterCard.newInstance(DebitCardViewModel(), isPartOfFME4 = isPartOfFME4())
    addFragment_NotToBackstack(fragEnterCard)
  }

  /**
   * Complete and cancel produce the same RESULT_OK and the same extra, so the caller cannot tell
   * them apart from the result.
   */
  private fun setResultAndFinish() {
    val intent = Intent()
    intent.putExtra(KEY_IS_PART_OF_FM_E4, isPartOfFME4())
    setResult(RESULT_OK, intent)
    finish()
  }

  /**
   * Returns false when the intent, the extras or the key is missing, or when the stored value is
   * not a Boolean.
   */
  private fun isPartOfFME4(): Boolean {
    return when (val isPartOfFMExtra = intent?.extras?.get(KEY_IS_PART_OF_FM_E4)) {
      is Boolean -> isPartOfFMExtra
      else -> false
    }
  }
}
