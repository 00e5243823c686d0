/*
 * Runs the direct deposit setup flow in one fragment container. On first creation it reads the
 * launch extras. If KYC succeeded it shows a setup fragment, V2 or the older one depending on a
 * flag on RalvorioExpressDataModel; otherwise it shows the enrollment failure fragment. After
 * that, single-use navigation events from the view model drive the flow: they swap the container's
 * fragment, start other activities or finish. The back callback checks which fragment is showing
 * and either finishes with RESULT_OK or falls back to the default back behaviour. getStartIntent
 * writes the same extras that onCreate reads.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormActivity
import com.ralvorio.ddupgrade.directdeposit.payrollprovider.AtomicWebViewFragment
import com.ralvorio.ddupgrade.directdeposit.payrollprovider.EmployerNotFoundFragment
import com.ralvorio.ddupgrade.directdeposit.payrollprovider.EmployerSearchFragment
import com.ralvorio.ddupgrade.directdeposit.payrollprovider.PayrollProviderIntroductionFragment
import com.ralvorio.ddupgrade.directdeposit.payrollprovider.atomic.AtomicActivity
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.ddupgrade.waitlist.WaitlistInfoActivity
import com.ralvorio.landing.databinding.ItemRalvorioIntroSlideBinding
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.platform.services.push.MutableMapPushNotificationHandlingManager
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ddupgrade.di.injector

/*
  Handles opening the correct fragment when user enters Direct Deposit funnel.
  A failed KYC (KYC_SUCCESS false) will open the enrollment failure fragment for both
  failure paths. The fragment will be based off of whether or not
  the user can try re-entering information. Otherwise, we will open the
  main flow fragment to complete the DD flow.
 */
class DirectDepositSetupActivity : AppCompatActivity(), SecureActivity, DirectDepositSetupFragmentV2.ActionListener {

