/*
 * Runs the signup/onboarding flow as an ordered list of flow step controllers handed to the
 * BankFlowActivity base. Each hosted fragment reports back through a listener callback, and the
 * callback either pushes a side fragment onto the back stack or calls onFragmentComplete to move
 * to the next step. When the experiment flag is on, a different layout is used and every resumed
 * fragment is mapped to a progress step (0–3) that is animated from PROGRESS_DATA. Employer adding
 * and registering go either through OnboardViewModel events or through direct NativeApi coroutine
 * calls, and both paths end in registerEmployerSuccess or registerEmployerError. When the base
 * reports the last step done, SignUpCompletionViewModel emits navigation actions, and
 * onActivityResult feeds returning request codes back into it.
 */
package com.landemex.features.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landemex.R
import com.landemex.controllers.FlowStepController
import com.landemex.controllers.FlowStepControllerBankChooseAccount
import com.landemex.controllers.FlowStepControllerBankLogin
import com.landemex.controllers.FlowStepControllerBrowseBank
import com.landemex.controllers.FlowStepControllerPlaidLink
import com.landemex.controllers.FlowStepController_AutomagicIntro
import com.landemex.controllers.FlowStepController_BalanceShieldAlerts
import com.landemex.controllers.FlowStepController_BankExplain
import com.landemex.controllers.FlowStepController_BankLoginDelayedComplete
import com.landemex.controllers.FlowStepController_BrowseEmployer
import com.landemex.controllers.FlowStepController_EnterPaycheckInfo
import com.landemex.controllers.FlowStepController_EnterWorkAddress
import com.landemex.controllers.FlowStepController_SignupReturn
import com.landemex.controllers.ReferralCodeFlowStepController
import com.landemex.controllers.TimesheetProviderController
import com.landemex.features.affiliatebanksuggestion.ui.AffiliateBankSuggestionFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.landemex.features.bank.plaidLink.PlaidLinkViewModel
import com.landemex.features.funnel.bankexplain.BankExplainFragment
import com.landemex.features.funnel.bankexplain.BankExplainViewModel
import com.landemex.features.funnel.signup.RemoteWorkWaitlistFragment
import com.landemex.features.funnel.signup.SignUpPaycheckFragment
import com.landemex.features.funnel.signup.UnSupportedAccountTypeInfoFragment
import com.landemex.features.settings.ActSettings
import com.landemex.features.settings.SettingsDataModel
import com.landemex.features.settings.integrationbrowse.SeetingsIntegrationDataModel
import com.landemex.features.settings.integrationbrowse.SettingsIntegrationBrowseFragment
import com.landemex.features.settings.integrationlogin.SettingsIntegrationLoginFragment
import com.landemex.features.settings.integrationweblogin.SettingsIntegrationWebLoginFragment
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.AHSignupInfo
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.BrowseTimesheetProvidersDto
import com.landemex.models.viewmodel.ProviderLoginDto
import com.landemex.models.viewmodel.SignUpCompletionViewModel
import com.landemex.models.viewmodel.interstitial.AutomagicIntroViewModel
import com.landemex.models.viewmodel.tools.IPLocationViewModel
import com.landemex.repositories.signup.SignUpCompletionRepository
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ScreenContext
import com.landemex.tracking.UserExperimentParameters
import com.landemex.ui.activities.ActTimeSheetUpload
import com.landemex.ui.activities.BankFlowActivity
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.ui.animations.ProgressBarAnimationHelper
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.FragEnterWorkAddress_ResultResponder
import com.landemex.ui.fragments.FragInterstitial
import com.landemex.ui.fragments.FragNoTimesheetProvider
import com.landemex.ui.fragments.FragSettingsIntegrationBrowse
import com.landemex.ui.fragments.WebViewFragment
import com.landemex.ui.fragments.balanceShield.FragBalanceShieldAlertsFunnel
import com.landemex.ui.fragments.bank.FragBankCompletingLogin
import com.landemex.ui.fragments.bank.FragBankLogin
import com.landemex.ui.fragments.bank.FragEditBankAccountNumber
import com.landemex.ui.fragments.bank.chooseaccount.FragBankChooseAccount
import com.landemex.ui.fragments.funnel.FragAutomagicIntro
import com.landemex.ui.fragments.funnel.FragBrowseBank
import com.landemex.ui.fragments.funnel.FragBrowseEmployer
import com.landemex.ui.fragments.funnel.FragEnterReferralCode
import com.landemex.ui.fragments.funnel.FragEnterWorkAddress
import com.landemex.ui.fragments.funnel.FragLightningSpeedIntroFunnel
import com.landemex.ui.fragments.funnel.FragSignupReturn
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedEnterCard
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedIntro
import com.landemex.ui.fragments.lightningSpeed.FragLightningSpeedIntroWithBalanceShield
import com.landemex.util.AHCameraUtil
import com.landemex.util.AHEmployeeReferralUtil
import com.landemex.util.AHInstantEarningsUtil
import com.landemex.util.AHKeyboard
import com.landemex.util.AutomagicEarningsConfig
import com.landemex.util.UnsupportedDialogUtil
import com.landemex.util.coroutines.UiScope
import com.landemex.util.extensions.getCommaSeparatedHeaders
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.landemex.util.mappers.toV1
import com.landemex.zendesk.SupportSourceTracker
import com.welmetor.swagger.model.CredentialType
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Bank
import com.welmetor.swagger_v2.model.EmployerNameData
import com.welmetor.swagger_v2.model.EmployerReferralResponse
import com.welmetor.swagger_v2.model.InstantEarnings
import com.android.volley.toolbox.HttpHeaderParser
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * The listener interfaces let every fragment in the flow call straight into this activity. Most
 * callbacks end in onFragmentComplete, which advances the base's step list, or in a
 * replaceFragment_ToBackStack call for a detour screen that is not a flow step.
 */
