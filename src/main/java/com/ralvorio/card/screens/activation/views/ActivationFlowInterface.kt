/*
 * Defines what an activation screen host must provide (fragment manager, activity, tracker and
 * paycheck routing) and gives a default handler for a cancelled activation code input. That
 * handler logs a rejection screen event and then shows a bottom sheet with a contact-support
 * button.
 */
package com.ralvorio.card.screens.activation.views

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.ralvorio.card.R
import com.ralvorio.card.tracker.ActivationCodeInputTracker
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.tools.analytics.trackScreen

interface ActivationFlowInterface : ActivationCodeInputBottomSheet.ActionListener, RalvorioBottomSheet.Listener {
    val hostFragmentManager: FragmentManager
    val activity: AppCompatActivity
    val tracker: ActivationCodeInputTracker
    fun goToPaycheckRouterFlow()

    /**
     * The screen event is tracked before the sheet is shown. The sheet has no body text, and it is
     * shown on the host's fragment manager with an empty tag.
     */
    override fun onActivationCodeInputCancelled() {
        this.tracker.tracker.trackScreen("UpgradeFlow CardActivate Activate Your Card Rejected")
        RalvorioBottomSheet.newInstance(
            imageId = R.drawable.broken_line,
            title = this.activity.getString(
                R.string.activation_cancelled_sub_title),
            body = null,
            primaryButtonCaption = this.activity.getString(
                R.string.contact_support)
        ).show(this.hostFragmentManager, "")
    }
}
