package com.ralvorio.routing

import android.os.Parcelable

import com.ralvorio.tracking.models.ScreenContext
import com.squareup.moshi.Json

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Keys that carry a model keep it as a JSON string and decode it on request, so Parcelize only has
 * to write a String for those fields. Each getter decodes again on every call, so it returns a new
 * instance each time.
 */
sealed class FragmentKey : Parcelable {

    // region App Flow

    @Parcelize
    object Splash : FragmentKey() {
        const val TAG = "SplashFragment"
    }

    sealed class EarlyPay(private val destinationScreenJson: String) : FragmentKey() {
        /**
         * Every call parses the stored JSON again, so callers that read it often should hold on to
         * the result.
         */
        fun getDestinationScreen(): DestinationScreen = destinationScreenJson.fromJson()

        /**
         * Encodes the screen once here; later changes to the passed object do not reach the key.
         */
        constructor(
            destinationScreen: DestinationScreen
        ) : this(destinationScreen.toJson())
    }

    @Parcelize
    object Unknown : FragmentKey() {
        const val TAG = "UnknownFragment"
    }

    // endregion

    // region Onboarding

    sealed class Onboarding : FragmentKey() {

        /**
         * The Serializable field is written to the parcel through Java serialization, so the
         * runtime value must be serializable as a whole.
         */
        @Parcelize
        data class ExitOnboardingModal(
            val enrollmentProduct: Serializable,
            val screenContext: ScreenContext,
            val stepName: String? = null,
        ) : Onboarding() {
            companion object {
                const val TAG = "ExitOnboardingModalFragment"
            }
        }
    }

    @Parcelize
    data class OnboardingProgressAnimation(
        val style: Style,
        val currentStep: Int,
    ) : FragmentKey() {
        /**
         * Data objects give each style value-based equality and a readable toString.
         */
        @Parcelize
        sealed class Style : Parcelable {
            @Parcelize
            data object RalvoRioCard : Style()

            @Parcelize
            data object CashOut : Style()

            @Parcelize
            data object CashOutLink : Style()

            @Parcelize
            data object EarlyPay : Style()
        }
    }

    @Parcelize
    object OnboardingComplete : FragmentKey() {
        const val TAG = "OnboardingCompleteFragment"
    }

    @Parcelize
    object OnboardingEnded : FragmentKey() {
        const val TAG = "OnboardingEndedFragment"
    }

    @Parcelize
    data class OnboardingInHouse(private val flowStepObject: String) : FragmentKey() {
        /**
         * The JSON is parsed again on each call.
         */
        fun getFlowStepObject(): FlowStepObject = flowStepObject.fromJson()

        constructor(flowStepObject: FlowStepObject) : this(flowStepObject.toJson())
    }

    @Parcelize
    data class OnboardingWebPage(
        val enrollmentProduct: EnrollmentProduct,
    ) : FragmentKey()

    // endregion

    // region Bottom Sheets

    @Parcelize
    data class CashOutConfirmation(
        private val cashOutDecisionInfo: String,
        private val sendTimeEstimate: String,
        private val cashOutProcessingOverrideCTA209B: CTA209Main? = null,
        private val cashOutProcessingFreeOverrideCTA209B: CTA209Main? = null,
        private val bypassConfirmationModal: Boolean = false,
    ) : FragmentKey() {
        /**
         * Both getters decode their own JSON string independently, and each returns a fresh object
         * per call.
         */
        fun getCashOutDecisionInfo(): CashOutDecisionInfo = cashOutDecisionInfo.fromJson()
        fun getSendTimeEstimate(): SendTimeEstimate = sendTimeEstimate.fromJson()

        /**
         * Callers pass models here; the models are stored through toJson and fromJson rather than
         * being kept as they were passed.
         */
        constructor(
            cashOutDecisionInfo: CashOutDecisionInfo,
            sendTimeEstimate: SendTimeEstimate,
            cashOutProcessingOverrideCTA209B: CTA209Main? = null,
            cashOutProcessingFreeOverrideCTA209B: CTA209Main? = null,
            bypassConfirmationModal: Boolean = false,
        ) : this(
            cashOutDecisionInfo = cashOutDecisionInfo.toJson(),
            sendTimeEstimate = sendTimeEstimate.toJson(),
            cashOutProcessingOverrideCTA209B = cashOutProcessingOverrideCTA209B.toJson().fromJson(),
            cashOutProcessingFreeOverrideCTA209B = cashOutProcessingFreeOverrideCTA209B.toJson().fromJson(),
            bypassConfirmationModal = bypassConfirmationModal
        )
    }

    @Parcelize
    object OptOutReasonsSheet : FragmentKey()

    // endregion

    // region Dialogs

    @Parcelize
    object AchUpdateAccountSuccessDialog : FragmentKey()

    @Parcelize
    object AdditionalCollectionDueDateDialog : FragmentKey()

    @Parcelize
    object CombinedFlowProFeesDisclosure : FragmentKey()

    @Parcelize
    data class CreateMemberFailedDialog(val inOnboarding: Boolean) : FragmentKey()

    @Parcelize
    data class LookingForJobsConfirmationDialog(val unemploymentStatus: String) : FragmentKey() {
        /**
         * Only the status's toString() text is kept, so anything reading the key gets a String,
         * not the status.
         */
        constructor(unemploymentStatus: UnemploymentViewController.UnemploymentStatus) : this(unemploymentStatus.toString())
    }

    @Parcelize
    object NeedAchPromotionToFinishEarningsProjectionDialog : FragmentKey()

    @Parcelize
    object NoInternetDialog : FragmentKey()

