/*
 * Shows the work-from-home waitlist screen: it inflates its layout, sets the action bar title and
 * hides the sign-up support menu item. Each time the fragment resumes it logs a screen view. A tap
 * on the FAQ button first logs an interaction event and then opens the full FAQ on the current
 * activity.
 */
package com.landemex.features.funnel.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.landemex.R
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.tracking.WorkFromHomeWaitlistParameters
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.E41trackingUtil
import com.landemex.util.extensions.getActiveHours
import com.ralvorio.tools.analytics.AnalyticsTracker

class RemoteWorkWaitlistFragment : FragBaseV2() {

    /**
     * Lazy, so the tracker is looked up only when the FAQ click first uses it, after the fragment
     * is attached.
     */
    private val analyticsTracker: AnalyticsTracker by lazy { getActiveHours() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_remote_work_waitlist, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Logged in onResume rather than onViewCreated, so coming back to this screen, for example
        // from the FAQ, logs another view.
        E41trackingUtil.logE41ScreenView(
                this,
                UserViewedContextedScreenParameters.ScreenName.WorkFromHomeWaitlistScreen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar(getString(R.string.wfh_waitlist_title), true)
        // Without this, onPrepareOptionsMenu below is never called, and the support item would
        // stay visible.
        setHasOptionsMenu(true)
        setMenuVisibility(true)

        // The ?. means a layout without faq_button simply gets no listener.
        view.findViewById<Button>(R.id.faq_button)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Logged before the FAQ launches, so the tap is recorded even if the launch
                // throws.
                analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementParameters(
                                WorkFromHomeWaitlistParameters.WorkFromHomeWaitlistElementName.WfhMinusWaitlistMinusFaqMinusButton.value))

                // requireActivity throws if the fragment is detached when the click arrives.
                getActiveHours().zendeskUtil.launchFullFAQ(requireActivity())
            }
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A menu without menu_signup_cs is left unchanged.
        menu.findItem(R.id.menu_signup_cs)?.let {
            it.isVisible = false
        }
    }

    companion object {
        fun newInstance() = RemoteWorkWaitlistFragment()
    }
}
