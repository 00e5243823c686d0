/*
 * Shows the Lightning Speed intro interstitial. While it is resumed, it hides the activity's
 * action bar and installs this screen's own toolbar with a close icon, then logs two screen-view
 * analytics events. Both hardware back and the toolbar's home icon become onLightningSpeedCancel
 * on the host listener. The toolbar is found in onViewCreated, before onResume installs it, and
 * onPause removes the home-as-up setup again. The subclass reuses this flow.
 */
package com.landemex.ui.fragments.lightningSpeed

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.landemex.models.viewmodel.interstitial.BaseInterstitialViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.FragInterstitial
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.E41trackingUtil
import com.landemex.util.extensions.getActiveHours
import com.ralvorio.core.design.widgets.RalvorioToolbar

open class FragLightningSpeedIntro : FragInterstitial() {

    /**
     * Nullable because it is only looked up in onViewCreated, after the fragment is constructed.
     */
    private var lightningSpeedIntroToolBar: RalvorioToolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lightningSpeedIntroToolBar = view.findViewById(R.id.baseInterstitialToolbar)
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_body_light)
        setHasOptionsMenu(true)

        // Hide the action bar, set the toolbar as the action bar
        val compatActivity = activity as AppCompatActivity?
        compatActivity?.supportActionBar?.hide()
        compatActivity?.setSupportActionBar(lightningSpeedIntroToolBar)
        compatActivity?.supportActionBar?.apply {
            shouldAutoSetToolbarColor = false
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // An empty title leaves only the close icon visible on the toolbar.
            title = ""
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
            show()
        }

        // Two trackers are notified under different screen names: Enroll for the E41 log and About
        // for the segment event.
        E41trackingUtil.logE41ScreenView(this, UserViewedContextedScreenParameters.ScreenName.LightningSpeedEnroll)
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.LightningSpeedAbout, "")
        )
    }

    /**
     * The close icon and up button are cleared so a screen shown next in the same activity does
     * not inherit them; the toolbar stays installed as the support action bar.
     */
    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeAsUpIndicator(null)
            setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * A hard cast, so the host's listener must implement this ActionListener; returning true
     * reports back as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        (listener as ActionListener).onLightningSpeedCancel()
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the older customer-service item and shows the v2 item, which is the one
        // onOptionsItemSelected responds to.
        showMenuItem(false, menu, R.id.menu_customerservice)
        showMenuItem(true, menu, R.id.menu_customerservice_v2)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's close icon runs the same path as hardware back, so a subclass that
            // overrides onFragmentBackPressed changes both.
            android.R.id.home -> {
                onFragmentBackPressed()
                true
            }
            R.id.menu_customerservice_v2 -> {
                // The v2 customer-service item opens the full FAQ through the active-hours
                // helper's zendesk util.
                getActiveHours(this).zendeskUtil.launchFullFAQ(requireActivity())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    interface ActionListener : FragInterstitial.ActionListener {
        fun onLightningSpeedCancel()
    }

    companion object {
        fun newInstance(viewModel: BaseInterstitialViewModel): FragLightningSpeedIntro {
            val f = FragLightningSpeedIntro()
            val bundle = Bundle()
            // The view model travels as a Parcelable under the key "viewModel", the same key the
            // subclass's factory uses.
            bundle.putParcelable("viewModel", viewModel)
            f.arguments = bundle
            return f
        }
    }
}
