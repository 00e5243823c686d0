/*
 * A two-button dialog that asks the user to activate offers, built on FragCustomTwoButtonDialog,
 * with its content coming from a CustomTwoButtonDialogDataModel packed into the arguments.
 * Creating it resets a login threshold on the user model, and showing it logs an analytics event.
 * Each button logs its own event before dismissing. The main button passes the choice to the
 * hosting activity through Listener, and the secondary button increments a decline threshold
 * instead.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.ui.fragments.FragCustomTwoButtonDialog

class FragRewardCashbackActivateOffersDialog : FragCustomTwoButtonDialog() {

    /**
     * The hosting activity implements this to act on the user's acceptance.
     */
    interface Listener {
        fun onActivateOffersClick()
    }

    /**
     * Returns null when the activity does not implement Listener, and then the main button only
     * logs and dismisses.
     */
    private fun getListener(): Listener? {
        return activity as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including when the fragment is recreated from saved state.
        ActiveHours.getInstance().userModel.resetLoginThreshold()
    }

    override fun onStart() {
        super.onStart()
        AHTracking.logEvent(AnalyticsEvent.ViewRewardsActivateAllDisplayed)
    }

    override fun onMainButtonClick() {
        super.onMainButtonClick()
        AHTracking.logEvent(AnalyticsEvent.InputRewardsActivateAllActivatePressed)
        getListener()?.onActivateOffersClick()
        dismiss()
    }

    override fun onSecondaryButtonClick() {
        super.onSecondaryButtonClick()
        AHTracking.logEvent(AnalyticsEvent.InputRewardsActivateAllDenyPressed)
        // Only a decline counts toward this threshold, and the main button leaves it unchanged.
        ActiveHours.getInstance().userModel.incrementDeclineThreshold()
        dismiss()
    }

    companion object {
        val TAG: String = FragRewardCashbackActivateOffersDialog::class.java.simpleName
        fun newInstance(customTwoButtonDialogDataModel: CustomTwoButtonDialogDataModel): FragRewardCashbackActivateOffersDialog {
            val fragment = FragRewardCashbackActivateOffersDialog()
            // The model travels in the arguments bundle so that it survives the fragment being
            // recreated.
            val bundle = FragCustomTwoButtonDialog.createArgsWithViewModel(customTwoButtonDialogDataModel)
            fragment.arguments = bundle
            return fragment
        }
    }

}
