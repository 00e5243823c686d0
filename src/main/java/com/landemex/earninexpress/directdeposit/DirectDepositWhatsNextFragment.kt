/*
 * Shows the direct deposit "what's next" screen and logs a screen-view event when its view is
 * created. It fills the description from RalvorioExpressDataModel as HTML. Both taps are passed to
 * the activity-scoped view model, so navigation and closing are decided there rather than here.
 */
package com.landemex.earninexpress.directdeposit

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.earninexpress.R
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.setHtml

class DirectDepositWhatsNextFragment: Fragment(R.layout.whats_next_fragment) {
    /**
     * Obtained with activityViewModels, so it is the same instance that other fragments hosted by
     * this activity receive.
     */
    private val activityViewModel : DirectDepositActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.DdWhatsNextScreen)
        )

        // setHtml renders markup in the description text instead of showing the raw string.
        view.findViewById<TextView>(R.id.whats_next_description).setHtml(RalvorioExpressDataModel.ddIntentWhatsNextDescription)

        view.findViewById<TextView>(R.id.need_account_info).setOnClickListener {
            activityViewModel.goToAccountInfoScreen()
        }

        view.findViewById<Button>(R.id.main_button).setOnClickListener {
            activityViewModel.closeActivity()
        }
    }

    companion object {
        fun newInstance() = DirectDepositWhatsNextFragment()
    }
}
