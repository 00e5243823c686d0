/*
 * Shows an explainer screen for work email verification and turns each control into a logged
 * interaction followed by an action. onCreate inflates the layout, binds the views into lateinit
 * fields and then calls configureScreen, which sets the texts and attaches every listener. Enroll
 * opens WorkEmailVerificationActivity and closes this screen, close and "not now" only close it,
 * and help opens the full FAQ. onResume logs a screen-view event each time the screen comes back
 * to the foreground.
 */
package com.landemex.features.workemailverification.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.tracking.WEVUserInteractedWithElementParameters
import com.landemex.ui.widgets.AlphaTouchImageView
import com.landemex.util.extensions.getActiveHours
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.util.extensions.addStyleSpan

class WorkEmailVerificationExplainerActivity : AppCompatActivity() {

    /**
     * Each lateinit view is assigned in onCreate before configureScreen reads it; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ivClose: AlphaTouchImageView
    private lateinit var ivHelp: AlphaTouchImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var tvSecondaryText: TextView
    private lateinit var btnEnroll: Button
    private lateinit var tvNotNow: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_onboard_wev)

        ivClose = findViewById(R.id.iv_close_button)
        ivHelp = findViewById(R.id.iv_help_button)
        tvTitle = findViewById(R.id.tv_title_text)
        tvMessage = findViewById(R.id.tv_message_text)
        tvSecondaryText = findViewById(R.id.tv_secondary_text)
        btnEnroll = findViewById(R.id.btn_enroll)
        tvNotNow = findViewById(R.id.tv_not_now_button)

        // Must run after every findViewById above, because configureScreen uses all seven view
        // fields.
        configureScreen()
    }

    /**
     * Logged here rather than in onCreate, so returning from the help FAQ or another activity logs
     * another screen view.
     */
    override fun onResume() {
        super.onResume()
        AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                params = UserViewedScreenParameters(
                        name = UserViewedScreenParameters.ScreenName.WEVExplainer
                )
        )
    }

    private fun configureScreen() {
        ivClose.setOnClickListener(object: AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        params = UserInteractedWithElementParameters(
                                name = WEVUserInteractedWithElementParameters.ElementName.CloseButton.value
                        )
                )
                finish()
            }
        })

        ivHelp.setOnClickListener(object: AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    params = UserInteractedWithElementParameters(
                        name = WEVUserInteractedWithElementParameters.ElementName.HelpButton.value
                    )
                )
                // Help leaves this activity open underneath, so coming back from the FAQ runs
                // onResume again.
                getActiveHours(this@WorkEmailVerificationExplainerActivity).zendeskUtil.launchFullFAQ(
                    this@WorkEmailVerificationExplainerActivity
                )
            }
        })
        tvTitle.text = getString(R.string.wev_explain_title)
        tvMessage.text = getString(R.string.wev_explain_message)

        // Formatting for complicated text in secondary
        val sb = SpannableString(getString(R.string.wev_explain_secondary))

        // Make steps bold
        val step1 = getString(R.string.wev_explain_step1)
        // All three step strings are passed to addStyleSpan on the same SpannableString, so their
        // bold spans build up on one text.
        sb.addStyleSpan(step1, Typeface.BOLD)
        val step2 = getString(R.string.wev_explain_step2)
        sb.addStyleSpan(step2, Typeface.BOLD)
        val step3 = getString(R.string.wev_explain_step3)
        sb.addStyleSpan(step3, Typeface.BOLD)
        // The spanned text itself is assigned, not a String, so the bold styling reaches the view.
        tvSecondaryText.text = sb

        btnEnroll.text = getString(R.string.wev_explain_enroll)
        btnEnroll.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        params = UserInteractedWithElementParameters(
                                name = WEVUserInteractedWithElementParameters.ElementName.EnrollButton.value
                        )
                )
                // The verification screen starts before finish(), so it takes this explainer's
                // place and Back from it does not return here.
                val intent = Intent(this@WorkEmailVerificationExplainerActivity, WorkEmailVerificationActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
        tvNotNow.text = getString(R.string.wev_explain_not_now)
        tvNotNow.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        params = UserInteractedWithElementParameters(
                                name = WEVUserInteractedWithElementParameters.ElementName.NotNowButton.value
                        )
                )
                // Acts like the close button; only the logged element name differs, which lets the
                // two exits be told apart.
                finish()
            }
        })
    }
}
