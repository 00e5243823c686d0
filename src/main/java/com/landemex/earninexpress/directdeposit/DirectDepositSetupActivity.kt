/*
 * Hosts the direct deposit enrollment screens in a single container. On first creation it picks
 * one of three fragments from the launch intent's extras. After that, it follows navigation events
 * from its view model, either swapping the container's fragment or finishing the activity. The
 * close button and back press usually end the activity with RESULT_OK, and only the close button
 * logs an analytics event, chosen by the fragment currently shown. The extras are written by
 * getStartIntent and read back in onCreate and determineBackButtonAnalyticEvent, so the same key
 * constants must be used on both sides.
 */
package com.landemex.earninexpress.directdeposit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landemex.earninexpress.R
import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.util.extensions.fragmentTransaction
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.platform.security.SecureActivity

class DirectDepositSetupActivity: AppCompatActivity(), SecureActivity {
    /**
     * Created lazily through the factory lambda the first time it is accessed, which here is the
     * observer registration at the end of onCreate.
     */
    private val viewModel: DirectDepositActivityViewModel
            by viewModels { DirectDepositActivityViewModel(RalvorioExpressRepository(ApiModule.expressApi, ApiModule.nativeApi), UserModelPrefsModule.instance) }

    companion object {
        private const val KEY_KYC_SUCCESS = "KEY_KYC_SUCCESS"
        private const val KEY_IS_RETRY_ALLOWED = "KEY_IS_RETRY_ALLOWED"
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        /**
         * The stored key is the string value, which differs from the constant's name, so any
         * reader outside this class must use that string.
         */
        private const val KEY_ROUTING_NUMBER = "KEY_ROUTING_INFO"
        private const val KEY_ACCOUNT_NUMBER = "KEY_ACCOUNT_INFO"
        private const val KEY_WHATS_NEXT = "KEY_WHATS_NEXT"
        private const val KEY_DD_INTENT_ACCOUNT_INFO_CHANGES = "KEY_DD_INTENT_ACCOUNT_INFO_CHANGES"
        private const val KEY_SUBMITTED_SURVEY = "KEY_SUBMITTED_SURVEY"

        /**
         * The three trailing flags default to false, so a plain success launch shows the account
         * info screen with the change flag and survey flag both off.
         */
        fun getStartIntent(
            context: Context,
            didKycSucceed: Boolean,
            isRetryAllowed: Boolean,
            firstName: String,
            routingNumber: String,
            accountNumber: String,
            showWhatsNext: Boolean = false,
            showDdIntentAccountInfoChanges: Boolean = false,
            submittedSurvey: Boolean = false
        ): Intent {
            return Intent(
                context,
                DirectDepositSetupActivity::class.java
            ).apply {
                putExtra(KEY_KYC_SUCCESS, didKycSucceed)
                putExtra(KEY_IS_RETRY_ALLOWED, isRetryAllowed)
                putExtra(KEY_FIRST_NAME, firstName)
                putExtra(KEY_ROUTING_NUMBER, routingNumber)
                putExtra(KEY_ACCOUNT_NUMBER, accountNumber)
                putExtra(KEY_WHATS_NEXT, showWhatsNext)
                putExtra(KEY_DD_INTENT_ACCOUNT_INFO_CHANGES, showDdIntentAccountInfoChanges)
                putExtra(KEY_SUBMITTED_SURVEY, submittedSurvey)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_direct_deposit_setup)

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that fragment's state.
        if(savedInstanceState == null) {
            val firstName = intent.getStringExtra(KEY_FIRST_NAME) ?: ""

            // Branch order sets priority: the what's-next flag wins even when KYC failed. Missing
            // flags read as false, so an intent without KEY_KYC_SUCCESS shows the failure screen.
            val fragment: Fragment = when {
                intent.getBooleanExtra(KEY_WHATS_NEXT, false) -> {
                    DirectDepositWhatsNextFragment.newInstance()
                }
                intent.getBooleanExtra(KEY_KYC_SUCCESS, false) -> {
                    val routingNumber = intent.getStringExtra(KEY_ROUTING_NUMBER) ?: ""
                    val accountNumber = intent.getStringExtra(KEY_ACCOUNT_NUMBER) ?: ""
                    val status = intent.getBooleanExtra(KEY_DD_INTENT_ACCOUNT_INFO_CHANGES, false)
                    val submittedSurvey = intent.getBooleanExtra(KEY_SUBMITTED_SURVEY, false)

                    EnrollmentSuccessFragment.newInstance(firstName, routingNumber, accountNumber, status, submittedSurvey)
                }
                else -> {
                    // A missing retry extra is treated as a hard failure with no retry.
                    val isRetryAvailable = intent.getBooleanExtra(KEY_IS_RETRY_ALLOWED, false)
                    EnrollmentFailureFragment.newInstance(isRetryAvailable, firstName)
                }
            }

            fragmentTransaction {
                replace(R.id.container, fragment)
            }
        }

        // The event is logged before finish() so that the fragment in the container is still the
        // one the user was looking at.
        findViewById<ImageView>(R.id.direct_deposit_close).setOnClickListener {
            determineBackButtonAnalyticEvent()
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Every navigation event either finishes this activity or replaces the fragment in
        // R.id.container.
        viewModel.directDepositNavigationLiveData.observeSingleEvent(this) { event ->
            when (event) {
                DirectDepositNavigationEvent.Close -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                DirectDepositNavigationEvent.GoToEnrollmentStatusScreen -> {
                    fragmentTransaction {
                        replace(R.id.container, EnrollmentStatusFragment.newInstance())
                    }
                }
                DirectDepositNavigationEvent.GoToAccountInfoScreen -> {
                    fragmentTransaction {
                        // Passes empty name and numbers with the change flag set to true, and
                        // leaves the survey flag to the fragment's default.
                        replace(R.id.container, EnrollmentSuccessFragment.newInstance("", "", "", true))
                    }
                }
                DirectDepositNavigationEvent.GoReEnterInformation -> {
                    // Finishes without calling setResult, so the caller receives RESULT_CANCELED
                    // unless a result was set earlier.
                    finish()
                }
            }
        }
    }

    /**
     * Back press logs no analytics. For any other fragment in the container, such as the
     * what's-next screen, the press is ignored and the activity stays open.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

        if (currentFragment is EnrollmentStatusFragment || currentFragment is EnrollmentSuccessFragment) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (currentFragment is EnrollmentFailureFragment) {
            // When a retry is allowed, the default back handling runs instead of forcing
            // RESULT_OK.
            if (currentFragment.isRetryAllowed) {
                super.onBackPressed()
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Chooses the analytics element from the current fragment's type; the what's-next screen and
     * an empty container log nothing.
     */
    private fun determineBackButtonAnalyticEvent() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

        when (currentFragment) {
            is EnrollmentSuccessFragment -> {
                // These values come from the launch intent, not from the fragment's arguments, so
                // after GoToAccountInfoScreen the choice still depends on the numbers the activity
                // was started with.
                var routingNumber = intent.getStringExtra(KEY_ROUTING_NUMBER)
                var accountNumber = intent.getStringExtra(KEY_ACCOUNT_NUMBER)
                // Without both numbers the screen is the revisit variant
                if(routingNumber.isNullOrEmpty() && accountNumber.isNullOrEmpty()) {
                    // Both extras must be null or empty for the revisit event; if either number is
                    // present, the enrollment-success event below is logged instead.
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementParameters(RalvorioExpressElementNames.EERevisitUpdateDirectDepositBackButton.value)
                    )
                    return
                }
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(RalvorioExpressElementNames.EEEnrollmentSuccessBackButton.value)
                )
            }
            is EnrollmentFailureFragment -> {
                // A retryable failure logs the soft-fail back button, and a non-retryable one logs
                // the hard-fail variant.
                val backButtonPressedEvent =
                    if (currentFragment.isRetryAllowed) RalvorioExpressElementNames.EEEnrollmentFailBackButton.value
                    else RalvorioExpressElementNames.EEEnrollmentHardFailBackButton.value

                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(backButtonPressedEvent)
                )
            }
            is EnrollmentStatusFragment -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(RalvorioExpressElementNames.EEUpdateDirectDepositBackButton.value)
                )
            }
        }

    }
}
