/*
 * Shows the two-button intro for the waitlist cash back rewards program, with its content supplied
 * as a CustomTwoButtonDialogDataModel that newInstance packs into the fragment arguments. When the
 * fragment is created it marks the waitlist intro as seen on the logged-in user's model. It logs
 * its own display and button events, which are separate from the live intro's events. The primary
 * button notifies the host activity through Listener and closes the dialog; the secondary button
 * only logs and closes.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import android.os.Bundle
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.tracking.AHTracking
import com.landemex.ui.fragments.FragCustomTwoButtonDialog
import com.welmetor.swagger.model.AnalyticsEvent

/**
 * Displays the intro for participating in the Waitlist Cash Back Rewards program.
 */
class FragRewardCashbackIntroWaitlistDialog : FragCustomTwoButtonDialog() {

    companion object {
        val TAG: String = FragRewardCashbackIntroWaitlistDialog::class.java.simpleName

        fun newInstance(customTwoButtonDialogDataModel: CustomTwoButtonDialogDataModel): FragRewardCashbackIntroWaitlistDialog =
                FragRewardCashbackIntroWaitlistDialog().apply {
                    arguments = FragCustomTwoButtonDialog.createArgsWithViewModel(customTwoButtonDialogDataModel)
                }
    }

    /**
     * This is null when the host activity does not implement Listener; in that case acceptance is
     * not reported anywhere.
     */
    private val mListener: Listener?
        get() = activity as? Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stores true rather than counting, so running it again after the fragment is
        // recreated leaves the same result.
        ActiveHours.userLoggedInComponent().aHUserModel().setKeyHasSeenRewardsCashbackWaitlistIntro(true)
    }

    override fun onMainButtonClick() {
        super.onMainButtonClick()
        AHTracking.logEvent(AnalyticsEvent.INPUT_REWARDSINTRO_PRIMARYBUTTON_PRESSED)
        // The listener is called before dismiss, while the dialog is still attached to the
        // activity.
        mListener?.onRewardCashBackAccepted()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the dialog appears.
        AHTracking.logEvent(AnalyticsEvent.VIEW_REWARDSINTRO_DISPLAYED)
    }

    override fun onSecondaryButtonClick() {
        super.onSecondaryButtonClick()
        AHTracking.logEvent(AnalyticsEvent.INPUT_REWARDSINTRO_SECONDARYBUTTON_PRESSED)
        dismiss()
    }

    interface Listener {
        fun onRewardCashBackAccepted()
    }
}