    /**
     * The factory ignores the key, class and SavedStateHandle it is given and returns the
     * injector's view model with an unchecked cast to T, so the SavedStateHandle is never passed
     * on.
     */
    private val viewModel: DirectDepositActivityViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return this@DirectDepositSetupActivity.injector
                    .directDepositActivityViewModel as T
            }
        }
    }

    /**
     * Enabled from construction, so it handles every back press until it switches itself off for a
     * moment below.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragment = supportFragmentManager.findFragmentById(MutableMapPushNotificationHandlingManager.container)
            // The older setup fragment is the root screen, so back closes the activity with
            // RESULT_OK. A DirectDepositSetupFragmentV2 is not matched here and goes to the final
            // branch.
            if (currentFragment is DirectDepositSetupFragment) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (currentFragment is EnrollmentFailureFragment) {
                if (currentFragment.isRetryAllowed) {
                    // Disabling first stops the dispatcher from calling this callback again for
                    // the same press, so the default handling runs and pops the back stack or
                    // finishes. Re-enabling lets later presses come back here.
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                } else {
                    // When retry is not allowed, the failure screen is an end point, so back
                    // leaves the flow with RESULT_OK, as it does from the setup root.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                // Screens pushed by navigation events sit on the back stack, so the default
                // handling pops back to the previous screen.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this.isEnabled = true
            }
        }
    }

    /**
     * These keys link getStartIntent to onCreate; renaming one on only one side makes onCreate
     * read the default value.
     */
    companion object {
        private const val KEY_KYC_SUCCESS = "KEY_KYC_SUCCESS"
        private const val KEY_IS_RETRY_ALLOWED = "KEY_IS_RETRY_ALLOWED"
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        private const val KEY_ROUTING_INFO = "KEY_ROUTING_INFO"
        private const val KEY_ACCOUNT_INFO = "KEY_ACCOUNT_INFO"
        private const val KEY_FORM_OVERRIDE = "KEY_FORM_OVERRIDE"

        /**
         * For example, getStartIntent(ctx, true, false, "Ana", "r", "a") stores KEY_FORM_OVERRIDE
         * as false, and onCreate then shows the editable setup screen.
         */
        fun getStartIntent(
            context: Context,
            didKycSucceed: Boolean,
            isRetryAllowed: Boolean,
            firstName: String,
            routingNumber: String,
            accountNumber: String,
            viewFormOverride: Boolean = false
        ) =
            Intent(context, DirectDepositSetupActivity::class.java).apply {
                putExtra(KEY_KYC_SUCCESS, didKycSucceed)
                putExtra(KEY_IS_RETRY_ALLOWED, isRetryAllowed)
                putExtra(KEY_FIRST_NAME, firstName)
                putExtra(KEY_ROUTING_INFO, routingNumber)
                putExtra(KEY_ACCOUNT_INFO, accountNumber)
                putExtra(KEY_FORM_OVERRIDE, viewFormOverride)
            }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires. Only RESULT_OK from the launched activity closes this
     * one; any other result leaves the current screen showing.
     */
    val pinwheelActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(MutableMapPushNotificationHandlingManager.act_direct_deposit_setup)

        // After recreation the FragmentManager restores the fragment and its back stack, so
        // replacing again would reset the user to the first screen.
        if (savedInstanceState == null) {
            // With no extras this is false and the retry flag is also false, so a bare intent
            // opens the failure screen without retry.
            val didKycSucceed = intent.getBooleanExtra(KEY_KYC_SUCCESS, false)
            // A missing name becomes an empty string rather than null in the failure fragment's
            // arguments.
            val firstName = intent.getStringExtra(KEY_FIRST_NAME).orEmpty()

            val fragment = if (didKycSucceed) {
                val routingNumber = intent.getStringExtra(KEY_ROUTING_INFO).orEmpty()
                val accountNumber = intent.getStringExtra(KEY_ACCOUNT_INFO).orEmpty()
                val viewFormOverride = intent.getBooleanExtra(KEY_FORM_OVERRIDE, false)
                // The flag is read once, when the activity is first created.
                if (RalvorioExpressDataModel.directDepositSetupV2Enabled) {
                    DirectDepositSetupFragmentV2().apply {
                        arguments = Bundle().apply {
                            // These argument keys are literals that the V2 fragment must read
                            // under the same names. "KEY_FORM_OVERRIDE" here equals the companion
                            // constant's value, but it is written out separately.
                            putString("ROUTING_NUMBER", routingNumber)
                            putString("ACCOUNT_NUMBER", accountNumber)
                            putBoolean("KEY_FORM_OVERRIDE", viewFormOverride)
                        }
                    }
                } else {
                    // The older fragment gets the override flag as viewOnlyMode.
                    DirectDepositSetupFragment.newInstance(
                        routingNumber,
                        accountNumber,
                        viewOnlyMode = viewFormOverride,
                    )
                }
            } else {
                // The retry flag is only read in the failure path.
                val retryAllowed = intent.getBooleanExtra(KEY_IS_RETRY_ALLOWED, false)
                EnrollmentFailureFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("RETRY_ALLOWED", retryAllowed)
                        putString("FIRST_NAME", firstName)
                    }
                }
            }

            // Replace is used without addToBackStack, so this first fragment is the root, and back
            // from it goes through the callback's fragment checks.
            fragmentTransaction {
                replace(MutableMapPushNotificationHandlingManager.container, fragment)
            }
        }

        // Observed on every creation, including after recreation. Single-event delivery means one
        // navigation event does not replay onto the new instance.
        viewModel.directDepositNavigationLiveData.observeSingleEvent(this) { navigationEvent ->
            when (navigationEvent) {
                // Close sets RESULT_OK, but GoReEnterInformation finishes without calling
                // setResult, so the caller gets RESULT_CANCELED unless a result was set earlier.
                DirectDepositNavigationEvent.Close -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                DirectDepositNavigationEvent.GoReEnterInformation -> finish()
                // FormActivity opens on top, and this activity stays underneath.
                DirectDepositNavigationEvent.GoToFormExperience -> startActivity(Intent(this, FormActivity::class.java))
                is DirectDepositNavigationEvent.GoToAccountInfoScreen -> fragmentTransaction {
                    addToBackStack(null)
                    replace(
                        MutableMapPushNotificationHandlingManager.container,
                        DirectDepositSetupFragment.newInstance(
                            routingNumber = "", accountNumber = "",
                        ),
                    )
                }
                is DirectDepositNavigationEvent.GoToFormPreview -> fragmentTransaction {
                    addToBackStack(null)
                    replace(
                        MutableMapPushNotificationHandlingManager.container,
                        DirectDepositFormPreviewFragment().apply {
                            arguments = Bundle().apply {
                                // The preview fragment gets both the URI and the file path from
                                // the event.
                                putString("URI", navigationEvent.uri)
                                putString("FILE_PATH", navigationEvent.filePath)
                            }
                        },
                    )
                }

                is DirectDepositNavigationEvent.GoToWaitlistQualifyStage -> {
                    // Finishing here means back from the waitlist screen does not return to this
                    // flow.
                    startActivity(WaitlistInfoActivity.getStartIntent(this, fromLevelUpDashboard = true))
                    finish()
                }
                is DirectDepositNavigationEvent.GoToLearnMoreScreen -> fragmentTransaction {
                    addToBackStack(null)
                    replace(
                        MutableMapPushNotificationHandlingManager.container,
                        LearnMoreFragment(),
                    )
                }
                is DirectDepositNavigationEvent.GoToPayrollProviderIntroductionScreen -> fragmentTransaction {
                    // The animations must be set before replace to apply to it. Only enter and
                    // exit animations are given, so popping this screen uses none.
                    setCustomAnimations(
                        ItemRalvorioIntroSlideBinding.slide_in_right,
                        ItemRalvorioIntroSlideBinding.slide_out_left,
                    )
                    addToBackStack(null)
                    replace(
                        MutableMapPushNotificationHandlingManager.container,
                        PayrollProviderIntroductionFragment.newInstance(
                            payrollProvider = navigationEvent.payrollProvider,
                            providerType = navigationEvent.providerType,
                            employerId = navigationEvent.employerId,
                            employerName = navigationEvent.employerName,
                        ),
                    )
                }
                is DirectDepositNavigationEvent.GoToAtomicWebViewScreen -> fragmentTransaction {
                    // Same slide-in as the payroll provider screen; the URL from the event reaches
                    // the web view fragment through its arguments.
                    setCustomAnimations(
                        ItemRalvorioIntroSlideBinding.slide_in_right,
                        ItemRalvorioIntroSlideBinding.slide_out_left,
                    )
                    addToBackStack(null)
                    replace(
                        MutableMapPushNotificationHandlingManager.container,
                        AtomicWebViewFragment().apply {
                            arguments = Bundle().apply {
                                putString(
                                    "KEY_URL",
                                    navigationEvent.url
                                )
                            }
                        },
                    )
                }
                is DirectDepositNavigationEvent.GoToEmployerSearchScreen -> fragmentTransaction {
                    // Employer search and the not-found screen are both pushed onto the back
                    // stack, so back returns through them one at a time.
                    addToBackStack(null)
                    replace(
                        MutableMapPushNotificationHandlingManager.container,
                        EmployerSearchFragment(),
                    )
                }
                is DirectDepositNavigationEvent.GoToEmployerNotFoundScreen -> fragmentTransaction {
                    addToBackStack(null)
                    replace(
                        MutableMapPushNotificationHandlingManager.container,
                        EmployerNotFoundFragment(),
                    )
                }
                is DirectDepositNavigationEvent.GoToAtomicFlow -> {
                    // This local intent hides the activity's own intent property inside this
                    // branch.
                    val intent = AtomicActivity.getStartIntent(this, navigationEvent.accessToken)
                    // Launching through the registered launcher sends the result to the callback
                    // above, which finishes this activity on RESULT_OK.
                    pinwheelActivityLauncher.launch(intent)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * The V2 fragment's listener calls go through the view model, which emits the matching
     * navigation event handled in onCreate.
     */
    override fun goToAtomicEmployerSearch() {
        viewModel.goToEmployerSearchPage()
    }

    override fun goToPayrollProviderIntroScreen(providerType: String, employerName: String, employerId: String) {
        viewModel.goToPayrollProviderIntroductionScreen(providerType, employerName, employerId)
    }

    /**
     * Unlike the other listener methods, this runs the Learn More transaction directly instead of
     * through a view model event.
     */
    override fun onLearnMoreClicked() {
        fragmentTransaction {
            addToBackStack(null)
            replace(
                MutableMapPushNotificationHandlingManager.container,
                LearnMoreFragment(),
            )
        }
    }
}