    @Parcelize
    data class PaymentModal(
        private val modalInfo: String,
        private val entryScreen: EntryScreen,
        private val paymentType: LoanPaymentType,
    ) : FragmentKey() {
        /**
         * The JSON is decoded on each call. The type is given explicitly because the function has
         * no declared return type.
         */
        fun getModalInfo() = modalInfo.fromJson<ModalInfo>()
        fun getPaymentType() = paymentType

        /**
         * Plain objects restored from a parcel are still matched with when/is checks by type.
         */
        sealed class LoanPaymentType : Parcelable {
            @Parcelize
            object Ralvorio : LoanPaymentType()

            @Parcelize
            object PartnerBank : LoanPaymentType()
        }

        constructor(
            modalInfo: ModalInfo,
            entryScreen: EntryScreen,
            paymentType: LoanPaymentType
        ) : this(modalInfo = modalInfo.toJson(), entryScreen = entryScreen, paymentType = paymentType)

        /**
         * Results built from this path are always marked as Ralvorio payments.
         */
        constructor(result: LoanPaymenViewController.LoanPaymentResult.Success) : this(
            modalInfo = result.modalInfo,
            entryScreen = result.entryScreen,
            paymentType = LoanPaymentType.Ralvorio
        )

        companion object {
            const val TAG = "LoanPaymenModalFragment"
        }
    }

    @Parcelize
    object RefreshAppDialog : FragmentKey()

    @Parcelize
    data class WatchAdForExtensionDialog(
        private val adConfig: String,
        private val dropCta: CollectionDropCta?,
    ) : FragmentKey() {
        fun getAdConfig(): AdConfig = adConfig.fromJson()

        /**
         * Only the ad config goes through JSON. dropCta is parcelled directly, so its type has to
         * be one that Parcelize supports.
         */
        constructor(adConfig: AdConfig, dropCta: CollectionDropCta?) : this(adConfig = adConfig.toJson(), dropCta = dropCta)
    }

    // endregion

    // region Primary Screens

    @Parcelize
    object Home : FragmentKey() {
        const val TAG = "HomeFragment"
    }

    // endregion

    // region Main Screens

    @Parcelize
    object AutomaticBankNotFoundScreen : FragmentKey()

    @Parcelize
    data class AvailableWorkLoadingScreen(
        val amount: Int,
    ) : FragmentKey()

    @Parcelize
    object AvailableWorkResultsScreen : FragmentKey()

    @Parcelize
    data class BaseLineExceededScreen(private val limitExceededInfo: String) : FragmentKey() {
        /**
         * The JSON is decoded on each call.
         */
        fun getLimitExceededInfo(): LimitExceededViewController.LimitExceededInfo = limitExceededInfo.fromJson()

        constructor(
            limitExceededInfo: LimitExceededViewController.LimitExceededInfo
        ) : this(limitExceededInfo.toJson())
    }

    @Parcelize
    object Ralvorio : FragmentKey()

    @Parcelize
    object LookingForJobs : FragmentKey()

    @Parcelize
    object Settings : FragmentKey()

    @Parcelize
    data class SupportRequestScreen(val isCollectionProtection: Boolean) : FragmentKey() {
        companion object {
            const val TAG = "SupportRequestFragment"
        }
    }

    @Parcelize
    object VoucherScreen : FragmentKey()

    // endregion

    // region Misc

    @Parcelize
    data class TransactionPage(val id: String) : FragmentKey()

    @Parcelize
    object TransactionsPage : FragmentKey()

    @Parcelize
    object WatchAdForExtensionScreen : FragmentKey()

    // endregion

    // region Repayment Settings ////////////////////////////////////////////////////////////////////

    sealed class RepaymentSettings : FragmentKey() {
        @Parcelize
        data class SettingsWeb(
            val enrollmentProduct: EnrollmentProduct,
        ) : RepaymentSettings()

        @Parcelize
        object SchedulingOptions : RepaymentSettings()

        @Parcelize
        object WeeklyScheduled : RepaymentSettings()

        @Parcelize
        object BiWeeklyScheduled : RepaymentSettings()

        @Parcelize
        object BankDirectDeduction : RepaymentSettings()

        @Parcelize
        object RepaymentWeeklyDirect : RepaymentSettings()
    }

    // endregion

    // region Partner Banks

    @Parcelize
    data object PartnerBanksRedirectSheet : FragmentKey()

    @Parcelize
    object PartnerBanksRedirectSheetV2 : FragmentKey()

    @Parcelize
    object PartnerBanksCompletionScreen : FragmentKey()

    sealed class PartnerBanksActions : FragmentKey() {

        @Parcelize
        data class ModalPage(
            val modalName: PartnerBanksModals,
            val resultKey: String?,
        ) : PartnerBanksActions()

        @Parcelize
        object CreditScorePage : PartnerBanksActions()
    }

    // endregion

    // region Personal Loans ///////////////////////////////////////////////////////////////////////

    @Parcelize
    data class PersonalLoanAgreement(
        val source: PersonalLoanAgreementSource,
    ) : FragmentKey() {
        sealed class PersonalLoanAgreementSource : Parcelable {
            @Parcelize
            data object DiscoveryPageV2 : PersonalLoanAgreementSource()
        }
    }

    // endregion

    // region Prequalification /////////////////////////////////////////////////////////////////////

    @Parcelize
    object Prequalification : FragmentKey()

    @Parcelize
    data class PreQualificationOffer(private val offer: String) : FragmentKey() {
        /**
         * The JSON is decoded on each call and returned as a String.
         */
        fun getOffer(): String = offer.fromJson()

        constructor(offer: Offer) : this(offer.toJson())
    }

    // endregion

    class Moshi {
        @Parcelize
        @Json(name = "switch")
        class Switch : FragmentKey()

        @Parcelize
        @Json(name = "webview")
        class Webview : FragmentKey()
    }
}
