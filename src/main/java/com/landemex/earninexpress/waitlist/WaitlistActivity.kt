/*
 * Shows a waitlist screen that switches between a default layout and a max-boost layout, based on
 * the waitlist data in the launch intent and a global feature flag. Tapping the join button asks
 * the view model to join. The view model's state stream then shows a loading overlay that back
 * cannot dismiss. On success the activity returns the boost amount to the caller with RESULT_OK
 * and closes; on failure it shows a network error dialog. Screen views and taps are logged only
 * when the Application implements AnalyticsTracker.
 */
package com.landemex.earninexpress.waitlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

import com.landemex.earninexpress.R
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.models.event.WaitlistData
import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressWaitlistParameters
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedRalvorioExpressWaitlistParameters
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.showSupportLoadingFragment
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.RalvorioExpressWaitlistData
import com.ralvorio.tools.analytics.AnalyticsTracker

class WaitlistActivity : AppCompatActivity() {

    // Built through a saved-state factory that creates the view model with its repository
    private val waitlistViewModel: WaitlistViewModel by ViewModelLazy(
        WaitlistViewModel::class,
        { viewModelStore },
        {
            // The key and saved-state handle are ignored, and each creation builds a new
            // repository from the shared ApiModule APIs.
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                /**
                 * The cast is unchecked because this factory returns a WaitlistViewModel whatever
                 * class is requested.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    WaitlistViewModel(RalvorioExpressRepository(ApiModule.expressApi, ApiModule.nativeApi)) as T
            }
        }
    )

    private var joinWaitListButton: TextView? = null
    /**
     * Null when the launch intent lacks EXTRA_WAITLIST_DATA, which forces the default layout.
     */
    private var waitlistData: WaitlistData? = null
    /**
     * Null unless the Application implements AnalyticsTracker, in which case every logging call
     * below is skipped.
     */
    private var analyticsTracker: AnalyticsTracker? = null
    private var wavyImage: ImageView? = null
    private var maxBoostTextView: TextView? = null
    private var whiteBackgroundUnderWavyImage: View? = null
    private var whiteBulletBoundingBox: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waitlist)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        waitlistData = intent?.extras?.getParcelable(EXTRA_WAITLIST_DATA)
        analyticsTracker = applicationContext as? AnalyticsTracker
        wavyImage = findViewById(R.id.wavy_image)
        maxBoostTextView = findViewById(R.id.tv_max_boost)
        whiteBackgroundUnderWavyImage = findViewById(R.id.white_background_under_wavy)
        whiteBulletBoundingBox = findViewById(R.id.white_bullet_box)
        joinWaitListButton = findViewById(R.id.join_button)


        joinWaitListButton?.setOnClickListener {
            waitlistViewModel.joinWaitlist()
        }


        // The max-boost layout needs all three conditions: the flag is on, boostAmount is
        // non-null, and eligibility is Full or Partial. For example, Full with amount 5 shows max
        // boost, while Partial with a null amount falls back to the default.
        if (RalvorioExpressDataModel.waitlistMaxBoostEnabled.not()
            || waitlistData?.boostAmount == null
            || (waitlistData?.boostEligibility != RalvorioExpressWaitlistData.MaxBoostAvailability.Full
                    && waitlistData?.boostEligibility != RalvorioExpressWaitlistData.MaxBoostAvailability.Partial)) {
            showDefaultExperienceWithoutMaxBoost()
        }
        else
        {
            // The assertion relies on the condition above having already sent a null boostAmount
            // to the default layout.
            showMaxBoostExperience(waitlistData?.boostAmount!!)
        }

        // The join-button analytics event is logged when Loading arrives, not in the click
        // listener.
        waitlistViewModel.state.observeSingleEvent(this) { state ->
            when (state) {
                WaitlistState.Loading -> {
                    // Back is blocked so the overlay stays up while the join request is in flight.
                    showSupportLoadingFragment(allowBackToDismiss = false)
                    analyticsTracker?.logEvent(AnalyticsEvent.UserInteractedWithElement,
                            UserInteractedWithElementParameters(RalvorioExpressWaitlistParameters.WaitlistElementName.JoinMinusTheMinusWaitlistMinusFullMinusScreenMinusJoinMinusButton.value),
                            UserViewedRalvorioExpressWaitlistParameters(UserViewedRalvorioExpressWaitlistParameters.ScreenName.RalvorioExpressJoinWaitlistScreen))
                }
                WaitlistState.Success -> {
                    dismissSupportLoadingFragment()
                    val i = Intent()
                    // The caller reads the boost amount under EXTRA_BOOST_AMOUNT from the result
                    // intent.
                    i.putExtra(EXTRA_BOOST_AMOUNT, waitlistData?.boostAmount)
                    setResult(RESULT_OK,i)
                    finish()
                }
                WaitlistState.Fail -> {
                    dismissSupportLoadingFragment()
                    // The activity stays open, so the user can tap join again after closing the
                    // dialog.
                    showNetworkError()
                }
            }
        }
    }

