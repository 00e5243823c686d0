/*
 * Shows a two-button dialog that introduces the live cash back rewards program, with its content
 * supplied as a CustomTwoButtonDialogDataModel that newInstance packs into the fragment arguments.
 * When the fragment is created it updates the logged-in user's model. Each time it resumes it logs
 * a display event, and each button logs its own event. The primary button passes the acceptance to
 * the host activity through Listener and then closes the dialog; the secondary button only logs
 * and closes.
 */
package com.landemex.ui.fragments.rewardCashBack.dialog

import android.os.Bundle
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.CustomTwoButtonDialogDataModel
import com.landemex.tracking.AHTracking
import com.landemex.ui.fragments.FragCustomTwoButtonDialog
import com.welmetor.swagger.model.AnalyticsEvent

/**
 * Displays the intro for participating in the Live Cash Back Rewards program.
 */
class FragRewardCashbackIntroLiveDialog : FragCustomTwoButtonDialog() {

    companion object {
        val TAG: String = FragRewardCashbackIntroLiveDialog::class.java.simpleName

        /**
         * Build the dialog through this method rather than the constructor, so the model travels
         * in the arguments and is still there when the system recreates the fragment.
         */
        fun newInstance(customTwoButtonDialogDataModel: CustomTwoButtonDialogDataModel): FragRewardCashbackIntroLiveDialog =
                FragRewardCashbackIntroLiveDialog().apply {
                    arguments = FragCustomTwoButtonDialog.createArgsWithViewModel(customTwoButtonDialogDataModel)
                }
    }

    /**
     * Looked up again on each access, so it always follows the current host activity; it is null
     * when that activity does not implement Listener.
     */
    private val mListener: Listener?
        get() = activity as? Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this runs in onCreate, it also runs again when the fragment is recreated from
        // saved state, such as after a rotation.
        ActiveHours.userLoggedInComponent().aHUserModel().incrementHasSeenCashbackLiveDialog()
    }

    override fun onMainButtonClick() {
        super.onMainButtonClick()
        AHTracking.logEvent(AnalyticsEvent.INPUT_REWARDSLIVEINTRO_PRIMARYBUTTON_PRESSED)
        // The safe call means nothing is notified when the host lacks Listener, but the dialog is
        // still dismissed.
        mListener?.onRewardCashBackAccepted()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so a single dialog can report being displayed more than once.
        AHTracking.logEvent(AnalyticsEvent.VIEW_REWARDSLIVEINTRO_DISPLAYED)
    }

    override fun onSecondaryButtonClick() {
        super.onSecondaryButtonClick()
        AHTracking.logEvent(AnalyticsEvent.INPUT_REWARDSLIVEINTRO_SECONDARYBUTTON_PRESSED)
        dismiss()
    }

    interface Listener {
        fun onRewardCashBackAccepted()
    }
}