class ActOnboard : BankFlowActivity(), FragSignupReturn.ActionListener, SignUpPaycheckFragment.ActionListener,
    FragBrowseBank.ActionListener, FragBrowseEmployer.ActionListener,
    FragSettingsIntegrationBrowse.ActionListener, SettingsIntegrationBrowseFragment.ActionListener,
    SettingsIntegrationLoginFragment.ActionListener, SettingsIntegrationWebLoginFragment.ActionListener,
    FragNoTimesheetProvider.ActionListener, FragEnterWorkAddress.ActionListener, FragInterstitial.ActionListener, AHEmployeeReferralUtil.EmployeeReferralListener,
    FragBalanceShieldAlertsFunnel.ActionListener, FragEnterReferralCode.ActionListener {

    companion object {
        /**
         * Bundle key for currentStep, the progress-bar step, which is kept separately from the
         * base's flow position.
         */
        private const val ARGS_CURRENT_STEP = "currentStep"

        /**
         * Request code for the lightning-speed enrollment activity; onActivityResult reports it to
         * signUpCompletionViewModel.onLSEnrollmentComplete.
         */
        private const val REQUEST_CODE_SIGNUP_TO_LSENROLL = 515

        /**
         * Request code for ActTimeSheetUpload, which is launched from the 3254 dialog result;
         * onActivityResult reports its return as timesheet upload complete.
         */
        private const val REQUEST_CODE_SIGNUP_TO_TIMESHEETUPLOAD = 521

        /**
         * Intent extra read in buildSignupFlow and passed to ReferralCodeFlowStepController; if
         * the extra is absent, that controller receives null.
         */
        private const val KEY_WITH_REFERRAL_LINK = "referralLink"
        /**
         * Bundle key for the base's flowStepPosition, restored through setFlowStepPosition in
         * onCreate.
         */
        private const val ARGS_LIST_POSITION = "listPosition"

        /**
         * Indexed by progress step 0–3. The first value is the progress-bar target and the second
         * is the horizontal bias of the step text. For example, step 1 animates the bar to 70 and
         * places the text at bias 0.79. The four entries match the four step numbers that
         * updateProgressBar can produce.
         */
        private val PROGRESS_DATA = arrayOf (
            25 to 0.155f,
            70 to 0.79f,
            90 to 1.0f,
            100 to 1.0f
        )

        /**
         * CLEAR_TOP with SINGLE_TOP brings an already running instance to the top instead of
         * stacking a new one. The referral extra is added only when the link is non-null and
         * non-blank.
         */
        fun getStartIntent(context: Context, referralLink: String?): Intent = Intent(context, ActOnboard::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).apply {
                if (referralLink.isNotNullOrBlank()) putExtra(KEY_WITH_REFERRAL_LINK, referralLink)
            }

    }

    /**
     * Only created for the experiment layout. Every use is null-safe, so with the other layout all
     * progress-bar calls do nothing.
     */
    private var animationHelper: ProgressBarAnimationHelper? = null

    private val uiScope = UiScope(this)
    /**
     * Built lazily through the base's createNativeApi, so the first employer call or the first
     * signUpCompletionViewModel access creates it.
     */
    private val nativeApi: NativeApi by lazy { createNativeApi() }
    private val timesheetProviderController: TimesheetProviderController by lazy { createTimesheetProviderController() }
    /**
     * Built by hand through its Factory, wrapping nativeApi in a SignUpCompletionRepository,
     * rather than through viewModels(). The first access is the observe call in onCreate.
     */
    private val signUpCompletionViewModel: SignUpCompletionViewModel by lazy {
        val nativeApiInterface = SignUpCompletionRepository(nativeApi)
        SignUpCompletionViewModel.Factory.create(this, nativeApiInterface)
    }

    private val ipLocationViewModel: IPLocationViewModel by viewModels()

    private val viewModel: OnboardViewModel by viewModels()
    private val plaidViewModel: PlaidLinkViewModel by viewModels()

    /**
     * -1 means no progress step is shown; 0–3 index PROGRESS_DATA.
     */
    private var currentStep = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("ActOnboard onCreate")
        // Restores the progress step so that onResume can set the bar without animation after
        // recreation.
        currentStep = savedInstanceState?.getInt(ARGS_CURRENT_STEP, -1) ?: -1
        // Subscribes before the flow starts, so registration-completion actions are handled by
        // performNavigationAction.
        signUpCompletionViewModel.navigationAction.nonNullObserve(this, ::performNavigationAction)

        // Logs the experiment variant as "v1" when the flag is on and as "v0" when it is off.
        AHTracking.logEvent(
            AnalyticsEvent.UserStartedExperiment,
            UserExperimentParameters("act-e41", "act-e41-v${if (ExperimentsDataModel.isE41experiment) 1 else 0}")
        )

        if (ExperimentsDataModel.isE41experiment) {
            setContentView(R.layout.act_onboard_e41)
            animationHelper = ProgressBarAnimationHelper(findViewById(R.id.progressbar_ralvorio), findViewById(R.id.step_indicator))
            // The second argument, true, makes the callbacks recursive, so child fragments
            // resuming also drive updateProgressBar.
            supportFragmentManager.registerFragmentLifecycleCallbacks( object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    updateProgressBar(f)
                }
            }, true )
        } else {
            setContentView(R.layout.act_theme)
        }

        showActionBar()

        // The force-unwrap throws if the application-level activeHours object is null; the same
        // holds for every activeHours!! in this class.
        val currentUser = activeHours!!.userModel
        if (currentUser.hasUserId()) {
            Timber.d("alreadyExists")
            // Push registration is attempted only for a user model that already has an id.
            gcmRegisterIfPlayServicesReady()
        }
        ipLocationViewModel.fetchLocationFromApi()
        // The step list must exist before setFlowToBeginning or setFlowStepPosition index into it.
        buildSignupFlow()

        // On a fresh start the flow is rewound and the first step is shown. On recreation,
        // fragments are restored by the framework and only the saved position is reapplied.
        if (savedInstanceState == null) {
            setFlowToBeginning()
            showNextStep()
        } else {
            // let parent restore and set flow position
            if (savedInstanceState.containsKey(ARGS_LIST_POSITION))
                setFlowStepPosition(savedInstanceState.getInt(ARGS_LIST_POSITION))
        }

        // The loading overlay mirrors the isLoading flag of OnboardViewModel's state.
        viewModel.viewStateLiveData.nonNullObserve(this) { state -> renderState(state) }
        // One-shot events carry the results of the view-model employer add and register calls.
        viewModel.eventsLiveData.observeSingleEvent(this) { event -> onEvent(event) }
    }

    override fun onResume() {
        super.onResume()
        // After a pause, the bar is set straight to the saved step's value with no animation, and
        // the text is scaled to zero. displayStep runs again only when a resumed fragment maps to
        // a different step.
        if (ExperimentsDataModel.isE41experiment && currentStep >= 0) {
            animationHelper?.progressBar?.setProgress(PROGRESS_DATA[currentStep].first)
            animationHelper?.progressText?.apply {
                scaleX = 0f
                scaleY = 0f
            }
        }
    }

    override fun onPause() {
        // Cancels the animation before the superclass pause.
        animationHelper?.cancelAnimation()
        super.onPause()
    }

    /**
     * Maps the resumed fragment to a progress step. For example, SignUpPaycheckFragment gives 0,
     * and FragBrowseBank or FragBankLogin gives 1, so moving between those two does not
     * re-animate. The return and unsupported-account screens hide the bar and reset currentStep to
     * -1, so the next mapped fragment always animates. An unmapped fragment makes the bar visible
     * and then returns, leaving the step unchanged.
     */
    protected fun updateProgressBar(fragment: Fragment) {
        if (fragment is FragSignupReturn || fragment is UnSupportedAccountTypeInfoFragment) {
            animationHelper?.cancelAnimation()
            animationHelper?.progressBar?.visibility = View.GONE
            animationHelper?.progressBar?.progress = 0
            animationHelper?.progressText?.scaleX = 0f
            animationHelper?.progressText?.scaleY = 0f
            currentStep = -1
        } else {
            animationHelper?.progressBar?.visibility = View.VISIBLE
            val newStep = when (fragment) {
                is SignUpPaycheckFragment -> 0
                is BankExplainFragment, is FragBrowseBank, is FragBankLogin -> 1
                is FragBrowseEmployer, is FragAutomagicIntro, is FragEnterWorkAddress, is FragBankChooseAccount -> 2
                is FragBalanceShieldAlertsFunnel, is FragLightningSpeedIntroFunnel,
                is FragLightningSpeedIntro, is FragLightningSpeedEnterCard, is FragLightningSpeedIntroWithBalanceShield -> 3
                else -> return
            }
            if (newStep != currentStep) {
                currentStep = newStep
                displayStep(currentStep)
            }
        }
    }

    /**
     * Step 3 shows the completion text; other steps show step + 1. For example, step 2 shows "3",
     * animates the bar to 90 and sets bias 1.0. The layout params are assigned back so the new
     * bias takes effect.
     */
    private fun displayStep(step: Int) {
        animationHelper?.progressText?.text =
            if (step == 3) getString(R.string.complete_exclamation)
            else getString(R.string.step_x_of, step + 1)
        val (width, offset) = PROGRESS_DATA[step]

        val textParams = animationHelper?.progressText?.layoutParams as? ConstraintLayout.LayoutParams
        textParams?.horizontalBias = offset
        animationHelper?.progressText?.layoutParams  = textParams

        animationHelper?.animate(width)
    }

    private fun renderState(state: OnboardState) {
        if (state.isLoading) {
            showSupportLoadingFragment()
        } else {
            dismissSupportLoadingFragment()
        }
    }

    /**
     * AddEmployerSuccess goes back into the employer-selected path, which then registers the
     * employer. AddEmployerError has no handling here.
     */
    private fun onEvent(event: OnboardEvent) {
        when (event) {
            is OnboardEvent.AddEmployerSuccess -> {
                onFragBrowseEmployerV2_EmployerSelected(event.employerName, event.employerId, event.isExisting)
            }

            is OnboardEvent.AddEmployerError -> {
            }

            is OnboardEvent.RegisterEmployerSuccess -> {
                registerEmployerSuccess(event.employerId, event.employerName, event.isExisting)
            }

            is OnboardEvent.RegisterEmployerError -> {
                registerEmployerError(event.error, event.employerName)
            }
        }
    }
    //--------------------------------------------------------------------------------------------------------------------------------
    //  ACT BASE
    //--------------------------------------------------------------------------------------------------------------------------------
    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so both values are in the bundle the framework stores.
        outState.putInt(ARGS_LIST_POSITION, flowStepPosition)
        outState.putInt(ARGS_CURRENT_STEP, currentStep)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This specific result code from any child activity is copied to this activity's result,
        // or to the parent's result when the activity is embedded, and the activity then finishes.
        // Request codes are not checked in this case.
        if (resultCode == -559038737) {
            val unsupportedIntent = Intent()
            if (parent == null) {
                setResult(-559038737, unsupportedIntent)
            } else {
                parent.setResult(-559038737, unsupportedIntent)
            }

            finish()
        } else {
            when (requestCode) {
                REQUEST_CODE_SIGNUP_TO_LSENROLL -> {
                    signUpCompletionViewModel.onLSEnrollmentComplete()
                }
                REQUEST_CODE_SIGNUP_TO_TIMESHEETUPLOAD -> {
                    signUpCompletionViewModel.onTimesheetUploadComplete()
                }
                // 3254 is the request code used by showUploadTimesheetDialog. Result 3255 opens
                // the timesheet upload screen, and 3256 or 3258 count as upload complete. Any
                // other result from that dialog does nothing.
                3254 -> if (resultCode == 3255) {
                    // User wants to go take a photo now
                    Timber.d("POSITIVE BUTTON PRESSED")
                    startActivityForResult(Intent(this, ActTimeSheetUpload::class.java), REQUEST_CODE_SIGNUP_TO_TIMESHEETUPLOAD)
                } else if (resultCode == 3256 || resultCode == 3258) {
                    signUpCompletionViewModel.onTimesheetUploadComplete()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The top back-stack entry is read before super pops it, so the name that is checked belongs
     * to the fragment being left. Only names in the mainline list make the step controller move
     * back a step, because detour fragments never advanced the flow. In direct integration mode,
     * back reloads the link flow instead of navigating.
     */
    override fun onBackPressed() {
        if (!plaidViewModel.directIntegrationMode) {
            val mgr = supportFragmentManager
            val count = mgr.backStackEntryCount
            val itemId: Int
            val name: String?
            if (count > 0) {
                val frag = mgr.getBackStackEntryAt(count - 1)
                itemId = frag.id
                name = frag.name
            } else {
                itemId = 0
                name = null
            }

            super.onBackPressed()
            Timber.d("onBackPressed: itemId: $itemId name: $name")
            if (fragmentNameExistsInMainlineList(name)) {
                Timber.d("onBackPressed: this frag is a mainline fragment")
                tellStepControllerAboutBackButton()
            } else {
                Timber.d("onBackPressed: this frag is NOT a mainline fragment.  no need to dec our count")
            }
        } else {
            plaidViewModel.reloadPlaidLink()
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------
    //  ACT THEME
    //--------------------------------------------------------------------------------------------------------------------------------
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //  Inflate the menu; this adds items to the action bar if it is present.

        val inflater = menuInflater
        inflater.inflate(R.menu.signup_menu, menu)
        return true
    }

    /**
     * Search, exit and current-location items are hidden every time the menu is prepared, which
     * leaves customer service as the visible custom action.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuSearch = menu.findItem(R.id.menu_signup_search)

        if (menuSearch != null) {
            menuSearch.isVisible = false
        }


        val menuExit = menu.findItem(R.id.menu_exit)

        if (menuExit != null) {
            menuExit.isVisible = false
        }


        val menuGet = menu.findItem(R.id.menu_current_location)
        if (menuGet != null) {
            menuGet.isVisible = false
        }


        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed with no action.
            R.id.menu_exit -> true
            R.id.menu_signup_cs -> {
                //  go to customer service
                launchCustomerService()
                true
            }
            R.id.menu_signup_search -> //  we never get here, because the view is disabled above
                false
            else ->                 // If we got here, the user's action was not recognized.
                super.onOptionsItemSelected(item)
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------
    //  LISTENER IMPLEMENTATIONS
    //--------------------------------------------------------------------------------------------------------------------------------
    override fun onFragSignupReturnV2_SignupRestart() {
        // user is restarting the signup experience, clear signup state
        clearUserSignupState()
        // Reset to the first position before completing, so the flow advances from the start and
        // not from where the returning user left off.
        setFlowStepPosition(0)
        onFragmentComplete()
    }

    override fun onFragSignupReturnV2_SignupReturn() {
        onFragmentComplete()
    }

    override fun onFragSignupPaycheckV2_Paycheck() {
        onFragmentComplete()
    }

    override fun onFragSignUpUnSupportedBankAccount(isEmployed: Boolean) {
        // A detour screen on the back stack. Because it is one of the two fragments that hide the
        // progress bar, leaving it makes the next step re-animate.
        replaceFragment_ToBackStack(UnSupportedAccountTypeInfoFragment.newInstance(isEmployed))
    }

    override fun onFragSignupPaycheckV2_CannotUseActivehours(reason: AHSignupInfo.UnsupportedReason) {
        // The waitlist screen is used only when the remote-waitlist flag is on and the reason is
        // UnsupportedLocation; every other case shows the unsupported dialog.
        if (SettingsDataModel.useRemoteWorkWaitlist && reason == AHSignupInfo.UnsupportedReason.UnsupportedLocation)
            replaceFragment_ToBackStack(RemoteWorkWaitlistFragment.newInstance())
        else
            UnsupportedDialogUtil.showUnsupportedDialog(this, reason)
    }

    override fun onFragSignupPaycheckV2_AffiliateBankSuggestion(unsupportedReasonsEnum: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum) {
        showBankAffiliateScreen(unsupportedReasonsEnum)
    }

    override fun onBankSelected(bank: Bank, isSearchResult: Boolean) {
        // Stores the choice on the bank model so later bank steps can use it, logs the selection
        // in the Registration context, then advances.
        activeHours!!.bankModel.newSignUpBank = bank

        AHTracking.logEvent("logging.signup.onBankSelected")

        activeHours!!.bankLoginController.logBankSelectionEvent(bank, ScreenContext.Registration, isSearchResult)
        onFragmentComplete()
    }

    override fun onBankNotFoundNeedSuggestion() {
        showBankAffiliateScreen(AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.NoBanksFound)
    }

    override fun onFragBrowseEmployerV2_CreateNewEmployer(employerName: String) {
        // The flag chooses the view-model call or the local coroutine. Both reach
        // onFragBrowseEmployerV2_EmployerSelected on success. On failure, nothing further happens
        // in this method; createNewEmployerOnService has already shown any non-ok server status.
        if (OnboardDataModel.useAddEmployerApiCallFromViewModel) {
            viewModel.addEmployer(employerName)
        } else {
            createNewEmployerOnService(employerName, object : ActSettings.CreateNewEmployerOnServiceInterface {
                override fun onSuccess(newEmployerId: Int) {
                    onFragBrowseEmployerV2_EmployerSelected(employerName, newEmployerId, true)
                }

                override fun onFail() {}
            })
        }
    }

    /**
     * With the view-model flag, the result comes back as a Register event. Otherwise the loading
     * overlay covers the call, a case-insensitive "ok" status counts as success, other statuses go
     * to onServerError, and transport or HTTP errors go to registerEmployerError.
     */
    override fun onFragBrowseEmployerV2_EmployerSelected(employerName: String, employerId: Int, isExisting: Boolean) {
        AHKeyboard.hideKeyboardNoFocus(this)
        if (OnboardDataModel.useRegisterEmployerApiCallFromViewModel) {
            viewModel.registerEmployer(employerId, employerName, isExisting)
        } else {
            val requestBody = EmployerNameData(employerName)
            showSupportLoadingFragment()

            uiScope.launch {
                val response = nativeApi.registerEmployer(requestBody)
                dismissSupportLoadingFragment()
                when (response) {
                    is ApiResponse.Success -> {
                        val statusResponse = response.data
                        if (statusResponse.status.equals("ok", true)) {
                            registerEmployerSuccess(employerId, employerName, isExisting)
                        } else {
                            // onServerError takes the legacy StatusMessageResponse, so message and
                            // status are copied into one.
                            val legacyResponse = com.welmetor.swagger.model.StatusMessageResponse()
                            legacyResponse.message = statusResponse.message
                            legacyResponse.status = statusResponse.status
                            onServerError(legacyResponse)
                        }
                    }
                    is ApiResponse.Error -> {
                        registerEmployerError(response.error, employerName)
                    }
                }
            }
        }
    }

    /**
     * Saves the employer id on the user model and logs whether the employer was new or existing.
     * Hourly and Marketplace pay types first go through timesheet-provider configuration; every
     * other pay type goes straight to onDoneSavingNewlySelectedEmployer.
     */
    private fun registerEmployerSuccess(employerId: Int, employerName: String, isExisting: Boolean) {
        activeHours!!.userModel.setEmployerId(employerId)
        val selectionType = if (isExisting) "existing" else "new"

        AHTracking.logEvent(AHEvent("event.employer.selected").putParam("outcome", "finished").putParam("employer_name", employerName).putParam("employer_selection_type", selectionType))

        val payType = activeHours!!.userModel.payType
        if (payType == UserStatusResponseMessage.PayTypeEnum.Hourly || payType == UserStatusResponseMessage.PayTypeEnum.Marketplace) {
            // Both failure callbacks still advance the flow. The login and browse callbacks push
            // provider screens instead, and those screens later call onIntegrationFinish to
            // continue.
            timesheetProviderController.configureProvidersByEmployer(TimesheetProviderController.FlowType.Normal, this, TimesheetProviderController.SuggestionBehavior.ShowOnlyKnownProvidersForThisEmployer, object : TimesheetProviderController.TimesheetProviderControllerInterface {
                override fun onDone() {
                    dismissSupportLoadingFragment()
                    onDoneSavingNewlySelectedEmployer()
                }

                override fun onFailWithResponse(response: com.welmetor.swagger.model.StatusMessageResponse) {
                    //  just proceed
                    onDoneSavingNewlySelectedEmployer()
                }

                override fun onFailWithErrorResponse(error: RalvorioException) {
                    //  just proceed
                    onDoneSavingNewlySelectedEmployer()
                }

                override fun onIntegrationWebLogin(OAuthUrl: String, TimeSheetProviderType: String, credentialTypes: List<CredentialType>) {
                    this@ActOnboard.onIntegrationWebLogin(OAuthUrl, TimeSheetProviderType, credentialTypes)
                }

                override fun onProviderLogin(dto: ProviderLoginDto) {
                    toTimesheetProviderLogin(dto)
                }

                override fun onNeedToBrowseProvidersWithContent(dto: BrowseTimesheetProvidersDto) {
                    toBrowseProvidersWithContent(dto)
                }

                override fun onDismissFullScreenLoading() {
                    dismissSupportLoadingFragment()
                }
            })
        } else {
            dismissSupportLoadingFragment()
            onDoneSavingNewlySelectedEmployer()
        }
    }

    /**
     * Only an HttpException with code 462 has its body read. The body is decoded with the charset
     * taken from the response headers, parsed as EmployerReferralResponse and shown as a referral
     * dialog, which reports to referEmployeeSuccess or referEmployeeFail. Decode and parse
     * failures are only logged. Every other error shows a toast. The loading overlay is dismissed
     * in every branch.
     */
    private fun registerEmployerError(errorResponse: RalvorioException, employerName: String) {
        if (errorResponse is HttpException && errorResponse.code == 462) {
            var responseStr: String? = null
            try {
                val data = errorResponse.response
                if (data != null) {
                    // The Volley header parser needs a header map, so the comma-separated header
                    // form is passed in to pick the charset.
                    responseStr = String(data.toByteArray(), Charset.forName(HttpHeaderParser.parseCharset(errorResponse.getCommaSeparatedHeaders())))
                }
            } catch (e: UnsupportedEncodingException) {
                Timber.e("UnsupportedEncodingException:%s", e.message)
            }
            if (responseStr != null) {
                try {
                    val employerReferralResponse = ApiModule.serializer.deserialize<EmployerReferralResponse>(responseStr)
                    // The trim removes every character at or below the space code point, control
                    // characters included, before the name is shown.
                    AHEmployeeReferralUtil.showEmployeeReferralDialog(this, employerName.trim { it <= ' ' }, employerReferralResponse, this)
                } catch (e: RalvorioException) {
                    Timber.e(e)
                }
            }
        } else {
            showSafeToast("There was a problem saving your choices. Please try again.")
        }
        dismissSupportLoadingFragment()
    }

    override fun onIntegrationFinish() {
        // Logs that the timesheet-provider screen was shown, then advances to the next flow step.
        AHTracking.logEvent("event.employerFlow.timesheetProvider.shown")

        //  continue on
        onFragmentComplete()
    }

    override fun onIntegrationWebLogin(OAuthUrl: String, TimeSheetProviderType: String, credentialTypes: List<CredentialType>) {
        replaceFragment_ToBackStack(SettingsIntegrationWebLoginFragment.newInstance(OAuthUrl, TimeSheetProviderType, credentialTypes))
    }

    override fun toTimesheetProviderLogin(dto: ProviderLoginDto) {
        replaceFragment_ToBackStack(SettingsIntegrationLoginFragment.newInstance(dto))
    }

    override fun toBrowseProvidersWithContent(dto: BrowseTimesheetProvidersDto) {
        // Marks the dto as coming from signup before the browse screen is built. The flag chooses
        // the newer or the older browse fragment; both take the same dto.
        dto.isFromSignupFlow = true
        replaceFragment_ToBackStack(
            if (SeetingsIntegrationDataModel.useNewSettingsIntegrationBrowseFragment)
                SettingsIntegrationBrowseFragment.newInstance(dto)
            else
                FragSettingsIntegrationBrowse.newInstance(dto)
        )
    }

    override fun onIntegrationFinishWithNoProvider() {
        //  This is really a pass-through
        onIntegrationFinish()
    }

    override fun onFragEnterWorkAddress_onUserHasSelectedAnAddress(ieData: InstantEarnings, callback: FragEnterWorkAddress_ResultResponder?) {
        val user: AHUserModel = activeHours!!.userModel
        // Earnings are saved when the user requires automagic earnings, or when the user
        // qualifies, is paid hourly and has online timesheets. Any other user advances without
        // saving. The callback is used only on save failure.
        if (AutomagicEarningsConfig.doesCurrentUserRequireAutomagicEarnings(user)) {   // automagically push data to service
            saveAEToServiceAndLocalUser(ieData, callback)
        } else if (AutomagicEarningsConfig.doesCurrentUserQualifyForAutomagicEarnings(user) && user.payType == UserStatusResponseMessage.PayTypeEnum.Hourly && user.timesheetType == UserStatusResponseMessage.TimesheetTypeEnum.Online) {
            saveAEToServiceAndLocalUser(ieData, callback)
        } else {
            onFragmentComplete()
        }
    }

    override fun onInterstitialMainButtonClicked(viewModelTag: String) {
        // Tags are compared with view-model simple class names. The bank-explain tag advances. The
        // automagic-intro tag advances, except in Espresso tests, where mock earnings are saved
        // first. Any other tag is ignored.
        if (viewModelTag == BankExplainViewModel::class.java.simpleName) {
            onFragmentComplete()
        } else if (viewModelTag == AutomagicIntroViewModel::class.java.simpleName) {
            if (activeHours!!.isEspressoTest) {
                saveAEToServiceAndLocalUser(AHInstantEarningsUtil.getMockInstantEarnings(), null)
            } else {
                onFragmentComplete()
            }
        }
    }

    override fun referEmployeeSuccess(referralUrl: String) {
        // Opens the referral URL in a web view on the back stack; this is outside the flow steps,
        // so back returns to the employer screen.
        replaceFragment(WebViewFragment.newInstance(referralUrl), WebViewFragment::class.java.simpleName, withAnimation = true, withAddToBackStack = true)
    }

    override fun referEmployeeFail() {
        showSafeToast("Could not refer employee")
    }

    override fun onFragBalanceShieldAlertsFunnelFinished() {
        onFragmentComplete()
    }

    override fun onUserVerifiedReferralCode() {
        onFragmentComplete()
    }

    //region BANKFLOWFRAGMENT IMPLEMENTATIONS
    override fun bankLoginComplete(skipChooseAccount: Boolean, completedDueToTimeout: Boolean) {
        // Passes on only the timeout flag; the UI-thread work happens in bankCredentialsCompleted.
        bankCredentialsCompleted(completedDueToTimeout)
    }

    override fun bankAccountSelectionComplete() {
        Timber.d("bankAccountSelectionComplete")
        onFragmentComplete()
    }

    //  this can come from FragBankChooseAccount...  This is pleasantly different than
    //  the one that comes from FragSignupPayCheck
    override fun onFragBankChooseAccount_AffiliateBankSuggestion(unsupportedReasonsEnum: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum) {
        showBankAffiliateScreen(unsupportedReasonsEnum)
    }

    override fun showBankAffiliateScreen(unsupportedReasonsEnum: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum) {
        // A back-stack detour with animation. FragSignupPaycheck and FragBankChooseAccount both
        // reach it.
        replaceFragment(
            AffiliateBankSuggestionFragment.newInstance(unsupportedReasonsEnum),
            withAddToBackStack = true,
            withAnimation = true
        )
    }

    override fun onEditBankAccount(whichAccount: Int, connectionId: String, account: AHBankConnectionAccount) {
        // Pushes the account-number editor. Its success comes back through
        // onSubmitEditedAccountSuccess.
        replaceFragment_ToBackStack(FragEditBankAccountNumber.newInstance(whichAccount, connectionId, account))
    }

    override fun onFragBankChooseAccountAffiliateBankSuggestion(unsupportedReasonsEnum: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum) {
    }
    //endregion

    //--------------------------------------------------------------------------------------------------------------------------------
    //  ABSTRACTBANKFLOWACTIVITY IMPLEMENTATIONS
    //--------------------------------------------------------------------------------------------------------------------------------
    override fun onStepFlowControllerComplete() {
        //  user has finished the signup flow!

        AHTracking.logEvent(AnalyticsEvent.EventRegistrationComplete)
        // Passes whether the device has a camera. The outcome comes back as navigation actions
        // observed in onCreate.
        signUpCompletionViewModel.completeRegistration(AHCameraUtil.deviceHasCamera(applicationContext))
    }

    /**
     * Each action is handled and then resetNavigation is called, including for actions that fall
     * into the else branch.
     */
    private fun performNavigationAction(action: SignUpCompletionViewModel.NavigationAction) {
        when (action) {
            SignUpCompletionViewModel.NavigationAction.ShowLoading -> {
                showSupportLoadingFragment()
            }

            SignUpCompletionViewModel.NavigationAction.UploadTimeSheet -> {
                dismissSupportLoadingFragment()
                // The dialog's answer returns through onActivityResult under request code 3254.
                showUploadTimesheetDialog()
            }

            SignUpCompletionViewModel.NavigationAction.EnrollLightningSpeed -> {
                replaceFragment_ToBackStack(FragLightningSpeedIntroFunnel.newInstance())
            }

            SignUpCompletionViewModel.NavigationAction.EndSignUp -> {
                //  build the return intent, and be done with it.
                val returnIntent = Intent()
                // Result extras for the caller: a finished signup, not an existing account and not
                // a login.
                returnIntent.putExtra("completedSignUp", true)
                returnIntent.putExtra("alreadyHaveAccount", false)
                returnIntent.putExtra("validLogIn", false)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
            else -> {}
        }
        signUpCompletionViewModel.resetNavigation()
    }

    override fun onSubmitEditedAccountSuccess() {
        // In the Intercept context the editor is simply backed out of. Otherwise it is popped and
        // account selection is reported complete, which moves the flow on.
        if (activeHours!!.bankModel.screenContext == ScreenContext.Intercept) {
            super.onBackPressed()
        } else {
            popBackStackWithStateCheck()
            onBankAccountSelectionComplete()
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------------
    //  SELF
    //--------------------------------------------------------------------------------------------------------------------------------
    public override fun buildSignupFlow() {
        // Delayed bank login is allowed before the steps are built. The list order is the flow
        // order: return, paycheck info, bank explain, link, browse bank, bank login, three
        // employer steps, three bank-connection steps, then the referral code step last, thirteen
        // controllers in all.
        activeHours!!.bankModel.allowDelayedBankLogin = true

        setFlowSteps(
            mutableListOf(
                FlowStepController_SignupReturn(),
                FlowStepController_EnterPaycheckInfo(),
                FlowStepController_BankExplain(),
                FlowStepControllerPlaidLink(),
                FlowStepControllerBrowseBank(),
                FlowStepControllerBankLogin(),
                *getEmployerFlows().toTypedArray(),
                *getBankConnectionflows().toTypedArray(),
                ReferralCodeFlowStepController(intent.getStringExtra(KEY_WITH_REFERRAL_LINK))
            )
        )
    }

    /**
     * Employer steps in order: choose employer, automagic intro, then work address.
     */
    private fun getEmployerFlows(): List<FlowStepController> = listOf(
        FlowStepController_BrowseEmployer(),
        FlowStepController_AutomagicIntro(),
        FlowStepController_EnterWorkAddress()
    )

    /**
     * Bank-connection steps that follow the employer steps: delayed login completion, account
     * choice, then balance-shield alerts.
     */
    private fun getBankConnectionflows(): List<FlowStepController> = listOf(
        FlowStepController_BankLoginDelayedComplete(),
        FlowStepControllerBankChooseAccount(),
        FlowStepController_BalanceShieldAlerts()
    )

    /**
     * On an "ok" status, message must hold a Number, and it is converted to the new employer id. A
     * non-ok status shows the server error and then calls onFail. An ApiResponse.Error calls
     * onFail only.
     */
    private fun createNewEmployerOnService(employerName: String, callback: ActSettings.CreateNewEmployerOnServiceInterface) {
        uiScope.launch {
            val requestBody = EmployerNameData(employerName)
            val response = nativeApi.addEmployer(requestBody)

            if (response is ApiResponse.Success) {
                val statusResponse = response.data
                dismissSupportLoadingFragment()
                if (statusResponse.status.equals("ok", true)) {
                    // on success the message carries the new employer id
                    callback.onSuccess((statusResponse.message as Number).toInt())
                } else {
                    onServerError(statusResponse.toV1())
                    callback.onFail()
                }
            } else if (response is ApiResponse.Error) {
                callback.onFail()
            }
        }
    }

    private fun bankCredentialsCompleted(completedDueToTimeout: Boolean) {
        // Moves onto the UI thread before marking the bank login valid and popping fragments, as
        // the callee's name requires.
        runOnUiThread {
            activeHours!!.userModel.setHaveValidBankLogin(true)
            bankCredentaislCompletedUiThreadOnly(completedDueToTimeout)
        }
    }

    private fun showUploadTimesheetDialog() {
        // Positive button is "Take photo" and negative is "not now". The chosen button comes back
        // as a result code under 3254.
        val bundle = TransparentAlertDialogActivity.getBundle(
            "Last Step - Upload Timesheet",
            "Show us how much you\'ve worked! Take a photo of the hours you\'ve worked so you can get your pay.",
            "Take photo", resources.getString(R.string.not_now), null, true, null, null,
            TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.DEFAULT_DIALOG
        )
        val dialogIntent = Intent(applicationContext, TransparentAlertDialogActivity::class.java).putExtras(bundle)
        startActivityForResult(dialogIntent, 3254)
    }

    private fun bankCredentaislCompletedUiThreadOnly(completedDueToTimeout: Boolean) {
        Timber.d("ActOnboard:  bankCredentialsCompleted")

        val completedDueToTimeoutStr = if (completedDueToTimeout) "Yes" else "No"
        AHTracking.logEvent(AHEvent("logging.signup.bankCredsCompleted").putParam("signupBankCompletedDueToTimeout", completedDueToTimeoutStr))

        AHKeyboard.hideKeyboardNoFocus(this)
        // The value is a fragment tag, not a count. The completing-login tag is checked first, so
        // when both login screens are present only the completing one is popped to.
        val count = getTopBankLoginFragmentNameInBackStack()
        if (count != null) {
            if (count.equals(FragBankCompletingLogin.TAG, true)) {
                popBackStackWithStateCheck(FragBankCompletingLogin.TAG, 0)
            } else if (count.equals(FragBankLogin.TAG, true)) {
                popBackStackWithStateCheck(FragBankLogin.TAG, 0)
            }
        }

        // Advances whether or not a bank-login fragment was found and popped.
        onFragmentComplete()
    }

    private fun saveAEToServiceAndLocalUser(instantEarnings: InstantEarnings, callback: FragEnterWorkAddress_ResultResponder?) {
        // Shows the overlay before the save. Success dismisses it and advances. Failure only
        // forwards the exception to the callback, which is null when this is called from the
        // interstitial path.
        showSupportLoadingFragment(null, false)

        AHInstantEarningsUtil.saveInstantEarningsToServiceAndUser(
            instantEarnings, object : AHInstantEarningsUtil.InstantEarningsUpdateComplete {
                override fun onSuccess() {
                    dismissSupportLoadingFragment()
                    onFragmentComplete()
                }

                override fun onFail(exception: RalvorioException) {
                    callback?.onFragEnterWorkAddress_failed(exception)
                }
            })
    }

    protected fun onDoneSavingNewlySelectedEmployer() {
        // Logs that no timesheet provider was set, hides the keyboard, then advances; both
        // provider-failure callbacks reach this too.
        AHTracking.logEvent("event.employerFlow.timesheetProvider.none")
        AHKeyboard.hideKeyboardNoFocus(this)
        onFragmentComplete()
    }

    //region -------LOGGING AND ANALYTICS METHODS---------------------------------------------------------------------
    private fun clearUserSignupState() {
        // Used only by the restart path before the flow is rewound to position 0.
        activeHours!!.userModel.clearUserSignup()
    }

    private fun launchCustomerService() {
        // Records the container as the support source before logging it to the support helper and
        // tracking, then opens the full FAQ.
        SupportSourceTracker.setLastSourceTracked(this, R.id.container)
        activeHours!!.zendeskUtil.logScreenContext(SupportSourceTracker.getLastSourceTracked())

        AHTracking.logZendeskHelpButtonPressed(javaClass.simpleName, SupportSourceTracker.getLastSourceTracked())


        activeHours!!.zendeskUtil.launchFullFAQ(this)
    }
}