    /**
     * Hides the wavy art and its white backing, then shows the bullet box and the formatted boost
     * text (amount 5 is passed as "5"). It also restyles the join button.
     */
    private fun showMaxBoostExperience(boostAmount: Int){
        wavyImage?.visibility = View.GONE
        whiteBackgroundUnderWavyImage?.visibility = View.GONE
        whiteBulletBoundingBox?.visibility = View.VISIBLE
        maxBoostTextView?.visibility = View.VISIBLE
        maxBoostTextView?.text = getString(R.string.max_boost_text,boostAmount.toString())
        joinWaitListButton?.also {
            it.background = ContextCompat.getDrawable(it.context, R.drawable.selector_cashout_button)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.ralvorio_royal))
        }


    }

    /**
     * The white backing and the button style are left as the layout defines them.
     */
    private fun showDefaultExperienceWithoutMaxBoost()
    {
        wavyImage?.visibility = View.VISIBLE
        maxBoostTextView?.visibility = View.GONE
        whiteBulletBoundingBox?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the error dialog logs another screen view.
        analyticsTracker?.logEvent(AnalyticsEvent.UserViewedScreen,
                UserViewedRalvorioExpressWaitlistParameters(UserViewedRalvorioExpressWaitlistParameters.ScreenName.RalvorioExpressJoinWaitlistScreen))
    }

    /**
     * View references are cleared before super so the destroyed activity's views are not held.
     */
    override fun onDestroy() {
        wavyImage = null
        maxBoostTextView = null
        whiteBackgroundUnderWavyImage = null
        joinWaitListButton = null
        whiteBulletBoundingBox = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // No result is set before finishing, so the caller receives the default
                // RESULT_CANCELED.
                analyticsTracker?.logEvent(AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementParameters(RalvorioExpressWaitlistParameters.WaitlistElementName.JoinMinusTheMinusWaitlistMinusBackMinusButton.value),
                        UserViewedRalvorioExpressWaitlistParameters(UserViewedRalvorioExpressWaitlistParameters.ScreenName.RalvorioExpressJoinWaitlistScreen))
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showNetworkError() {
        // The error appears as a separate transparent dialog activity on top of this one.
        val b = TransparentAlertDialogActivity.getBundle(
                messageText = getString(R.string.network_error),
                positiveButtonText = getString(R.string.button_got_it),
                dialogType = TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.DEFAULT_DIALOG)
        startActivity(TransparentAlertDialogActivity.getStartIntent(this@WaitlistActivity, b))
    }


    companion object {
        const val EXTRA_WAITLIST_DATA = "extra_waitlist_data"
        const val EXTRA_BOOST_AMOUNT = "extra_boost_amount"

        /**
         * Callers should use this so the waitlist data arrives under the key onCreate reads.
         */
        fun getStartIntent(context: Context, waitlistData: WaitlistData): Intent {
            return Intent(context, WaitlistActivity::class.java).apply {
                putExtra(EXTRA_WAITLIST_DATA, waitlistData)
            }
        }
    }
}
