package com.ralvorio.onboarding.ui.onboard

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import com.ralvorio.onboarding.usecases.EvaluateIsOlpEligibleUseCase
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

internal class OnboardViewModel(
    internal val onboardRepository : OnboardRepository,
    private val appEventRepository: AppEventRepository,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val deepLinkHandlerRepository: DeepLinkHandlerRepository,
    savedStateHandle: SavedStateHandle,
    private val evaluateIsOlpEligibleUseCase: EvaluateIsOlpEligibleUseCase
) : ViewModel()
{
    /**
     * Read once when the ViewModel is created. It is null when PRODUCT_KEY was never saved, and
     * every branch below that uses it must handle null.
     */
    private val productToEnroll = savedStateHandle.get<EnrollmentProduct>(PRODUCT_KEY)
    internal val mutableEvents = MutableLiveData<SingleEvent<OnboardEvent>>()

    fun handleUnsupportedBank(bankName: String) {
        viewModelScope.launch {
            // Eligibility is judged against the product being enrolled, which may be null. Only
            // one of the two unsupported-bank screens is ever emitted.
            val isOlpEligible = evaluateIsOlpEligibleUseCase(productToEnroll)
            if (isOlpEligible) {
                mutableEvents.setSingleEventValue(OnboardEvent.ShowUnsupportedBankOLPScreen(bankName))
                return@launch
            }
            mutableEvents.setSingleEventValue(OnboardEvent.ShowUnsupportedBankScreen(bankName))
        }
    }

    fun handleMultiProductDeepLink(uri: Uri) {
        viewModelScope.launch {
            deepLinkHandlerRepository.handleDeepLink(uri)
            updateProductFromDeepLink()
            // The link may yield no product. In that case nothing further happens and no event is
            // emitted.
            val product = deepLinkProduct ?: return@launch
            startProductEnrollment(product, false)
        }
    }

    fun finishFunnel() {
        viewModelScope.launch {
            // If this call throws, the coroutine stops here. No signup event and no
            // FinishFunnelSuccess are published.
            onboardRepository.finishFunnel()
            // Publish the signup-completed event that matches the enrolled product
            when (productToEnroll) {
                // A missing product and CreditMonitoring publish no signup event, but
                // FinishFunnelSuccess is still emitted below.
                null, EnrollmentProduct.CreditMonitoring -> Unit
                EnrollmentProduct.CashOut, EnrollmentProduct.CashoutLink ->
                    appEventRepository.publishEvent(AppEvent.CashOutSignupCompleted)
                EnrollmentProduct.EarlyPay ->
                    appEventRepository.publishEvent(AppEvent.EarlyPaySignupCompleted)
                EnrollmentProduct.Savings, EnrollmentProduct.SavingsPrivonor, EnrollmentProduct.SavingsV2 ->
                    appEventRepository.publishEvent(AppEvent.TipYourselfSignupCompleted)
                EnrollmentProduct.RalvoRioCard ->
                    appEventRepository.publishEvent(AppEvent.RalvoRioCardSignupCompleted)
            }
            mutableEvents.setSingleEventValue(OnboardEvent.FinishFunnelSuccess)
        }
    }

    fun handleCoordinatorStep() {
        viewModelScope.launch {
            // The next step is always looked up for CashOut, whatever productToEnroll holds. A
            // null step means nothing is pending.
            val step = getNextPendingFunnelStep(EnrollmentProduct.CashOut)
            if (step == null) {
                markRegistrationComplete(null)
            } else {
                showStep(step)
            }
        }
    }

    fun handleDebitCardResult(result: IntentResult.StepResult?) {
        viewModelScope.launch {
            when (result) {
                IntentResult.StepResult.Skipped -> onStepSkipped()
                IntentResult.StepResult.Completed -> onStepCompleted()
                IntentResult.StepResult.Closed -> closeFunnel()
                IntentResult.StepResult.Back -> navigateBack(null)
                IntentResult.StepResult.Exit -> exitFunnel()
                else -> mutableEvents.setSingleEventValue(
                    OnboardEvent.Error(RalvorioException("Unsupported onboarding step output result: $result"))
                )
            }
        }
    }

    fun handleRalvoRioCardKycHardFailure() {
        viewModelScope.launch {
            // Without a completed CashOut, the hard-failure flag is not persisted. The funnel ends
            // with a not-completed result instead.
            if (!hasCompletedCashOut()) {
                finishWithResult(
                    IntentResult.ProductOnboardingResult(ralvoRioCardKycFailed = true, completed = false)
                )
                return@launch
            }
            onboardingSharedPrefs.ralvoRioCardKycHardFailure = true
            markRegistrationComplete(RalvoRioCardCompletionScenario.CompletedCashOut)
        }
    }
}
