/*
 * A one-action informational dialog built on FragCustomTwoButtonDialog that logs an analytics
 * event when it is shown and closes itself when the main button is pressed. Its content comes from
 * the model packed into the arguments by newInstance.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.ui.fragments.FragCustomTwoButtonDialog

class FragRewardCashbackCreditAsDebitDialog : FragCustomTwoButtonDialog() {
    override fun onResume() {
        super.onResume()
        // Logging here happens on every resume, so returning to the dialog logs the event again.
        AHTracking.logEvent(AnalyticsEvent.ViewRewardsDebitAsCreditDisplayed)
    }

    override fun onMainButtonClick() {
        // No secondary-button handling is overridden, so only the base class acts on it.
        super.onMainButtonClick()
        dismiss()
    }

    companion object {
        val TAG: String = FragRewardCashbackCreditAsDebitDialog::class.java.simpleName
        fun newInstance(customTwoButtonDialogDataModel: CustomTwoButtonDialogDataModel): FragRewardCashbackCreditAsDebitDialog {
            val fragment = FragRewardCashbackCreditAsDebitDialog()
            val bundle = FragCustomTwoButtonDialog.createArgsWithViewModel(customTwoButtonDialogDataModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
