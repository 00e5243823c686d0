/*
 * Defines the closed set of events the onboarding screens emit, grouped into going back, leaving
 * the flow and moving within it. Singleton objects signal a bare action, while data classes carry
 * the payload a handler needs, such as a product, an exception or an amount. Because the base
 * class is sealed, an exhaustive when over it must cover every subtype.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.fragment.app.Fragment
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.tip.ui.TipDto
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.onboarding.onboardingfunnel.usecases.ProductIneligibilityModalDto
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.tracking.models.ScreenContext

/**
 * New subtypes must be declared in this module and package, and adding one breaks any exhaustive
 * when until that when handles it.
 */
sealed class OnboardEvent {

    // region Go Backward
    object GoBack : OnboardEvent()

    // endregion

    // region Exit Flow

    data class ExitSignup(
        val accountCreated: Boolean,
        val backedOutOfFlow: Boolean = false,
        val productOnboardingResult: IntentResult.ProductOnboardingResult? = null
    ) : OnboardEvent()

    data class ShowDomicileBlockedModal(
        val domicileBlockedModalDto: ProductIneligibilityModalDto
    ) : OnboardEvent()

    object ShowKYCHardFailureCM: OnboardEvent()

    object GoToCustomerService : OnboardEvent()

    // endregion

    // region Navigate in Flow

    object Initialize : OnboardEvent()

    /**
     * Equality compares the Fragment instance along with name and clearBackStack, so two events
     * wrapping different fragment objects are never equal.
     */
    data class ReplaceFragment(
        val fragment: Fragment,
        val name: String,
        val clearBackStack: Boolean,
    ) : OnboardEvent()

    data class GoToProductSelector(
        val shouldPreselectProduct: Boolean
    ) : OnboardEvent()

    data class GoToProductOnboardingReentry(
        val enrollmentProduct: EnrollmentProduct
    ) : OnboardEvent()
    /**
     * ineligibilityModalDto is nullable, so a handler must accept a switch that carries no modal
     * payload.
     */
    data class SwitchProductOnboarding(
        val product: EnrollmentProduct,
        val ineligibilityModalDto: ProductIneligibilityModalDto?
    ): OnboardEvent()
    object FinishFunnelSuccess : OnboardEvent()

    data class ShowExitOnboardingModal(
        val enrolmentProduct: EnrollmentProduct,
        val screenContext: ScreenContext,
        val stepName: String?
    ) : OnboardEvent()


    data class LaunchIntentKey(
        val intentKey: IntentKey
    ) : OnboardEvent()

    object OnChimeEducationComplete : OnboardEvent()

    object OnEmployerIntroComplete: OnboardEvent()

    data class GoToCashoutCustomTip(val tipDto: TipDto) : OnboardEvent()

    object ShowSignUpAnimation: OnboardEvent()

    /**
     * Declared as a data object, so toString prints its bare name, while plain objects such as
     * ShowWhyTipExplanation print a class name with a hash; all of them are singletons.
     */
    data object GotoOffersListPreview: OnboardEvent()

    object ShowWhyTipExplanation : OnboardEvent()

    data class DoCashout(val tipAmount: Cents) : OnboardEvent()

    /**
     * tipDto is typed PifCurrencyDto here, unlike the TipDto carried by GoToCashoutCustomTip.
     */
    data class CashoutCompleteEvent(
        val tipDto: PifCurrencyDto,
        val shouldGoToPifCurrencyScreen: Boolean,
    ) : OnboardEvent()

    /**
     * Only enrolledProduct has no default, and it is nullable, so RegistrationComplete(null) means
     * no product, no upsell, no scenario and startCashOut false.
     */
    data class RegistrationComplete(
        val enrolledProduct: EnrollmentProduct?,
        val showCashoutUpsell: Boolean = false,
        val ralvoRioCardCompletionScenario: RalvoRioCardCompletionScenario? = null,
        val startCashOut:Boolean=false
    ) : OnboardEvent()

    data class RegistrationFailed(val exception: RalvorioException) : OnboardEvent()

    data class OnGpsEarningsUpdateFailed(val ralvorioException: RalvorioException) : OnboardEvent()

    data class Error(val ralvorioException: RalvorioException) : OnboardEvent()

    data class ShowUnsupportedBankScreen(val institutionName: String) : OnboardEvent()
    data class ShowUnsupportedBankOLPScreen(val institutionName: String) : OnboardEvent()

    data class RegisterEmployerSuccess(
        val employerId: Int,
        val employerName: String,
        val isExisting: Boolean
    ) : OnboardEvent()

    data class RegisterEmployerError(
        val error: RalvorioException,
        val employerName: String
    ) : OnboardEvent()

    /**
     * Same fields as RegisterEmployerSuccess but a distinct type, so AddEmployerSuccess(1, "A",
     * false) never equals RegisterEmployerSuccess(1, "A", false).
     */
    data class AddEmployerSuccess(
        val employerId: Int,
        val employerName: String,
        val isExisting: Boolean
    ) : OnboardEvent()

    data class AddEmployerError(
        val error: RalvorioException,
        val employerName: String
    ) : OnboardEvent()

    data object ActE06ContinueToHomeScreen : OnboardEvent()

    data object PayrollContinueToHomeScreen : OnboardEvent()

    data object GoToSavingsV2Tab : OnboardEvent()
    data object GoToSavingsV2AutoSave : OnboardEvent()

    // endregion
}
