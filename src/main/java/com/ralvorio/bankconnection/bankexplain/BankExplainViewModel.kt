/*
 * Drives the bank explainer screen. Construction builds uiState with step progress and
 * close-button visibility, then sets the title resource and product from the enrollment product.
 * For EarlyPay only, a RUM trace is started and stopped around that synchronous setup. A connect
 * click is tracked to Segment, then connectBank checks on viewModelScope whether sign-up access
 * was granted and posts one event: GoToBankSelector, GoToConnectBank or AccessError.
 */
package com.ralvorio.bankconnection.bankexplain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.R
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.authentication.usecases.SignUpAccess
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.StepConfiguration
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BankExplainViewModel(
    internal val trackingManager: TrackingManager,
    private val getSignUpHasGrantedAccessUseCase: GetSignUpHasGrantedAccessUseCase,
    private val authenticationConfigVars: AuthenticationConfigVars,
    internal val bankSelectorConfigVars: BankSelectorConfigVars,
    private val rumContextRumTraceManagerFactory: ContextRumTraceManager.Factory,
    getStepProgressUseCase: GetStepProgressUseCase,
    private val enrollmentProduct: EnrollmentProduct,
    stepConfiguration: StepConfiguration?,
) : ViewModel() {

    /**
     * This is seeded at construction. Progress comes from the "bank_connection" step. The close
     * button is hidden only when a step configuration sets isCloseEnabled false, so a null
     * configuration keeps it visible.
     */
    val uiState = MutableStateFlow(
        BankExplainState(
            progress = getStepProgressUseCase.getStepProgress("bank_connection"),
            showCloseButton = stepConfiguration?.isCloseEnabled ?: true,
        )
    )

    private val mutableEvents = MutableLiveData<SingleEvent<BankExplainFragmentEvent>>()
    /**
     * This is the same instance as mutableEvents, which connectBank writes to.
     */
    internal val events: MutableLiveData<SingleEvent<BankExplainFragmentEvent>> = mutableEvents

    private val rumTraceManager = rumContextRumTraceManagerFactory.create("early_pay_rum")
    /**
     * It starts false. Init sets it true before the title update and back to false after it, which
     * pairs the trace stop with the trace start.
     */
    private val loadingFlag = AtomicBoolean(false)

    init {
        // compareAndSet is evaluated before the product check, so the flag flips to true for every
        // product, not only EarlyPay.
        if (loadingFlag.compareAndSet(false, true) &&
            enrollmentProduct == EnrollmentProduct.EarlyPay
        ) {
            rumTraceManager.startTraceWithAttributes("earlypay_onboarding_bank_explainer_loading", emptyMap())
        }

        uiState.update {
            it.copy(
                title = when (enrollmentProduct) {
                    EnrollmentProduct.CashOut,
                    EnrollmentProduct.CashoutLink,
                    EnrollmentProduct.CreditMonitoring,
                    EnrollmentProduct.RalvoRioCard -> R.string.bank_explain_heading

                    EnrollmentProduct.EarlyPay -> R.string.bank_explain_heading_earlypay

                    EnrollmentProduct.Savings,
                    EnrollmentProduct.SavingsPrivonor,
                    EnrollmentProduct.SavingsV2 -> R.string.bank_explain_heading_savings
                },
                enrollmentProduct = enrollmentProduct,
            )
        }

        // This resets the flag for every product. The stop is sent only for EarlyPay, which
        // matches the earlier start.
        if (loadingFlag.compareAndSet(true, false) &&
            enrollmentProduct == EnrollmentProduct.EarlyPay
        ) {
            rumTraceManager.stopTraceWithAttributes("earlypay_onboarding_bank_explainer_loading", emptyMap())
        }
    }

    /**
     * Logs UserInteractedWithElement to the Segment tracker only, with productName added from the
     * enrollment product, then runs the same access check as connectBank.
     */
    fun onConnectBankClick() {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            UserInteractedWithElementSignUp(
                UserInteractedWithElementSignUp.ElementName.BankExplainerConnectYourBank.getValue()
            ).toMap() + ("productName" to enrollmentProduct.value),
            listOf(TrackerNames.segmentTrackerName)
        )
        connectBank()
    }

    fun connectBank() {
        viewModelScope.launch {
            // Any SignUpAccess result other than Granted produces an AccessError that carries the
            // configured cannotChangeBanks text.
            val event = when (getSignUpHasGrantedAccessUseCase.invoke()) {
                is SignUpAccess.Granted -> {
                    // Once access is granted, the experimentEnabled flag chooses between the two
                    // navigation events.
                    if (bankSelectorConfigVars.experimentEnabled) {
                        BankExplainFragmentEvent.GoToBankSelector
                    } else {
                        BankExplainFragmentEvent.GoToConnectBank
                    }
                }

                else -> BankExplainFragmentEvent.AccessError(authenticationConfigVars.cannotChangeBanks)
            }
            // The event is posted after the use case returns, and each connectBank call posts its
            // own event.
            mutableEvents.setSingleEventValue(event)
        }
    }

    companion object

    /**
     * create takes only the two fragment arguments. The other constructor parameters are not part
     * of this signature.
     */
    interface Factory {
        fun create(
            enrollmentProduct: EnrollmentProduct,
            stepConfiguration: StepConfiguration?,
        ): BankExplainViewModel
    }
}
