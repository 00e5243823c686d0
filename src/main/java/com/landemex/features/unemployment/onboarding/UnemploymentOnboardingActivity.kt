/*
 * Shows an explainer screen for unemployment enrollment with close, help, enroll and not-now
 * controls, and logs an analytics event for each tap and each time the screen resumes. Views are
 * bound in onCreate, then the view model's state is observed to fill in the message with the
 * formatted pay-period maximum and to set the other labels. Enroll opens the settings screen for a
 * result, and an OK result ends this screen. Close and not-now end the screen at once, while help
 * opens the full FAQ on top of it.
 */
package com.landemex.features.unemployment.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.features.settings.ActSettings
import com.landemex.repositories.deeplink.DeepLink
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AltIncomeUserInteractedWithElementParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.widgets.AlphaTouchImageView
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.util.extensions.addStyleSpan

class UnemploymentOnboardingActivity : AppCompatActivity() {

    companion object {
        // request code for the settings screen opened to enroll
        private const val ACT_SETTINGS_REQUEST_CODE = 132
    }

    /**
     * Bound in onCreate; the observer in configViewModel writes to tvTitle, tvMessage, btnEnroll
     * and tvNotNow, so these must be set before it runs.
     */
    private lateinit var ivClose: AlphaTouchImageView
    private lateinit var ivHelp: AlphaTouchImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var btnEnroll: Button
    private lateinit var tvNotNow: TextView

    /**
     * Created lazily on first access through the factory below, which ignores the key, model class
     * and saved-state handle and builds a plain UnemploymentOnboardingViewModel; the empty Bundle
     * serves as default arguments.
     */
    val viewModel: UnemploymentOnboardingViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = UnemploymentOnboardingViewModel() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_onboard_unemployment)

        ivClose = findViewById(R.id.iv_close_button)
        ivClose.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                        AltIncomeUserInteractedWithElementParameters.ElementName.UnemploymentExplainerCloseButton.value
                    )
                )
                // The tap is logged first, then the screen closes without setting a result.
                finish()
            }
        })

        ivHelp = findViewById(R.id.iv_help_button)
        ivHelp.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                        AltIncomeUserInteractedWithElementParameters.ElementName.UnemploymentExplainerHelpButton.value
                    )
                )
                // This screen stays open under the FAQ, so coming back triggers onResume and logs
                // another screen view.
                getActiveHours(this@UnemploymentOnboardingActivity).zendeskUtil.launchFullFAQ(
                    this@UnemploymentOnboardingActivity
                )
            }
        })

        tvTitle = findViewById(R.id.tv_title_text)
        tvMessage = findViewById(R.id.tv_message_text)

        btnEnroll = findViewById(R.id.btn_enroll)
        btnEnroll.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // The settings screen is started before the tap is logged, and its outcome arrives
                // in onActivityResult under ACT_SETTINGS_REQUEST_CODE.
                startActivityForResult(
                    ActSettings.getIntentForUnemploymentOnboarding(
                        this@UnemploymentOnboardingActivity,
                        DeepLink.UnemploymentOnboarding
                    ),
                    ACT_SETTINGS_REQUEST_CODE
                )
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                        AltIncomeUserInteractedWithElementParameters.ElementName.UnemploymentExplainerEnrollButton.value
                    )
                )
            }
        })

        tvNotNow = findViewById(R.id.tv_not_now_button)
        tvNotNow.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                        AltIncomeUserInteractedWithElementParameters.ElementName.UnemploymentExplainerNotNowButton.value
                    )
                )
                finish()
            }
        })

        // Called last so that every view is bound before the state observer writes into it.
        configViewModel()
    }

    /**
     * Only the settings request is handled here; any other request code goes to the superclass
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result other than RESULT_OK, such as backing out of settings, leaves this screen
            // open.
            ACT_SETTINGS_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                // settings completed the enrollment, so this screen is no longer needed
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first show, so returning from settings or the FAQ
        // records the view again.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.UnemploymentExplainer)
        )
    }

    private fun configViewModel() {
        // The view model sets its state in init, so a value is ready to deliver once this activity
        // is started; each delivered state rewrites all four texts.
        viewModel.stateLiveData.nonNullObserve(this) { state ->
            // set up text
            val unemployedPayPeriodMax = state.unemployedPayPeriodMax
            val messageText = getString(
                R.string.unemployment_onboarding_message,
                unemployedPayPeriodMax
            )
            // The same amount string that was substituted into the template is passed to
            // addStyleSpan on the finished message.
            val spannedMessageText = SpannableString(messageText).apply {
                addStyleSpan(unemployedPayPeriodMax, 1)
            }
            tvMessage.text = spannedMessageText

            // These labels do not depend on the state but are set together with the message.
            tvTitle.text = getString(R.string.unemployment_onboarding_title)
            btnEnroll.text = getString(R.string.unemployment_onboarding_enroll_button)
            tvNotNow.text = getString(R.string.unemployment_onboarding_not_now_button)
        }
    }
}
