/*
 * Defines the parcelable keys that name fragment destinations, so a key and its arguments can be
 * written to a Parcel and rebuilt later. Screens without arguments are objects, and screens with
 * arguments are data classes whose properties are those arguments. Some keys implement Parcelable
 * by hand, with writeToParcel and a static CREATOR that reads values back in exactly the order
 * they were written. The rest use @Parcelize to generate that code. Several keys hold a model as a
 * JSON string made by toJson and decode it with fromJson in a getter, so only a String goes into
 * the parcel.
 */
package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.tracking.models.ScreenContext
import com.squareup.moshi.Json
import java.io.Serializable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed class FragmentKey : Parcelable {
  /**
   * Hand-written Parcelable with four values in a fixed order: a flag as an int, a Cents amount,
   * the status string, then a second Cents amount. The CREATOR must read them in that same order,
   * or every later value shifts.
   */
  data class DdaTransferSummary(
    val isTransferPending: Boolean,
    val totalDepositAmountInCents: Cents,
    val bankedEwaStatus: String,
    val transferAmount: Cents
  ) : FragmentKey() {
    /**
     * Zero tells the platform that the written data holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
      parcel.writeInt(if (isTransferPending) 1 else 0)
      // writeSerializable only accepts Serializable values, so this compiles because Cents is
      // Serializable; reading it back goes through Java deserialization.
      parcel.writeSerializable(totalDepositAmountInCents)
      parcel.writeString(bankedEwaStatus)
      parcel.writeSerializable(transferAmount)
    }

    companion object CREATOR : Parcelable.Creator<DdaTransferSummary> {
      override fun createFromParcel(parcel: Parcel): DdaTransferSummary {
        // Reads follow the write order exactly. Casting to non-null Cents throws if the stored
        // value is null, and !! on the string throws for a null string.
        return DdaTransferSummary(
          parcel.readInt() != 0,
          parcel.readSerializable() as Cents,
          parcel.readString()!!,
          parcel.readSerializable() as Cents
        )
      }

      /**
       * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
       */
      override fun newArray(size: Int): Array<DdaTransferSummary?> = arrayOfNulls(size)
    }
  }

  /**
   * Singleton key with a hand-written parcel form. It writes one int marker, and its creator
   * consumes that marker and returns this same object, so equality and identity checks against
   * DebitCardScanner still hold after restoring.
   */
  object DebitCardScanner : FragmentKey() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The value 1 is only a marker; no reader here looks at what it is.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DebitCardScanner> = object : Parcelable.Creator<DebitCardScanner> {
      override fun createFromParcel(parcel: Parcel): DebitCardScanner {
        // The marker is read and discarded so that the read position moves past the int that
        // writeToParcel wrote. Skipping this read would make the next read in the same parcel
        // start at the marker.
        parcel.readInt()
        return DebitCardScanner
      }

      override fun newArray(size: Int): Array<DebitCardScanner?> {
        return arrayOfNulls(size)
      }
    }
  }

  sealed class DirectDeposit : FragmentKey() {
    /** The confirmation screen the terms screen leads to. */
    @Parcelize
    data object DDConfirmation : DirectDeposit()


    /**
     * The product is kept as a raw String and written as the only value. The creator's !! throws
     * if the parcel holds a null string at that position.
     */
    data class DDTerms(val enrollmentProduct: String) : DirectDeposit() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentProduct)
      }

      companion object CREATOR : Parcelable.Creator<DDTerms> {
        /**
         * One read matches the one writeString above.
         */
        override fun createFromParcel(parcel: Parcel) = DDTerms(parcel.readString()!!)

        override fun newArray(size: Int): Array<DDTerms?> = arrayOfNulls(size)
      }
    }

    /**
     * Same single-int marker layout as DebitCardScanner: write 1, read it back and discard it,
     * return the object.
     */
    object DisclosureSheet : DirectDeposit() {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<DisclosureSheet> = object : Parcelable.Creator<DisclosureSheet> {
        override fun createFromParcel(parcel: Parcel): DisclosureSheet {
          parcel.readInt()
          return DisclosureSheet
        }

        override fun newArray(size: Int): Array<DisclosureSheet?> {
          return arrayOfNulls(size)
        }
      }
    }

    /**
     * Another marker-only singleton; its describeContents gets its Int type by inference.
     */
    object DDHowItWorks : DirectDeposit() {
      override fun describeContents() = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<DDHowItWorks> = object : Parcelable.Creator<DDHowItWorks> {
        override fun createFromParcel(parcel: Parcel): DDHowItWorks {
          parcel.readInt()
          return DDHowItWorks
        }

        override fun newArray(size: Int): Array<DDHowItWorks?> {
          return arrayOfNulls(size)
        }
      }
    }

    /**
     * Same layout as DDTerms, one string. DDTerms and DDTermsV2 are different types, so they are
     * never equal even when they hold the same product string.
     */
    data class DDTermsV2(val enrollmentProduct: String) : DirectDeposit() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollmentProduct)
      }

      companion object CREATOR : Parcelable.Creator<DDTermsV2> {
        override fun createFromParcel(parcel: Parcel) = DDTermsV2(parcel.readString()!!)

        override fun newArray(size: Int): Array<DDTermsV2?> = arrayOfNulls(size)
      }
    }

    /**
     * Parceled by constant name, so the names are part of the parcel format. A stored name that
     * matches no constant makes valueOf throw IllegalArgumentException.
     */
    enum class ProductType {
      EarlyPay, Default
    }

    data class SpeedSelector(
      val productType: ProductType
    ) : DirectDeposit() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: EarlyPay is written as the string "EarlyPay" and restored with
        // ProductType.valueOf("EarlyPay").
        parcel.writeString(productType.name)
      }

      companion object CREATOR : Parcelable.Creator<SpeedSelector> {
        override fun createFromParcel(parcel: Parcel) = SpeedSelector(
          productType = ProductType.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int): Array<SpeedSelector?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Both flags default to false and the entry point to SpeedSelection. The parcel layout is:
   * close-button flag, modal flag, entry point name, in that order.
   */
  data class E28DebitCardInput(
    val showCloseButton: Boolean = false,
    val showPendingVerificationModal: Boolean = false,
    val entryPoint: EntryPoint = EntryPoint.SpeedSelection
  ) : FragmentKey() {

    /**
     * Lets a caller choose only the entry point; both display flags are then false.
     */
    constructor(entryPoint: EntryPoint) : this(false, false, entryPoint)

    /**
     * Written by constant name, so renaming a constant changes what gets written, and a name with
     * no match makes valueOf throw.
     */
    enum class EntryPoint {
      SpeedSelection, TransferOutConfirmation
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (showCloseButton) 1 else 0)
      parcel.writeInt(if (showPendingVerificationModal) 1 else 0)
      parcel.writeString(entryPoint.name)
    }

    companion object {
      const val TAG = "E28DebitCardInput"

      @JvmField
      val CREATOR: Parcelable.Creator<E28DebitCardInput> = object : Parcelable.Creator<E28DebitCardInput> {
        override fun createFromParcel(parcel: Parcel): E28DebitCardInput {
          // Example: (true, false, TransferOutConfirmation) is written as 1, 0,
          // "TransferOutConfirmation" and read back into the same three values.
          return E28DebitCardInput(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            EntryPoint.valueOf(parcel.readString()!!)
          )
        }

        override fun newArray(size: Int): Array<E28DebitCardInput?> = arrayOfNulls(size)
      }
    }
  }

    sealed class EarningsMethod private constructor() : FragmentKey() {

        @Parcelize
        data class EnterAddress(val askForPermissionOnLoaded: Boolean) : EarningsMethod()

        @Parcelize
        data object CommuteToWork : EarningsMethod()
    }

    @Parcelize
    object HomeSweetHome : FragmentKey()

    /**
     * deeplinkData may be any Parcelable or null. It is written together with its class name, so
     * that class must be loadable when the key is restored. The two optional arguments default to
     * null.
     */
    @Parcelize
    data class LsUpgradeBottomSheet(
        val guid: String,
        val screenContext: ScreenContext,
        val fromCashAmountInCents: Int? = null,
        val deeplinkData: Parcelable? = null,
    ) : FragmentKey()

    /**
     * The private constructor limits the subtypes to the three nested here: RequestFailed,
     * MaxReveal and OpenedOwnLink.
     */
    sealed class Maxes private constructor() : FragmentKey() {

        @Parcelize
        data class RequestFailed(val granterName: String) : Maxes()

        @Parcelize
        object MaxReveal : Maxes()

        @Parcelize
        object OpenedOwnLink : Maxes()
    }

    /**
     * Both flags default to false, so MoveMoney() has neither flag set.
     */
    @Parcelize
    data class MoveMoney(
        val showBackButton: Boolean = false,
        val startAtCashOutEwa: Boolean = false,
    ) : FragmentKey(), Parcelable

    @Parcelize
    data object NotificationCenter : FragmentKey()

    // region App Flow

    @Parcelize
    object Splash : FragmentKey() {
        const val TAG = "SplashFragment"
    }

    /**
     * Keeps its destination as a private JSON string. getDestinationScreen runs fromJson on every
     * call and does not cache the result.
     */
    sealed class EarlyPay(private val destinationScreenJson: String) : FragmentKey() {
        fun getDestinationScreen(): DestinationScreen = destinationScreenJson.fromJson()

        /**
         * Lets subtypes pass a typed DestinationScreen, which is turned into JSON once here.
         * GetStarted and Success both pass a default DestinationScreen(), so their JSON is fixed
         * when each object is created and is not part of their parcel form.
         */
        constructor(
            destinationScreen: DestinationScreen
        ) : this(destinationScreen.toJson())

        /** The Early Pay explainer step of onboarding; it leads to the default destination. */
        @Parcelize
        data object GetStarted : EarlyPay(DestinationScreen())

        /** The screen shown once Early Pay is set up. */
        @Parcelize
        data object Success : EarlyPay(DestinationScreen())
    }

    @Parcelize
    object Unknown : FragmentKey() {
        const val TAG = "UnknownFragment"
    }

    // endregion

    // region Onboarding

    sealed class Onboarding : FragmentKey() {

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

    /**
     * Same JSON-string pattern as EarlyPay, but the primary constructor is public, so a caller may
     * pass a raw String. That string is only parsed when getFlowStepObject is called.
     */
    @Parcelize
    data class OnboardingInHouse(private val flowStepObject: String) : FragmentKey() {
        /**
         * Decoding happens here on every call, not when the key is built or restored.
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
         * Both getters decode their JSON strings on every call. The two CTA fields and
         * bypassConfirmationModal are private and have no accessor in this class.
         */
        fun getCashOutDecisionInfo(): CashOutDecisionInfo = cashOutDecisionInfo.fromJson()
        fun getSendTimeEstimate(): SendTimeEstimate = sendTimeEstimate.fromJson()

        /**
         * Typed constructor: the decision info and the send-time estimate are stored as toJson
         * strings. Each optional CTA is passed through toJson and then fromJson before it is
         * stored, so the stored value is whatever fromJson returns for that JSON.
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

    /**
     * The key holds the status only as text, and nothing in this class turns that text back into
     * an UnemploymentStatus.
     */
    @Parcelize
    data class LookingForJobsConfirmationDialog(val unemploymentStatus: String) : FragmentKey() {
        /**
         * Passes the status's toString() to the primary constructor, so any two statuses with the
         * same text give equal keys.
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
         * The target type is given explicitly, because the return type is inferred from this call.
         */
        fun getModalInfo() = modalInfo.fromJson<ModalInfo>()
        fun getPaymentType() = paymentType

        sealed class LoanPaymentType : Parcelable {
            @Parcelize
            object Ralvorio : LoanPaymentType()

            @Parcelize
            object PartnerBank : LoanPaymentType()
        }

        /**
         * Encodes the ModalInfo with toJson and keeps the caller's entry screen and payment type
         * as they are.
         */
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

    /**
     * adConfig is kept as JSON and decoded by getAdConfig; dropCta is written as a typed value and
     * may be null.
     */
    @Parcelize
    data class WatchAdForExtensionDialog(
        private val adConfig: String,
        private val dropCta: CollectionDropCta?,
    ) : FragmentKey() {
        /**
         * Runs fromJson on each call, so repeated calls decode the string again.
         */
        fun getAdConfig(): AdConfig = adConfig.fromJson()

        /**
         * Encodes the AdConfig once, at construction.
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

    /**
     * The LimitExceededInfo is encoded in the typed constructor and decoded by the getter on each
     * call.
     */
    @Parcelize
    data class BaseLineExceededScreen(private val limitExceededInfo: String) : FragmentKey() {
        fun getLimitExceededInfo(): LimitExceededViewController.LimitExceededInfo = limitExceededInfo.fromJson()

        constructor(
            limitExceededInfo: LimitExceededViewController.LimitExceededInfo
        ) : this(limitExceededInfo.toJson())
    }

    @Parcelize
    object Ralvorio : FragmentKey()

    @Parcelize
    object LookingForJobs : FragmentKey()

    /**
     * The keys nested below extend FragmentKey directly, not Settings, so "is
     * FragmentKey.Settings" is false for them. Settings only scopes their names, and the object
     * itself is a separate key with an empty parcel form.
     */
    @Parcelize
    object Settings : FragmentKey() {
        @Parcelize
        data object EmployerPartnership : FragmentKey()

        @Parcelize
        data object LinkedAccounts : FragmentKey()

        @Parcelize
        data class Legal(val option: Options) : FragmentKey() {
            enum class Options { TERMS_OF_SERVICE, PRIVACY_POLICY }
        }

        @Parcelize
        data class WorkAndEarningsInfo(val oneTimeGrantedEarningsEligible: Boolean) : FragmentKey()

        @Parcelize
        data class StatementsAndLegal(
            val showExpressLegal: Boolean,
            val showRalvorioCardLegal: Boolean,
        ) : FragmentKey()
    }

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
        /**
         * SettingsWeb is the only repayment key with an argument; the other five are objects.
         */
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

    /**
     * A plain object rather than a data object, so its toString is the default class-and-hash
     * text, unlike PartnerBanksRedirectSheet above.
     */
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
        /**
         * Sealed Parcelable whose only member is DiscoveryPageV2.
         */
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
         * The JSON is decoded on each call and returned as an Offer.
         */
        fun getOffer(): Offer = offer.fromJson()

        /**
         * Encodes the Offer with toJson. The primary constructor also accepts raw JSON directly.
         */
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

    // Parcelable keys that identify fragment destinations, with their nested sources and creators.
    data object PreviMobileDisclosures : FragmentKey() {
        /**
         * Declares CREATOR before the overrides but uses the same single-int marker layout as
         * DebitCardScanner.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreviMobileDisclosures> =
            object : Parcelable.Creator<PreviMobileDisclosures> {
                override fun createFromParcel(parcel: Parcel): PreviMobileDisclosures {
                    parcel.readInt()
                    return PreviMobileDisclosures
                }

                override fun newArray(size: Int): Array<PreviMobileDisclosures?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Writes only its source. writeParcelable records the source's class name ahead of the
     * source's own data, so the reader can find the matching creator.
     */
    data class QuickCash(
        val source: QuickCashSource
    ) : FragmentKey() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // flags are passed through, so the nested source is written with the same write flags.
            dest.writeParcelable(source, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuickCash> = object : Parcelable.Creator<QuickCash> {
                override fun createFromParcel(parcel: Parcel): QuickCash {
                    // readParcelable finds the CREATOR of whichever source class was written,
                    // using QuickCash's class loader, so each source subtype below needs its own
                    // CREATOR. !! throws if a null source was stored.
                    return QuickCash(parcel.readParcelable<QuickCashSource>(QuickCash::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<QuickCash?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Hand-parceled sources: the object sources each write one int marker, and DeepLink writes
         * its nullable campaign string.
         */
        sealed class QuickCashSource : Parcelable {
            data object CreditMonitoringCrossSell : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<CreditMonitoringCrossSell> = object :
                    Parcelable.Creator<CreditMonitoringCrossSell> {
                    override fun createFromParcel(parcel: Parcel): CreditMonitoringCrossSell {
                        parcel.readInt()
                        return CreditMonitoringCrossSell
                    }

                    override fun newArray(size: Int): Array<CreditMonitoringCrossSell?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            /**
             * deepLinkCampaign may be null. writeString and readString carry null through, and
             * this creator has no !!, so DeepLink(null) comes back as DeepLink(null).
             */
            data class DeepLink(
                val deepLinkCampaign: String? = null
            ) : QuickCashSource() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(deepLinkCampaign)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DeepLink> = object :
                        Parcelable.Creator<DeepLink> {
                        override fun createFromParcel(parcel: Parcel): DeepLink {
                            return DeepLink(parcel.readString())
                        }

                        override fun newArray(size: Int): Array<DeepLink?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            data object DiscoveryPageV2 : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryPageV2> = object :
                    Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryPageV2 {
                        parcel.readInt()
                        return DiscoveryPageV2
                    }

                    override fun newArray(size: Int): Array<DiscoveryPageV2?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            /**
             * Marker-only source, like CreditMonitoringCrossSell and DiscoveryPageV2.
             */
            data object OLP : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<OLP> = object :
                    Parcelable.Creator<OLP> {
                    override fun createFromParcel(parcel: Parcel): OLP {
                        parcel.readInt()
                        return OLP
                    }

                    override fun newArray(size: Int): Array<OLP?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }

            data object PromoCard : QuickCashSource() {
                @JvmField
                val CREATOR: Parcelable.Creator<PromoCard> = object :
                    Parcelable.Creator<PromoCard> {
                    override fun createFromParcel(parcel: Parcel): PromoCard {
                        parcel.readInt()
                        return PromoCard
                    }

                    override fun newArray(size: Int): Array<PromoCard?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }
        }
    }

    /**
     * A single debug key whose creator consumes the marker and returns the singleton.
     */
    sealed class RecurringBills : FragmentKey() {
        object DebugScreen : RecurringBills() {
            @JvmField
            val CREATOR: Parcelable.Creator<DebugScreen> = object :
                Parcelable.Creator<DebugScreen> {
                override fun createFromParcel(parcel: Parcel): DebugScreen {
                    parcel.readInt()
                    return DebugScreen
                }

                override fun newArray(size: Int): Array<DebugScreen?> {
                    return arrayOfNulls(size)
                }
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

    /**
     * TAG lives on the sealed parent's companion, not on ExploreList, so it is reached as
     * ProductDiscovery.TAG.
     */
    sealed class ProductDiscovery : FragmentKey() {
        object ExploreList : ProductDiscovery() {
            @JvmField
            val CREATOR: Parcelable.Creator<ExploreList> = object :
                Parcelable.Creator<ExploreList> {
                override fun createFromParcel(parcel: Parcel): ExploreList {
                    parcel.readInt()
                    return ExploreList
                }

                override fun newArray(size: Int): Array<ExploreList?> = arrayOfNulls(size)
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int = 0
        }

        companion object {
            const val TAG: String = "ProductExploreFragment"
        }
    }

    /**
     * Same layout as QuickCash: the source is written with writeParcelable and read back with this
     * class's loader. Source is a sealed interface, so its single object supplies its own CREATOR.
     */
    data class PersonalLoanLegal(val source: Source) : FragmentKey() {
        sealed interface Source : Parcelable {
            data object DiscoveryPageV2 : Source {
                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryPageV2> = object :
                    Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryPageV2 {
                        parcel.readInt()
                        return DiscoveryPageV2
                    }

                    override fun newArray(size: Int): Array<DiscoveryPageV2?> {
                        return arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                override fun describeContents(): Int {
                    return 0
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The only value written is the source; its class name goes first, then its marker.
            dest.writeParcelable(source, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PersonalLoanLegal> = object :
                Parcelable.Creator<PersonalLoanLegal> {
                override fun createFromParcel(parcel: Parcel): PersonalLoanLegal {
                    // !! throws if the stored source is null.
                    return PersonalLoanLegal(parcel.readParcelable<Source>(PersonalLoanLegal::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<PersonalLoanLegal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Hand-written singleton with the single-int marker layout. The creator returns the object
     * itself.
     */
    object SavingsKycBottomSheet : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        final val CREATOR: Parcelable.Creator<FragmentKey.SavingsKycBottomSheet> =
            object : Parcelable.Creator<FragmentKey.SavingsKycBottomSheet> {
            override fun createFromParcel(parcel: Parcel): FragmentKey.SavingsKycBottomSheet {
                parcel.readInt()
                return FragmentKey.SavingsKycBottomSheet
            }

            override fun newArray(size: Int): Array<FragmentKey.SavingsKycBottomSheet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The source is written by enum name, so the six constant names below form the parcel format.
     * valueOf throws if a restored name matches none of them.
     */
    data class SavingsKycExplainer(val source: KycIntentSource) : FragmentKey() {
        enum class KycIntentSource {
            Onboarding,
            ManualDeposit,
            AutomatedDeposit,
            HomeScreenBottomSheet,
            DeepLink,
            KycIntercept;
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavingsKycExplainer> {
                override fun createFromParcel(parcel: Parcel): SavingsKycExplainer {
                    return SavingsKycExplainer(
                        KycIntentSource.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SavingsKycExplainer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object SavingsKycSuccess : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        final val CREATOR: Parcelable.Creator<FragmentKey.SavingsKycSuccess> = object :
            Parcelable.Creator<FragmentKey.SavingsKycSuccess> {
            override fun createFromParcel(parcel: Parcel): FragmentKey.SavingsKycSuccess {
                parcel.readInt()
                return FragmentKey.SavingsKycSuccess
            }

            override fun newArray(size: Int): Array<FragmentKey.SavingsKycSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }



    /**
     * Writes the flag as 1 or 0. A default instance writes 0 and restores with isOnboarding false.
     */
    data class SavingsV2CreateNewJar(val isOnboarding: Boolean = false) : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isOnboarding) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavingsV2CreateNewJar> {
                override fun createFromParcel(parcel: Parcel): SavingsV2CreateNewJar {
                    // Any nonzero int restores as true.
                    return SavingsV2CreateNewJar(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<SavingsV2CreateNewJar?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A data object, so its toString is its name; its parcel form is still the single int marker.
     */
    data object SavingsV2Explainer : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FragmentKey.SavingsV2Explainer> = object : Parcelable.Creator<FragmentKey.SavingsV2Explainer> {
            override fun createFromParcel(parcel: Parcel): FragmentKey.SavingsV2Explainer {
                parcel.readInt()
                return FragmentKey.SavingsV2Explainer
            }

            override fun newArray(size: Int): Array<FragmentKey.SavingsV2Explainer?> {
                return arrayOfNulls(size)
            }
        }
    }
    sealed class Savings private constructor() : FragmentKey() {
        /** The savings benefits screen that the intro's "see more" pops back to. */
        @Parcelize
        data object Benefits : Savings()

        /**
         * Written by name in AutoSaveSetup, AutoSaveSuccess and AutoSaveConfirm, so renaming a
         * constant changes all three parcel layouts.
         */
        enum class Context {
            Normal,
            Onboarding,
        }
        /**
         * Marker-only singleton, restored as the same object.
         */
        object Intro : Savings() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            final val CREATOR: Parcelable.Creator<FragmentKey.Savings.Intro> =
                object : Parcelable.Creator<FragmentKey.Savings.Intro> {
                override fun createFromParcel(parcel: Parcel): FragmentKey.Savings.Intro {
                    parcel.readInt()
                    return FragmentKey.Savings.Intro
                }

                override fun newArray(size: Int): Array<FragmentKey.Savings.Intro?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object OnboardingJarName : Savings() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            final val CREATOR: Parcelable.Creator<FragmentKey.Savings.OnboardingJarName> =
                object : Parcelable.Creator<FragmentKey.Savings.OnboardingJarName> {
                override fun createFromParcel(parcel: Parcel): FragmentKey.Savings.OnboardingJarName {
                    parcel.readInt()
                    return FragmentKey.Savings.OnboardingJarName
                }

                override fun newArray(size: Int): Array<FragmentKey.Savings.OnboardingJarName?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object DebugMenu : Savings() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            final val CREATOR: Parcelable.Creator<FragmentKey.Savings.DebugMenu> =
                object : Parcelable.Creator<FragmentKey.Savings.DebugMenu> {
                override fun createFromParcel(parcel: Parcel): FragmentKey.Savings.DebugMenu {
                    parcel.readInt()
                    return FragmentKey.Savings.DebugMenu
                }

                override fun newArray(size: Int): Array<FragmentKey.Savings.DebugMenu?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Parcel layout: context name, then a presence int, then the id only when it is present.
         */
        data class AutoSaveSetup(
            val savingsContext: Context,
            val tipJarId: Long? = null,
        ) : Savings() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(savingsContext.name)
                // A leading flag tells whether a tip jar id follows
                if (tipJarId == null) {
                    dest.writeInt(0)
                    // Returning here keeps a long from following a 0 flag. The reader does not
                    // read a long after a 0, so an extra long would shift anything read later.
                    return
                }
                dest.writeInt(1)
                // Example: context Normal with tipJarId 42 writes "Normal", 1, 42L; with a null id
                // it writes "Normal", 0.
                dest.writeLong(tipJarId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoSaveSetup> =
                    object : Parcelable.Creator<AutoSaveSetup> {
                        override fun createFromParcel(parcel: Parcel): AutoSaveSetup {
                            // Named arguments are evaluated in the order they are written, so the
                            // context name is read before the flag, matching the write order. A
                            // flag of 0 yields null, and any other value makes the next long the
                            // id.
                            return AutoSaveSetup(
                                savingsContext = Context.valueOf(parcel.readString()!!),
                                tipJarId = if (parcel.readInt() == 0) null else parcel.readLong()
                            )
                        }

                        override fun newArray(size: Int): Array<AutoSaveSetup?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Holds only the context, written and read as its constant name.
         */
        data class AutoSaveSuccess(
            val savingsContext: Context,
        ) : Savings() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(savingsContext.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoSaveSuccess> =
                    object : Parcelable.Creator<AutoSaveSuccess> {
                        override fun createFromParcel(parcel: Parcel): AutoSaveSuccess {
                            return AutoSaveSuccess(
                                savingsContext = Context.valueOf(parcel.readString()!!)
                            )
                        }

                        override fun newArray(size: Int): Array<AutoSaveSuccess?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Same layout as AutoSaveSetup with nextTransferDate appended as a Serializable. LocalDate
         * is Serializable, and a null date is written and read back as null.
         */
        data class AutoSaveConfirm(
            val savingsContext: Context,
            val tipJarId: Long? = null,
            val nextTransferDate: LocalDate? = null,
        ) : Savings() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(savingsContext.name)
                // A leading flag tells whether a tip jar id follows
                if (tipJarId == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(tipJarId)
                }
                // Written after the id block, so the reader must finish the flag and the optional
                // long before it reads the date.
                dest.writeSerializable(nextTransferDate)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoSaveConfirm> =
                    object : Parcelable.Creator<AutoSaveConfirm> {
                        override fun createFromParcel(parcel: Parcel): AutoSaveConfirm {
                            // Example: (Onboarding, null, a date) reads "Onboarding", then 0 and
                            // no long, then the date.
                            return AutoSaveConfirm(
                                savingsContext = Context.valueOf(parcel.readString()!!),
                                tipJarId = if (parcel.readInt() == 0) null else parcel.readLong(),
                                nextTransferDate = parcel.readSerializable() as LocalDate?,
                            )
                        }

                        override fun newArray(size: Int): Array<AutoSaveConfirm?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }

    // region Keys the feature screens route by (written from their resolvers and callers)

    @Parcelize
    data object ACHTermsAndConditions : FragmentKey()

    /**
     * initialFilterType defaults to null, so ActivityList() carries no filter value.
     */
    @Parcelize
    data class ActivityList(val initialFilterType: String? = null) : FragmentKey()

    @Parcelize
    data object AtomicWebView : FragmentKey()

    @Parcelize
    data object AutoRefinanceLegalBottomSheet : FragmentKey()

    /**
     * stepConfiguration is optional and defaults to null.
     */
    @Parcelize
    data class BankExplainV2(
        val product: EnrollmentProduct,
        val stepConfiguration: StepConfiguration? = null,
    ) : FragmentKey()

    sealed class BankedEWA : FragmentKey() {
        @Parcelize
        data object KycUnblockedScreen : BankedEWA()

        @Parcelize
        data object SuccessScreen : BankedEWA()
    }

    @Parcelize
    data object BiometricEnrollment : FragmentKey()

    @Parcelize
    data object CarInsuranceDisclosureBottomSheet : FragmentKey()

    /**
     * Of the eight keys here, only MeetCashOutLinkOnboarding and TipDial carry arguments.
     */
    sealed class Cashout : FragmentKey() {
        @Parcelize
        data object AbcCashOutExplainer : Cashout()

        @Parcelize
        data object CashOutLinkExplainer : Cashout()

        @Parcelize
        data object CashOutLinkMigrationComplete : Cashout()

        @Parcelize
        data object CrossSell : Cashout()

        @Parcelize
        data object LinkDirectDeposit : Cashout()

        /** extras is the screen the onboarding was opened from. */
        @Parcelize
        data class MeetCashOutLinkOnboarding(val extras: ScreenContext) : Cashout()

        @Parcelize
        data object NeobankDepositAllSet : Cashout()

        @Parcelize
        data class TipDial(val cashoutAmountInCents: Int) : Cashout()
    }

    @Parcelize
    data object CoBrandedBenefits : FragmentKey()

    sealed class CreditMonitoring : FragmentKey() {
        @Parcelize
        data object IdentityVerification : CreditMonitoring()

        @Parcelize
        data object OnboardingLoading : CreditMonitoring()

        @Parcelize
        data object OnboardingSuccess : CreditMonitoring()

        /** exception's message names the failure the screen shows. */
        @Parcelize
        data class OnboardingFailure(
            val isFromIdVerification: Boolean,
            val exception: RalvorioException,
        ) : CreditMonitoring()

        /**
         * All three arguments default to null, so ValueProp() is a valid key.
         */
        @Parcelize
        data class ValueProp(
            val screenContext: ScreenContext? = null,
            val funnelType: String? = null,
            val onboardingStep: OnBoardingStep? = null,
        ) : CreditMonitoring()
    }

    /**
     * CtaLabel is an argument of HowItWorksBottomSheet and is written by constant name.
     */
    sealed class EarlyPayOnboarding : FragmentKey() {
        enum class CtaLabel { GetStarted, ResumeSetup }

        @Parcelize
        data class EarlyPayExplainer(val fromMaxIncreaseValueProp: Boolean) : EarlyPayOnboarding()

        /**
         * bankAccountName may be null; ddaDepositThreshold is a Long with no unit stated here.
         */
        @Parcelize
        data class HowItWorksBottomSheet(
            val bankAccountName: String?,
            val ddaDepositThreshold: Long,
            val ctaLabel: CtaLabel,
        ) : EarlyPayOnboarding()

        @Parcelize
        data object ViewDisclosuresBottomSheet : EarlyPayOnboarding()
    }

    sealed class EarlyPayPayroll : FragmentKey() {
        @Parcelize
        data object EarlyPayExplainer : EarlyPayPayroll()

        /**
         * Both flags default to false.
         */
        @Parcelize
        data class EarlyPaySwitch(
            val directDepositAccountLinked: Boolean = false,
            val allowSkip: Boolean = false
        ) : EarlyPayPayroll()
    }

    sealed class LayoffProtection : FragmentKey() {
        @Parcelize
        data object HowItWorksSheet : LayoffProtection()

        @Parcelize
        data object LandingActionsSheet : LayoffProtection()
    }

    @Parcelize
    data object More : FragmentKey()

    @Parcelize
    data object NoneOptionsWorkForMe : FragmentKey()

    @Parcelize
    data class PrivonorAgeVerification(val source: PrivonorSource) : FragmentKey() {
        sealed class PrivonorSource : Parcelable {
            @Parcelize
            data object DiscoveryPageV2 : PrivonorSource()
        }
    }

    /**
     * This Source and PrivonorAgeVerification's PrivonorSource are unrelated one-member types, so
     * one cannot be passed where the other is expected.
     */
    @Parcelize
    data class PrivonorLearnMore(val source: Source) : FragmentKey() {
        sealed class Source : Parcelable {
            @Parcelize
            data object DiscoveryPage : Source()
        }
    }

    sealed class RalvoRioCardOnboarding : FragmentKey() {
        @Parcelize
        data object CardWaitlistBuffer : RalvoRioCardOnboarding()

        @Parcelize
        data object CashOutDisclosuresBottomSheet : RalvoRioCardOnboarding()

        @Parcelize
        data object DDExplainer : RalvoRioCardOnboarding()

        @Parcelize
        data object DirectDepositExplainer : RalvoRioCardOnboarding()

        /**
         * Its Source is a separate type from PrivonorLearnMore.Source, even though both have the
         * same name and a DiscoveryPage member.
         */
        @Parcelize
        data class HowItWorksBottomSheet(val source: Source) : RalvoRioCardOnboarding() {
            sealed class Source : Parcelable {
                @Parcelize
                data object DiscoveryPage : Source()
            }
        }

        /**
         * Both flags default to false.
         */
        @Parcelize
        data class LivePayCarouselExplainer(
            val excludePageFive: Boolean = false,
            val isReturningUser: Boolean = false,
        ) : RalvoRioCardOnboarding()

        @Parcelize
        data object LivePayExplainer : RalvoRioCardOnboarding()

        @Parcelize
        data object RalvoRioCardOfferExplainerBottomSheet : RalvoRioCardOnboarding()

        /**
         * Variant is written by constant name.
         */
        @Parcelize
        data class ViewDisclosuresBottomSheet(val variant: Variant) : RalvoRioCardOnboarding() {
            enum class Variant { StandardValueProp, CarouselValueProp }
        }
    }

    /**
     * withAutomaticEnrollment has a default but comes first, so a caller who omits it must pass
     * the later arguments by name.
     */
    @Parcelize
    data class RalvoRioCentralAccountExplainer(
        val withAutomaticEnrollment: Boolean = false,
        val enrollmentProduct: EnrollmentProduct,
        val screenContext: ScreenContext,
    ) : FragmentKey()

    sealed class Referral : FragmentKey() {
        /**
         * The names and the ids are separate nullable lists, and this key does not tie them
         * together.
         */
        @Parcelize
        data class EmployeeReferral(
            val chosenEmployer: String,
            val suggestedEmployerNames: List<String>?,
            val suggestedEmployerIds: List<Int>?,
        ) : Referral()

        @Parcelize
        data object HowItWorksBottomSheet : Referral()

        @Parcelize
        data object LegalBottomSheet : Referral()

        @Parcelize
        data class PendingInboundReferralRewards(val isCashOutEnabled: Boolean = false) : Referral()

        @Parcelize
        data object PendingInboundReferralRewardsTysModal : Referral()

        @Parcelize
        data object PendingOutboundReferralRewardsModal : Referral()

        @Parcelize
        data class ShareReferral(val referralUrl: String) : Referral()

        @Parcelize
        data object PendingInboundReferralRewardsError : Referral()

        @Parcelize
        data object TrackingScreen : Referral()
    }

    @Parcelize
    data object RoadsideAssistanceLearnMoreFAQs : FragmentKey()

    @Parcelize
    data object SavingsV2TermsAndConditions : FragmentKey()

    @Parcelize
    data object ScheduleGoPassPayment : FragmentKey()

    @Parcelize
    data object ScheduleLsPassPayment : FragmentKey()

    @Parcelize
    data object SchedulePayment : FragmentKey()

    /**
     * UnsupportedBank and UnsupportedBankOLP have the same single field but are different types,
     * so keys of the two types are never equal.
     */
    @Parcelize
    data class UnsupportedBank(val institutionName: String) : FragmentKey()

    @Parcelize
    data class UnsupportedBankOLP(val institutionName: String) : FragmentKey()

    /** A page in the web view screen; each value is one argument the web view fragment reads. */
    @Parcelize
    data class WebViewScreen(
        val url: String,
        val forceInitialUrl: Boolean = false,
        val enableTokenRefresh: Boolean = false,
        val ralvorioContextJson: String? = null,
    ) : FragmentKey()

    // endregion
}
