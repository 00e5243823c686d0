/*
 * Hosts the credit monitoring onboarding screens in one container and picks which fragment to show
 * from a dto carried in the launch intent. onCreate shows either the value prop screen or the next
 * step, depending on the source. goToNextStep then chooses identity verification, the external KYC
 * activity or the loading screen. Fragments report back through two fragment result listeners, and
 * the KYC activity reports back through kycLauncher. Both paths update the shared hasCompletedKyc
 * flag or swap fragments. Exits go through finishFlow, which sets the result before finishing.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.util.extensions.hideKeyBoardNoFocus
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.creditmonitoring.cards.CreditMonitoringCardsUiState
import com.ralvorio.creditmonitoring.databinding.ActivityCreditMonitoringTosBinding
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringDto
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureDto
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.data.home.model.BankInfo
import com.ralvorio.creditmonitoring.R
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.extensions.fragmentTransaction
import kotlinx.coroutines.launch
import com.ralvorio.creditmonitoring.di.injector

class CreditMonitoringOnboardingActivity : AppCompatActivity(
  R.layout.activity_credit_monitoring_tos
), SecureActivity {

  /**
   * Inflated on first access in onCreate; unsynchronized lazy is enough because it is only touched
   * on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityCreditMonitoringTosBinding.inflate(layoutInflater)
  }
  /**
   * The factory reads dto, so the intent is parsed when the view model is first needed, which is
   * in setupObservers.
   */
  private val viewModel: CreditMonitoringActivityViewModel by viewModels {
    this.injector.creditMonitoringActivityViewModelFactory.create(
      dto
    )
  }
  /**
   * The dto is read from the intent again on each access. A missing extra or one of the wrong type
   * throws RalvorioException.
   */
  private val dto: CreditMonitoringDto
    get() = intent.getDtoFromIntent(KEY_DTO)
  /**
   * Registered as a field initializer because result launchers must be registered before the
   * activity reaches STARTED.
   */
  private val kycLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    onKycResult(it)
  }
  /**
   * Null until onCreate copies it from the dto; a successful KYC result sets it to true.
   * goToNextStep falls back to dto.isKycPassed while it is null.
   */
  private var hasCompletedKyc: Boolean? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // With one or no back stack entries, back ends the whole flow. Otherwise the callback disables
    // itself so onBackPressed reaches the default handling and pops a fragment; without that it
    // would call itself again.
    onBackPressedDispatcher.addCallback(this) {
      hideKeyBoardNoFocus()
      if (supportFragmentManager.backStackEntryCount <= 1) {
        finishFlow()
      } else {
        isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        isEnabled = true
      }
    }
    hasCompletedKyc = dto.isKycPassed

    // ProductDiscoveryListV2 skips the value prop screen and goes straight to the step decision.
    when (dto.source) {
      IntentKey.CreditMonitoringTos.Source.ProductDiscoveryListV2 -> {
        goToNextStep()
      }
      else -> {
        replaceFragment(
          fragmentKey = FragmentKey.CreditMonitoring.ValueProp(
            onboardingStep = null,
            funnelType = dto.source.getFunnelTypeFromSource()
          ),
          tag = "CreditMonitoringTosFragment",
          shouldClearBackStack = false
        )
      }
    }
    setupObservers()
  }

  private fun startFlow(startIntentKey: IntentKey) {
    val intent = RoutingComponent.navigator.createIntent(
      context = this,
      key = startIntentKey
    )
    startActivity(intent)
    finishFlow()
  }

  private fun setupObservers() {
    // Collection runs only while the activity is at least STARTED and restarts after each return
    // to STARTED.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.status.collect {
          when (it) {
            is CreditMonitoringCardsUiState.Hide,
            is CreditMonitoringCardsUiState.ShowScore -> {
              // Hide and ShowScore both end the flow with the usual result.
              finishFlow()
              LoggerManagers.getManager().logInfoTo("User not eligible for enrollment")
            }
            else -> {
              // Right now, we don't take any action for other statuses
            }
          }
        }
      }
    }

    // The request key is the action class name followed by this fragment manager's hashCode. A
    // fragment must build the same string from the same manager for its result to arrive here.
    supportFragmentManager.setFragmentResultListener(
      "${FragmentAction.StandardOnboarding::class.java.name}${supportFragmentManager.hashCode()}",
      this
    ) { _, bundle ->
      val action =
        BundleUtils.getParcelableCompat<FragmentAction.StandardOnboarding>(
          bundle,
          "Result"
        )

      // A bundle without a parsable "Result" action is ignored.
      action?.let {
        when (it) {
          FragmentAction.StandardOnboarding.OnBack,
          FragmentAction.StandardOnboarding.OnCompleteStepManually,
          FragmentAction.StandardOnboarding.OnOpenMyProfile,
          FragmentAction.StandardOnboarding.OnOpenSupportChat -> Unit
          FragmentAction.StandardOnboarding.OnExitFlow -> finishFlow()
          FragmentAction.StandardOnboarding.OnNextStep -> goToNextStep()
        }
      }
    }

    supportFragmentManager.setFragmentResultListener(
      "${FragmentAction.CreditMonitoringOnboarding::class.java.name}${supportFragmentManager.hashCode()}",
      this
    ) { _, bundle ->
      val action =
        BundleUtils.getParcelableCompat<FragmentAction.CreditMonitoringOnboarding>(
          bundle,
          "Result"
        )

      action?.let {
        when (it) {
          // The success fragment's tag is what finishFlow checks to ask the home screen to
          // refresh.
          FragmentAction.CreditMonitoringOnboarding.OnSuccess -> {
            replaceFragment(
              fragmentKey = FragmentKey.CreditMonitoring.OnboardingSuccess,
              tag = "CreditMonitoringOnboardingSuccessFragment",
              shouldClearBackStack = false
            )
          }
          // Opens the details screen, then closes this activity through startFlow.
          FragmentAction.CreditMonitoringOnboarding.OnOnboardingCompleted -> {
            startFlow(IntentKey.CreditMonitoringDetails())
          }
          FragmentAction.CreditMonitoringOnboarding.OnExplainerManuallyCompleted -> Unit
          FragmentAction.CreditMonitoringOnboarding.OnRetryOnboarding -> {
            redirectToOnboardingKyc()
          }
          is FragmentAction.CreditMonitoringOnboarding.OnFailure -> {
            redirectToOnboardingFailure(
              OnboardingFailureDto(
                failureReason = OnboardingFailureReason.fromRalvorioException(it.exception),
                isFromIdVerification = it.isFromIdVerification
              )
            )
          }
        }
      }
    }
  }

  /**
   * The use case is checked first. It gets the KYC state (the live flag, else the dto), the card
   * enrollment flag and the given step, else the dto step. If it declines and KYC is not done,
   * including a null flag, KYC is launched. Otherwise the loading screen replaces everything.
   * After a KYC RESULT_OK the call passes IdVerification, and a false use case result leads to
   * loading.
   */
  private fun goToNextStep(onboardingStep: OnBoardingStep? = null) {
    when {
      this.injector.shouldShowIdVerificationUseCase(
        isKycPassed = hasCompletedKyc ?: dto.isKycPassed,
        isEnrolledInCardProduct = dto.isCardProductEnrolled,
        onboardingStep = onboardingStep ?: dto.onboardingStep
      ) -> {
        replaceFragment(
          fragmentKey = FragmentKey.CreditMonitoring.IdentityVerification,
          tag = "CreditMonitoringVerificationFragment",
          shouldClearBackStack = false
        )
      }
      hasCompletedKyc != true -> {
        redirectToOnboardingKyc()
      }
      else -> {
        replaceFragment(
          fragmentKey = FragmentKey.CreditMonitoring.OnboardingLoading,
          tag = "CreditMonitoringOnboardingLoadingFragment",
          shouldClearBackStack = true
        )
      }
    }
  }

  /**
   * Reads the tag of the last fragment in the manager's list, or null when none is attached.
   */
  private fun getTopFragmentName(): String? =
    supportFragmentManager.fragments.lastOrNull()?.tag

  /**
   * The result comes back to onKycResult through kycLauncher rather than ending this activity.
   */
  private fun redirectToOnboardingKyc() {
    val intent = RoutingComponent.navigator.createIntent(
      context = this,
      key = IntentKey.Kyc(
        IntentKey.Kyc.Source.CreditMonitoring,
        R.string.credit_monitoring_enroll_action
      )
    )
    kycLauncher.launch(intent)
  }

  private fun redirectToOnboardingFailure(onboardingFailureDto: OnboardingFailureDto) {
    // The stored reason is turned back into an exception because the failure fragment key takes
    // one.
    val failureReason = onboardingFailureDto.failureReason.toException()
    val isFromIdVerification = onboardingFailureDto.isFromIdVerification
    replaceFragment(
      fragmentKey = FragmentKey.CreditMonitoring.OnboardingFailure(
        isFromIdVerification,
        failureReason
      ),
      tag = "CreditMonitoringOnboardingFailureFragment",
      shouldClearBackStack = false
    )
  }

  /**
   * All screens go into body_container under their tag. Clearing the back stack happens inside the
   * same transaction, before the replace.
   */
  private fun replaceFragment(fragmentKey: FragmentKey, tag: String, shouldClearBackStack: Boolean) {
    val fragment = RoutingComponent.navigator.createFragment(fragmentKey)
    fragmentTransaction(tag) {
      if (shouldClearBackStack) {
        clearBackStack()
      }
      replace(R.id.body_container, fragment, tag)
    }
  }

  /**
   * Only PostCashoutUpsell gives a funnel type; any other source, or null, gives null.
   */
  private fun IntentKey.CreditMonitoringTos.Source?.getFunnelTypeFromSource(): String? =
    when (this) {
      IntentKey.CreditMonitoringTos.Source.PostCashoutUpsell -> "post cashout upsell"
      else -> null
    }

  /**
   * Result codes other than OK and CANCELED are ignored.
   */
  private fun onKycResult(result: ActivityResult) {
    when (result.resultCode) {
      RESULT_OK -> {
        hasCompletedKyc = true
        goToNextStep(OnBoardingStep.IdVerification)
      }
      RESULT_CANCELED -> {
        // A cancel carrying the EXIT_TO_HOME flag shows the soft fail screen instead of leaving.
        val isToHomeScreen = result.data?.getBooleanExtra("EXTRA_EXIT_TO_HOME", false) == true
        if (isToHomeScreen) {
          redirectToOnboardingFailure(
            OnboardingFailureDto(
              failureReason = OnboardingFailureReason.SoftFail,
              isFromIdVerification = false
            )
          )
        } else {
          finishFlow()
        }
      }
    }
  }

  /**
   * The result is RESULT_OK on every path, including back and cancel. Only the refresh flag
   * differs: it is true when the success fragment is on top.
   */
  private fun finishFlow() {
    hideKeyBoardNoFocus()
    val data = Intent()
    IntentResult.ProductOnboardingResult.setShouldRefreshHomeScreen(
      data,
      getTopFragmentName() == "CreditMonitoringOnboardingSuccessFragment"
    )
    setResult(RESULT_OK, data)
    finish()
  }

  companion object : IntentResolver<IntentKey> {

    private const val KEY_DTO = "key_dto"

    /**
     * Uses the deprecated untyped Bundle.get, so the cast to the reified T is what checks the
     * type.
     */
    @Suppress("DEPRECATION")
    private inline fun <reified T> Intent?.getDtoFromIntent(extraName: String): T {
      // A null intent, a missing extra or a value of another type all end in RalvorioException.
      return this?.extras?.get(extraName) as? T
        ?: throw RalvorioException("Unable to get $extraName from intent")
    }

    override fun getStartIntent(context: Context, key: IntentKey): Intent {
      // Any key other than CreditMonitoringTos makes this cast throw ClassCastException.
      val tosKey = key as IntentKey.CreditMonitoringTos
      return Intent(context, CreditMonitoringOnboardingActivity::class.java).apply {
        // The onboarding step string is parsed here, so the activity receives a typed step in the
        // dto.
        putExtra(
          KEY_DTO,
          CreditMonitoringDto(
            isKycPassed = tosKey.isKycPassed,
            isCardProductEnrolled = tosKey.isCardProductEnrolled,
            onboardingStep = OnBoardingStep.fromString(tosKey.onboardingStep),
            isLaunchedFromDeepLink = tosKey.isLaunchedFromDeeplink,
            source = tosKey.source
          )
        )
      }
    }
  }
}
