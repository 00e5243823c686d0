/*
 * Shows a static explainer screen for work email verification and fills its texts from string
 * resources. From here the user can close it, open the full FAQ, go on to enrollment, or skip.
 * Dependencies are injected in onCreate before any click listener exists, and each click and
 * screen view is reported through the injected tracking manager before any navigation. Close, Not
 * now and Enroll finish this screen, while Help leaves it on the back stack.
 */
package com.ralvorio.earnings.workemailverification.ui

import com.ralvorio.earnings.R
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.util.extensions.addBoldSpan
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.WEVUserInteractedWithElementParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.widgets.AlphaTouchImageView
import javax.inject.Inject

/**
 * Work email verification explainer page
 */
class WorkEmailVerificationExplainerActivity : AppCompatActivity() {
    /**
     * Set by getInjector().inject in onCreate. Reading it before then throws, since it is
     * lateinit, so every listener and onResume depend on that injection.
     */
    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * These view fields are bound once in onCreate, right after setContentView, and assume the
     * inflated layout contains every id they look up.
     */
    lateinit var ivClose: AlphaTouchImageView
    lateinit var ivHelp: AlphaTouchImageView
    lateinit var tvTitle: TextView
    lateinit var tvMessage: TextView
    lateinit var tvSecondaryText: TextView
    lateinit var btnEnroll: Button
    lateinit var tvNotNow: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, or the findViewById lookups below have nothing to
        // find.
        setContentView(R.layout.activity_work_email_verification_explainer)

        // Injection happens before any listener is attached or onResume runs, so trackingManager
        // is always set when the code reads it.
        this.getInjector().inject(this)
        //views
        ivClose = findViewById<AlphaTouchImageView>(R.id.iv_close)
        ivHelp = findViewById<AlphaTouchImageView>(R.id.iv_help)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvMessage = findViewById<TextView>(R.id.tv_message)
        tvSecondaryText = findViewById<TextView>(R.id.tv_secondary_text)
        btnEnroll = findViewById<Button>(R.id.btn_enroll)
        tvNotNow = findViewById<TextView>(R.id.tv_not_now)

        //Listeners
        ivClose.setOnClickListener(object : AHDebouncedOnClickListener() {
            // Close sends the interaction only to the Segment tracker named in the list, then
            // finishes without opening another screen.
            override fun onDebouncedClick(v: View) {
                trackingManager.trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    UserInteractedWithElementParameters(WEVUserInteractedWithElementParameters.ElementName.CloseButton.value).toMap(),
                    listOf(TrackerNames.getSegmentTrackerName())
                )
                finish()
            }
        })
        ivHelp.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                trackingManager.trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    UserInteractedWithElementParameters(WEVUserInteractedWithElementParameters.ElementName.HelpButton.value).toMap(),
                    listOf(TrackerNames.getSegmentTrackerName())
                )
                // The FAQ intent comes from the shared navigator, and this screen is not finished,
                // so pressing back from the FAQ returns here.
                val intent = RoutingComponent.getNavigator().resolveIntent(
                    this@WorkEmailVerificationExplainerActivity,
                    IntentKey.Support.FullFaq()
                )
                startActivity(intent)
            }
        })
        //view updates
        tvTitle.text = getString(R.string.wev_enroll_work_email_address_title_static)
        tvMessage.text = getString(R.string.wev_enroll_message_static)
        // The text is wrapped in a SpannableString so that spans can be added. The three highlight
        // strings go to addBoldSpan one after another on the same object before it is set on the
        // view.
        val secondaryTextString = SpannableString(getString(R.string.wev_enroll_secondary_text_static))
        secondaryTextString.addBoldSpan(getString(R.string.wev_enroll_secondary_text_info_highlight_static))
        secondaryTextString.addBoldSpan(getString(R.string.wev_enroll_secondary_text_qa_highlight_static))
        secondaryTextString.addBoldSpan(getString(R.string.wev_enroll_secondary_text_email_highlight_static))
        tvSecondaryText.text = secondaryTextString
        btnEnroll.text = getString(R.string.wev_enroll_button_static)
        btnEnroll.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Unlike the other trackEvent calls in this class, this one passes no tracker
                // list, so routing is left to trackEvent's own handling of that argument.
                trackingManager.trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    UserInteractedWithElementParameters(WEVUserInteractedWithElementParameters.ElementName.EnrollButton.value).toMap()
                )
                startActivity(
                    Intent(
                        this@WorkEmailVerificationExplainerActivity,
                        WorkEmailVerificationActivity::class.java
                    )
                )
                // Finishing after starting enrollment takes the explainer off the back stack, so
                // back from enrollment does not come here.
                finish()
            }
        })
        tvNotNow.text = getString(R.string.wev_not_now_button_static)
        tvNotNow.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                trackingManager.trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    UserInteractedWithElementParameters(WEVUserInteractedWithElementParameters.ElementName.NotNowButton.value).toMap(),
                    listOf(TrackerNames.getSegmentTrackerName())
                )
                // Not now behaves like Close: it records its own element name, then finishes.
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the screen view is logged each time the activity comes to
        // the foreground, including on return from the FAQ, not just on first display.
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.WEVExplainer).toMap(),
            listOf(TrackerNames.getSegmentTrackerName())
        )
    }
}
