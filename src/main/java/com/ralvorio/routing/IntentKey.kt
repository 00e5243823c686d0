/*
 * Defines the sealed set of navigation keys that name each screen or flow the app can open, along
 * with the launch options each one needs, and makes every key a Parcelable so it can travel inside
 * an Intent. Keys come in three forms. Singletons write one placeholder int and read it back.
 * Hand-written classes have a writeToParcel and CREATOR that handle fields in one fixed order.
 * @Parcelize classes get generated parcel code. Hand-written keys store enums by constant name and
 * nullable enums as a 0/1 presence int followed by the name, so each write must be matched by
 * exactly one read in the same sequence. Nested source and scenario types are Parcelable too,
 * embedded either with writeParcelable (class name first, resolved by readParcelable) or inline
 * through their own creator.
 */
package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.ScreenContext
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * This class contains an intent for all the possible intents you can create along with their
 * metadata
 */
/**
 * Sealed hierarchy of entry-point data classes.
 *
 * Each subclass carries the context in which a flow was launched and
 * implements [Parcelable] so it can be included in Intents.
 *
 * Serialization uses [android.os.Parcel].
 */
sealed class IntentKey : Parcelable {
    /**
     * A singleton key with no payload. The placeholder int has no meaning. What matters is that
     * the creator consumes exactly the one int that writeToParcel wrote, so anything written after
     * this key in the same parcel stays aligned. Returning the object itself keeps equality checks
     * and when-branches matching after the key is unparcelled.
     */
    object AccountActivityNavigation : IntentKey() {

        /**
         * Returning 0 declares that the parcel holds no file descriptors; every hand-written key
         * here does the same.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 is never checked on read, so any int would do. The write and the readInt
            // in createFromParcel must still be added or removed together, or the reader will
            // consume the next field's data.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityNavigation> =
            object : Parcelable.Creator<AccountActivityNavigation> {
                override fun createFromParcel(parcel: Parcel): AccountActivityNavigation {
                    // Reads and discards the placeholder so the parcel position moves past this
                    // key before returning the singleton.
                    parcel.readInt()
                    return AccountActivityNavigation
                }

                // arrayOfNulls gives a typed array of the requested size filled with nulls, as
                // Parcelable.Creator.newArray expects.
                override fun newArray(size: Int) = arrayOfNulls<AccountActivityNavigation?>(size)
            }
    }

    /**
     * The payload is typed only as Parcelable. The generated parcel code stores it together with
     * its concrete class, and the receiving screen must cast dto to the type it expects.
     */
    @Parcelize
    data class AccountTransactions(val dto: Parcelable) : IntentKey()

    /**
     * Groups repayment bank-connection keys under one sealed parent so they can be matched
     * together. Landing is its only case, and LaunchMode has the single constant DEFAULT, which
     * Landing uses when no mode is given.
     */
    sealed class AcpRepaymentBankConnection : IntentKey() {

        @Parcelize
        data class Landing(val launchMode: LaunchMode = LaunchMode.DEFAULT) : AcpRepaymentBankConnection()

        enum class LaunchMode { DEFAULT }
    }

    /**
     * Uses the same singleton pattern as AccountActivityNavigation: one placeholder int out, one
     * read back in, and the object itself returned.
     */
    object AwaitingPaycheckFaq : IntentKey() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AwaitingPaycheckFaq> = object : Parcelable.Creator<AwaitingPaycheckFaq> {
            override fun createFromParcel(parcel: Parcel): AwaitingPaycheckFaq {
                parcel.readInt()
                return AwaitingPaycheckFaq
            }

            override fun newArray(size: Int): Array<AwaitingPaycheckFaq?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Chooses one of four update prompts: a soft or forced update, for either the app or the OS.
     */
    data class AppUpdate(val appUpdateType: AppUpdateType) : IntentKey() {
        enum class AppUpdateType {
            AppSoftUpdate, AppForceUpdate, OsSoftUpdate, OsForceUpdate
        }

        companion object CREATOR : Parcelable.Creator<AppUpdate> {
            override fun createFromParcel(parcel: Parcel): AppUpdate {
                // The type is stored by constant name, so AppForceUpdate is read back from the
                // string "AppForceUpdate". valueOf throws IllegalArgumentException for a name that
                // matches no constant, for example after a rename while an older parcel still
                // exists. `!!` throws if the string read is null.
                return AppUpdate(AppUpdateType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AppUpdate?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing name rather than ordinal keeps stored values readable if constants are
            // reordered, but not if they are renamed.
            dest.writeString(appUpdateType.name)
        }
    }

    /**
     * Records where the auto-refinance flow was entered from. The source is a sealed Parcelable
     * hierarchy, so it is written with its class name and dispatched by that name on read.
     */
    data class AutoRefinance(val source: AutoRefinanceSource) : IntentKey() {
        companion object CREATOR : Parcelable.Creator<AutoRefinance> {
            override fun createFromParcel(parcel: Parcel): AutoRefinance {
                // readParcelable reads the class name that writeParcelable stored, resolves it
                // through this class's loader, and hands the rest to that subclass's CREATOR. A
                // DeepLink source comes back with its campaign string, and an object source comes
                // back as the same singleton. `!!` would turn a null result into a
                // NullPointerException. writeToParcel never writes null, because source is
                // non-null.
                return AutoRefinance(parcel.readParcelable(AutoRefinance::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<AutoRefinance?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each subclass declares its own CREATOR because the lookup happens on the concrete class
         * named in the parcel, not on this sealed parent.
         */
        sealed class AutoRefinanceSource : Parcelable {
            /**
             * This singleton source and the four after it write one placeholder int and return
             * their own instance on read.
             */
            object DiscoveryHome : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryHome> = object : Parcelable.Creator<DiscoveryHome> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryHome {
                        parcel.readInt()
                        return DiscoveryHome
                    }

                    override fun newArray(size: Int): Array<DiscoveryHome?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object OLP : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<OLP> = object : Parcelable.Creator<OLP> {
                    override fun createFromParcel(parcel: Parcel): OLP {
                        parcel.readInt()
                        return OLP
                    }

                    override fun newArray(size: Int): Array<OLP?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object PostCashoutUpsell : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<PostCashoutUpsell> = object : Parcelable.Creator<PostCashoutUpsell> {
                    override fun createFromParcel(parcel: Parcel): PostCashoutUpsell {
                        parcel.readInt()
                        return PostCashoutUpsell
                    }

                    override fun newArray(size: Int): Array<PostCashoutUpsell?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object CreditMonitoringCrossSell : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<CreditMonitoringCrossSell> = object : Parcelable.Creator<CreditMonitoringCrossSell> {
                    override fun createFromParcel(parcel: Parcel): CreditMonitoringCrossSell {
                        parcel.readInt()
                        return CreditMonitoringCrossSell
                    }

                    override fun newArray(size: Int): Array<CreditMonitoringCrossSell?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object PromoCard : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<PromoCard> = object : Parcelable.Creator<PromoCard> {
                    override fun createFromParcel(parcel: Parcel): PromoCard {
                        parcel.readInt()
                        return PromoCard
                    }

                    override fun newArray(size: Int): Array<PromoCard?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The only source with data: an optional campaign name. writeString accepts null and
             * readString returns null for it, so DeepLink(null) round-trips without a presence
             * flag.
             */
            data class DeepLink(val deepLinkCampaign: String? = null) : AutoRefinanceSource() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(deepLinkCampaign)
                }

                companion object CREATOR : Parcelable.Creator<DeepLink> {
                    override fun createFromParcel(parcel: Parcel): DeepLink {
                        return DeepLink(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<DeepLink?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Passing flags through lets the nested source see the same write flags as the outer
            // key.
            dest.writeParcelable(source, flags)
        }
    }

    sealed class Authentication : IntentKey() {
        @Parcelize
        data class LoginPassword(val passwordReset: Boolean, val isPhoneLogin: Boolean) : Authentication()

        data class ResetPassword(
            val passwordReset: Boolean,
            val isPhoneLogin: Boolean
        ) : Authentication() {
            companion object CREATOR : Parcelable.Creator<ResetPassword> {
                override fun createFromParcel(parcel: Parcel): ResetPassword {
                    // Kotlin evaluates arguments left to right, so the first readInt fills
                    // passwordReset and the second fills isPhoneLogin, matching the write order.
                    // Any nonzero int reads as true.
                    return ResetPassword(parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ResetPassword?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (passwordReset) 1 else 0)
                dest.writeInt(if (isPhoneLogin) 1 else 0)
            }
        }

        // Nested under Authentication but extends IntentKey directly
        data class AccountRecovery(val jwt: String) : IntentKey() {
            /**
             * Because this class's parent is IntentKey rather than Authentication, a branch on `is
             * Authentication` does not match it; code must refer to it by its full nested name.
             */
            companion object CREATOR : Parcelable.Creator<AccountRecovery> {
                override fun createFromParcel(parcel: Parcel): AccountRecovery {
                    // The token is written from a non-null property, so `!!` only fails if the
                    // parcel holds something other than what writeToParcel produced.
                    return AccountRecovery(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AccountRecovery?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(jwt)
            }
        }
    }

    /**
     * Stores its source enum by name, like AppUpdate. This Source enum is separate from the ones
     * in AutoPayUpsell and CardActivationAutopayUpsell, so constants with the same name, such as
     * PromoCard, are different values.
     */
    data class AutopayUpsell(val source: Source) : IntentKey() {
        enum class Source {
            CardActivation,
            CardPayment,
            PromoCard,
            StatementDueAlertCard,
            DeepLink
        }

        companion object CREATOR : Parcelable.Creator<AutopayUpsell> {
            override fun createFromParcel(parcel: Parcel): AutopayUpsell {
                // Rebuilds the source from its stored name. valueOf throws
                // IllegalArgumentException for an unknown name, and `!!` throws on a null string.
                return AutopayUpsell(Source.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AutopayUpsell?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
        }
    }

    /**
     * Both flags default to false and are written in declaration order, 1 for true and 0 for
     * false. For example, BalanceShieldV4(isPostEnrollment = true) writes 0 then 1.
     */
    data class BalanceShieldV4(
        val hideValueProp: Boolean = false,
        val isPostEnrollment: Boolean = false
    ) : IntentKey() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (hideValueProp) 1 else 0)
            dest.writeInt(if (isPostEnrollment) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BalanceShieldV4> {
            override fun createFromParcel(parcel: Parcel): BalanceShieldV4 {
                // The first readInt becomes hideValueProp and the second becomes isPostEnrollment,
                // matching the write order.
                return BalanceShieldV4(parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BalanceShieldV4?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keys for the bank-connection flows. Inside these subclasses, ScreenContext resolves to the
     * nested BankConnection.ScreenContext declared below, not to the imported tracking
     * ScreenContext, because a containing class's nested types take precedence over imports.
     */
    sealed class BankConnection : IntentKey() {

        /**
         * A plain class, not a data class, so two keys with the same options are not equal by
         * value and have no generated copy. All ten options default to false or null, so
         * NewConnection() is a valid key.
         */
        class NewConnection(
            val skipExplainer: Boolean = false,
            val skipAccountSelection: Boolean = false,
            val skipDebitCard: Boolean = false,
            val isRalvoRioPayroll: Boolean = false,
            val isMultiBank: Boolean = false,
            val screenContext: ScreenContext? = null,
            val requiresPrenotePrimaryAccountSelection: Boolean = false,
            val forceShowModal: Boolean = false,
            val finishWithResult: Boolean = false,
            val isFromPaySplit: Boolean = false
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (skipExplainer) 1 else 0)
                dest.writeInt(if (skipAccountSelection) 1 else 0)
                dest.writeInt(if (skipDebitCard) 1 else 0)
                dest.writeInt(if (isRalvoRioPayroll) 1 else 0)
                dest.writeInt(if (isMultiBank) 1 else 0)
                // A nullable enum is written as a presence int followed by its name only when
                // present. ScreenContext.Settings produces 1 then "Settings", while null produces
                // a single 0 and no string. That is why the reader checks the int before reading a
                // string.
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
                // The last four flags follow the optional screen context. Moving any of these
                // writes changes which value each later readInt picks up.
                dest.writeInt(if (requiresPrenotePrimaryAccountSelection) 1 else 0)
                dest.writeInt(if (forceShowModal) 1 else 0)
                dest.writeInt(if (finishWithResult) 1 else 0)
                dest.writeInt(if (isFromPaySplit) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<NewConnection> {
                override fun createFromParcel(parcel: Parcel): NewConnection {
                    // Reads mirror writeToParcel exactly: five flags, then the presence int, then
                    // the name only when that int is non-zero, then four more flags. valueOf throws
                    // IllegalArgumentException if the stored name matches no ScreenContext
                    // constant.
                    return NewConnection(
                        skipExplainer = parcel.readInt() != 0,
                        skipAccountSelection = parcel.readInt() != 0,
                        skipDebitCard = parcel.readInt() != 0,
                        isRalvoRioPayroll = parcel.readInt() != 0,
                        isMultiBank = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!),
                        requiresPrenotePrimaryAccountSelection = parcel.readInt() != 0,
                        forceShowModal = parcel.readInt() != 0,
                        finishWithResult = parcel.readInt() != 0,
                        isFromPaySplit = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<NewConnection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * connectionId is written with writeString, which can store null directly, so it needs no
         * presence int, unlike screenContext. The layout is: id string, skipDebitCard int,
         * presence int, then the optional context name.
         */
        class UpdateConnection(
            val connectionId: String? = null,
            val skipDebitCard: Boolean = false,
            val screenContext: ScreenContext? = null
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(connectionId)
                dest.writeInt(if (skipDebitCard) 1 else 0)
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
            }

            companion object CREATOR : Parcelable.Creator<UpdateConnection> {
                override fun createFromParcel(parcel: Parcel): UpdateConnection {
                    // Named arguments are evaluated in the order they appear, which here is also
                    // the write order. Reordering them would give each field another field's
                    // value.
                    return UpdateConnection(
                        connectionId = parcel.readString(),
                        skipDebitCard = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<UpdateConnection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The layout is: skipDebitCard int, then the presence int and the optional context name,
         * then skipIntro last.
         */
        class ChangeConnection(
            val skipDebitCard: Boolean = false,
            val screenContext: ScreenContext? = null,
            val skipIntro: Boolean = false
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            /**
             * Writing skipIntro after the optional name works because the reader decides from the
             * presence int whether a string sits between the two flags.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (skipDebitCard) 1 else 0)
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
                dest.writeInt(if (skipIntro) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<ChangeConnection> {
                override fun createFromParcel(parcel: Parcel): ChangeConnection {
                    return ChangeConnection(
                        skipDebitCard = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!),
                        skipIntro = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ChangeConnection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Has the same fields and the same parcel layout as UpdateConnection. The two differ only
         * in type.
         */
        class SelectAccount(
            val connectionId: String? = null,
            val skipDebitCard: Boolean = false,
            val screenContext: ScreenContext? = null
        ) : BankConnection() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(connectionId)
                dest.writeInt(if (skipDebitCard) 1 else 0)
                if (screenContext == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(screenContext.name)
                }
            }

            companion object CREATOR : Parcelable.Creator<SelectAccount> {
                override fun createFromParcel(parcel: Parcel): SelectAccount {
                    return SelectAccount(
                        connectionId = parcel.readString(),
                        skipDebitCard = parcel.readInt() != 0,
                        screenContext = if(parcel.readInt() == 0) null else ScreenContext.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SelectAccount?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The constants are stored by name, so renaming Registration, Settings or Other makes any
         * parcel that still holds the old name fail to read.
         */
        enum class ScreenContext {
            Registration,
            Settings,
            Other
        }
    }

    /**
     * A singleton key. Declaring CREATOR before the write methods makes no difference to how it is
     * read or written.
     */
    object BankedEWAOnboarding : IntentKey() {
        @JvmField
        val CREATOR: Parcelable.Creator<BankedEWAOnboarding> = object : Parcelable.Creator<BankedEWAOnboarding> {
            override fun createFromParcel(parcel: Parcel): BankedEWAOnboarding {
                parcel.readInt()
                return BankedEWAOnboarding
            }

            override fun newArray(size: Int): Array<BankedEWAOnboarding?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * A singleton key using the same placeholder-int pattern.
     */
    object BankTransactionsUpload : IntentKey() {

        @JvmField
        val CREATOR: Parcelable.Creator<BankTransactionsUpload> =
            object : Parcelable.Creator<BankTransactionsUpload> {
                override fun createFromParcel(parcel: Parcel): BankTransactionsUpload {
                    parcel.readInt()
                    return BankTransactionsUpload
                }

                override fun newArray(size: Int): Array<BankTransactionsUpload?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    @Parcelize
    data class CardSettings(
        val cardToken: String,
        val launchSetUpPin: Boolean = false,
        val isActivatingCard: Boolean = false,
        val isEnablingAutoPay: Boolean = false,
        val isClosedCardAccount: Boolean = false,
        val shouldRefreshHome: Boolean = false
    ) : IntentKey()

    /**
     * destination defaults to ValueProp when not given.
     */
    @Parcelize
    data class CardUpgradeFlow(val destination: Destination = Destination.ValueProp) : IntentKey() {
        enum class Destination { ValueProp, Kyc, TermsAndConditions }
    }

    /**
     * playAnimation defaults to true, unlike most flags here, so callers that want no animation
     * must pass false explicitly.
     */
    @Parcelize
    data class CashOutUpsell(val playAnimation: Boolean = true) : IntentKey()

    sealed class CashOutLink : IntentKey() {
        @Parcelize
        data object Intercept : CashOutLink()

        @Parcelize
        data object Account : CashOutLink()
    }

    // Object for AvailableBalance
    data object AvailableBalance : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<AvailableBalance> = object : Parcelable.Creator<AvailableBalance> {
            override fun createFromParcel(parcel: Parcel): AvailableBalance {
                parcel.readInt() // Ignore the dummy value
                return AvailableBalance
            }
            override fun newArray(size: Int): Array<AvailableBalance?> = arrayOfNulls(size)
        }
    }

    // Object for OnboardingTransition
    data object OnboardingTransition : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<OnboardingTransition> = object : Parcelable.Creator<OnboardingTransition> {
            override fun createFromParcel(parcel: Parcel): OnboardingTransition {
                parcel.readInt() // Ignore the dummy value
                return OnboardingTransition
            }
            override fun newArray(size: Int): Array<OnboardingTransition?> = arrayOfNulls(size)
        }
    }

    // Object for TransactionContactSelection
    data object TransactionContactSelection : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<TransactionContactSelection> = object : Parcelable.Creator<TransactionContactSelection> {
            override fun createFromParcel(parcel: Parcel): TransactionContactSelection {
                parcel.readInt() // Ignore the dummy value
                return TransactionContactSelection
            }
            override fun newArray(size: Int): Array<TransactionContactSelection?> = arrayOfNulls(size)
        }
    }
    /**
     * Follows the same one-int pattern as the keys above.
     */
    data object TransactionsSearch : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<TransactionsSearch> =
            object : Parcelable.Creator<TransactionsSearch> {
                override fun createFromParcel(parcel: Parcel): TransactionsSearch {
                    parcel.readInt()
                    return TransactionsSearch
                }

                override fun newArray(size: Int): Array<TransactionsSearch?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Reuses CashbackOffer's source hierarchy, so any CashbackOfferSource can also start
     * onboarding. The source is written with its class name and read back through readParcelable.
     */
    data class CashbackOnboarding(
        val source: CashbackOffer.CashbackOfferSource,
    ) : IntentKey() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(source, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CashbackOnboarding> =
                object : Parcelable.Creator<CashbackOnboarding> {
                    override fun createFromParcel(parcel: Parcel): CashbackOnboarding {
                        // `!!` matches the non-null source. readParcelable returns null only if
                        // null was written, which writeToParcel never does here.
                        return CashbackOnboarding(
                            source = parcel.readParcelable(CashbackOnboarding::class.java.classLoader)!!,
                        )
                    }

                    override fun newArray(size: Int): Array<CashbackOnboarding?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Pairs where the offer was opened from with which cashback screen to show. Both parts are
     * sealed Parcelable types, written one after the other with writeParcelable.
     */
    data class CashbackOffer(
        val source: CashbackOfferSource,
        val flow: CashbackOfferFlow,
    ) : IntentKey() {
        /**
         * Earnings and CatalogPage carry no data; CashbackOfferDetails carries the offer plus an
         * autoClaim flag.
         */
        sealed class CashbackOfferFlow : Parcelable {
        data object Earnings : CashbackOfferFlow() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<Earnings> =
                object : Parcelable.Creator<Earnings> {
                    override fun createFromParcel(parcel: Parcel): Earnings {
                        parcel.readInt() // Ignore the dummy value
                        return Earnings
                    }

                    override fun newArray(size: Int): Array<Earnings?> =
                        arrayOfNulls(size)
                }
        }

        data object CatalogPage : CashbackOfferFlow() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<CatalogPage> =
                object : Parcelable.Creator<CatalogPage> {
                    override fun createFromParcel(parcel: Parcel): CatalogPage {
                        parcel.readInt() // Ignore the dummy value
                        return CatalogPage
                    }

                    override fun newArray(size: Int): Array<CatalogPage?> =
                        arrayOfNulls(size)
                }
        }

        /**
         * offer is typed only as Parcelable. Its concrete class name goes into the parcel, and the
         * receiver must cast it to the type it expects. autoClaim defaults to false.
         */
        data class CashbackOfferDetails(
            val offer: Parcelable,
            val autoClaim: Boolean = false
        ) : CashbackOfferFlow() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The offer is written first, so the creator's readParcelable must consume its
                // class name and payload before autoClaim's int is read.
                dest.writeParcelable(offer, flags)
                dest.writeInt(if (autoClaim) 1 else 0)
            }
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<CashbackOfferDetails> =
                    object : Parcelable.Creator<CashbackOfferDetails> {
                        override fun createFromParcel(parcel: Parcel): CashbackOfferDetails {
                            return CashbackOfferDetails(
                                offer = parcel.readParcelable(CashbackOfferDetails::class.java.classLoader)!!,
                                autoClaim = parcel.readInt() != 0
                            )
                        }

                        override fun newArray(size: Int): Array<CashbackOfferDetails?> =
                            arrayOfNulls(size)
                    }
            }
        }
        }
        /**
         * Entry points for cashback offers. Only DeepLink carries data (the optional campaign
         * name); the other cases are singletons written as one placeholder int.
         */
        sealed class CashbackOfferSource : Parcelable {

        data object SideHustleCard : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<SideHustleCard> =
                object : Parcelable.Creator<SideHustleCard> {
                    override fun createFromParcel(parcel: Parcel): SideHustleCard {
                        parcel.readInt() // Ignore the dummy value
                        return SideHustleCard
                    }

                    override fun newArray(size: Int): Array<SideHustleCard?> =
                        arrayOfNulls(size)
                }
        }

        data object PromoCard : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<PromoCard> =
                object : Parcelable.Creator<PromoCard> {
                    override fun createFromParcel(parcel: Parcel): PromoCard {
                        parcel.readInt() // Ignore the dummy value
                        return PromoCard
                    }

                    override fun newArray(size: Int): Array<PromoCard?> =
                        arrayOfNulls(size)
                }
        }

        data object DiscoveryPageV2 : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<DiscoveryPageV2> =
                object : Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel): DiscoveryPageV2 {
                        parcel.readInt() // Ignore the dummy value
                        return DiscoveryPageV2
                    }

                    override fun newArray(size: Int): Array<DiscoveryPageV2?> =
                        arrayOfNulls(size)
                }
        }

        data object PostCashoutUpsell : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<PostCashoutUpsell> =
                object : Parcelable.Creator<PostCashoutUpsell> {
                    override fun createFromParcel(parcel: Parcel): PostCashoutUpsell {
                        parcel.readInt() // Ignore the dummy value
                        return PostCashoutUpsell
                    }

                    override fun newArray(size: Int): Array<PostCashoutUpsell?> =
                        arrayOfNulls(size)
                }
        }

        /**
         * A null campaign round-trips as null, because writeString and readString encode null
         * themselves.
         */
        data class DeepLink(
            val deepLinkCampaign: String? = null
        ) : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(deepLinkCampaign)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<DeepLink> =
                    object : Parcelable.Creator<DeepLink> {
                        override fun createFromParcel(parcel: Parcel): DeepLink {
                            return DeepLink(deepLinkCampaign = parcel.readString())
                        }

                        override fun newArray(size: Int): Array<DeepLink?> =
                            arrayOfNulls(size)
                    }
            }
        }

        data object EntitlementsCard : CashbackOfferSource() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField val CREATOR: Parcelable.Creator<EntitlementsCard> =
                object : Parcelable.Creator<EntitlementsCard> {
                    override fun createFromParcel(parcel: Parcel): EntitlementsCard {
                        parcel.readInt() // Ignore the dummy value
                        return EntitlementsCard
                    }

                    override fun newArray(size: Int): Array<EntitlementsCard?> =
                        arrayOfNulls(size)
                }
        }
        }


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // source is written before flow and must be read first. Each writeParcelable prefixes
            // a class name, so CashbackOffer(PromoCard, Earnings) writes PromoCard's class name,
            // 1, then Earnings' class name, 1.
            dest.writeParcelable(source, flags)
            dest.writeParcelable(flow, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CashbackOffer> =
                object : Parcelable.Creator<CashbackOffer> {
                    // Both reads use CashbackOffer's class loader, which must be able to load
                    // whichever nested source and flow classes the parcel names.
                    override fun createFromParcel(parcel: Parcel): CashbackOffer {
                        return CashbackOffer(
                            source = parcel.readParcelable(CashbackOffer::class.java.classLoader)!!,
                            flow = parcel.readParcelable(CashbackOffer::class.java.classLoader)!!,
                        )
                    }

                    override fun newArray(size: Int): Array<CashbackOffer?> =
                        arrayOfNulls(size)
                }
        }
    }


    /**
     * A singleton key using the same placeholder-int pattern.
     */
    object CashoutEnroll : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField val CREATOR: Parcelable.Creator<CashoutEnroll> = object : Parcelable.Creator<CashoutEnroll> {
            override fun createFromParcel(parcel: Parcel): CashoutEnroll {
                parcel.readInt() // Ignore the dummy value
                return CashoutEnroll
            }
            override fun newArray(size: Int): Array<CashoutEnroll?> = arrayOfNulls(size)
        }
    }

  /**
   * A shared enum declared at the IntentKey level rather than inside one key, so DDSetup,
   * DDValueProp and FullOnboardingFlow can all record which early-pay entry point led to them.
   */
  enum class EarlyPayEntrySource {
    Homescreen,
    DeeplinkHomescreen,
    DeeplinkSignup,
    Signup,
    LivePayWaitlistCta,
    PendingReferralCta,
    IncentivesV2Takeover,
    EarlyPayAlertCard,
    OffersListPreview,
  }

  /**
   * analyticsName is fixed per constant, for example "Transfer tab" for TransferTab, and comes
   * back with the constant after unparcelling.
   */
  @Parcelize
  data class CashoutValueProp(val entryPoint: EntryPoint):IntentKey(){
    enum class EntryPoint(val analyticsName: String){
      Promo(analyticsName = "Promo"),
      TransferTab(analyticsName = "Transfer tab")
    }
  }

  /**
   * Both properties are required with no defaults, though statementId may be null.
   */
  @Parcelize
  data class CreditCardStatement(
    val statementId: String?,
    val isPushNotification: Boolean
  ) : IntentKey()

  /**
   * Declares its own ScreenContext with DEFAULT and OLP, separate from
   * BankConnection.ScreenContext and the imported tracking ScreenContext; DEFAULT is used when
   * none is given.
   */
  @Parcelize
  data class CreditMonitoringDetails(
    val screenContext: ScreenContext = ScreenContext.DEFAULT
  ) : IntentKey() {
    enum class ScreenContext { DEFAULT, OLP }
  }
  @Parcelize
  data object CrossSell : IntentKey()

  @Parcelize
  object DDBelowThresholdExplainer : IntentKey()

  /**
   * source has no default and comes third, so callers must either name it or also pass the first
   * two flags. hideCopyContinueButton defaults to true; the other flags default to false and
   * earlyPayEntrySource to null.
   */
  @Parcelize
  data class DDSetup(
    val atomicFailed: Boolean = false,
    val hideCopyContinueButton: Boolean = true,
    val source: Source,
    val isLaunchedForRalvoRioCard: Boolean = false,
    val earlyPayEntrySource: EarlyPayEntrySource? = null,
    val isForVerification: Boolean = false,
    val isUpgrade: Boolean = false,
  ) : IntentKey() {
    enum class Source {
      DDUpgradeFlow,
      ActHome,
      ActHomeAlertCard,
      PayPeriodMax,
      ProductDiscovery,
      MultiProductOnboarding,
      PayrollProviderSwitchFailAlert,
      RalvoRioCardWaitlistDashboard,
      RalvoRioCardOnboarding,
    }
  }

    // -------------------------------------------------------------------------
    // RalvoRioCardActivation
    // -------------------------------------------------------------------------

    /**
     * Entry-point key for the RalvoRio Card activation flow.
     *
     * @property scenario Describes the context in which the activation is being
     *                    launched.
     * @property cardDetails Details about the card being activated.
     */
    data class RalvoRioCardActivation(
        val scenario: Scenario,
        val cardDetails: RalvoRioCardDetails
    ) : IntentKey() {

        /**
         * Describes the scenario in which the card activation is invoked.
         */
        sealed interface Scenario : Parcelable {
            /**
             * Scenario is a sealed interface, so each case declares its own CREATOR, and the key
             * writes the chosen case with its class name. Activation and PostActivation follow the
             * same placeholder-int pattern as None.
             */
            object Activation : Scenario {
                @JvmField
                val CREATOR: Parcelable.Creator<Activation> = object : Parcelable.Creator<Activation> {
                    override fun createFromParcel(parcel: Parcel): Activation {
                        parcel.readInt()
                        return Activation
                    }

                    override fun newArray(size: Int): Array<Activation?> = arrayOfNulls(size)
                }
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }

            object PostActivation : Scenario {
                @JvmField
                val CREATOR: Parcelable.Creator<PostActivation> = object : Parcelable.Creator<PostActivation> {
                    override fun createFromParcel(parcel: Parcel): PostActivation {
                        parcel.readInt()
                        return PostActivation
                    }

                    override fun newArray(size: Int): Array<PostActivation?> = arrayOfNulls(size)
                }
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }

            /** No scenario applies. */
            object None : Scenario {
                @JvmField
                val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
                    override fun createFromParcel(parcel: Parcel): None {
                        parcel.readInt()
                        return None
                    }

                    override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
                }
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The scenario goes first, with its class name, so readParcelable can pick the right
            // case before the card fields are read.
            dest.writeParcelable(scenario, flags)
            // This is written inline with no class name, so the reader must call
            // RalvoRioCardDetails.CREATOR directly rather than readParcelable.
            cardDetails.writeToParcel(dest, flags)
        }

        companion object CreatorHolder {
            @JvmField
            val CREATOR: Parcelable.Creator<RalvoRioCardActivation> =
                object : Parcelable.Creator<RalvoRioCardActivation> {
                    // Reads mirror the write. readParcelable consumes the scenario's class name
                    // and placeholder int, then parcelableCreator finds RalvoRioCardDetails'
                    // creator and reads the card fields from the current position. Swapping the
                    // two reads would treat card data as a class name.
                    override fun createFromParcel(parcel: Parcel): RalvoRioCardActivation =
                        RalvoRioCardActivation(
                            scenario = parcel.readParcelable(
                                RalvoRioCardActivation::class.java.classLoader
                            )!!,
                            cardDetails = kotlinx.parcelize.parcelableCreator<RalvoRioCardDetails>().createFromParcel(parcel)
                        )

                    override fun newArray(size: Int): Array<RalvoRioCardActivation?> = arrayOfNulls(size)
                }
        }
    }

    // -------------------------------------------------------------------------
    // RalvoRioCardEvolveConsentTakeover
    // -------------------------------------------------------------------------

    /**
     * Entry-point key for the RalvoRio Card Evolve Consent Takeover flow.
     *
     * @property scenario Describes the context in which the consent-takeover is being
     *                    launched.
     */
    data class RalvoRioCardEvolveConsentTakeover(
        val scenario: Scenario,
    ) : IntentKey() {

        /**
         * Represents the scenario for Evolve consent intercept.
         */
        enum class Scenario {
            Intercept,
            ReShow,
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The scenario is stored by name; for example, ReShow writes "ReShow".
            dest.writeString(scenario.name)
        }

        companion object CreatorHolder {
            @JvmField
            val CREATOR: Parcelable.Creator<RalvoRioCardEvolveConsentTakeover> =
                object : Parcelable.Creator<RalvoRioCardEvolveConsentTakeover> {
                    // enumValueOf infers Scenario from the constructor parameter and, like
                    // valueOf, throws IllegalArgumentException for an unknown name; `!!` throws on
                    // a null string.
                    override fun createFromParcel(parcel: Parcel): RalvoRioCardEvolveConsentTakeover =
                        RalvoRioCardEvolveConsentTakeover(
                            scenario = enumValueOf(parcel.readString()!!)
                        )

                    override fun newArray(size: Int): Array<RalvoRioCardEvolveConsentTakeover?> =
                        arrayOfNulls(size)
                }
        }
    }

    @Parcelize
    data class Kyc(
        val source: Source,
        val sourceAction: Int,
        val trackingParams: KycTrackingParams? = null,
        val screenContext: ScreenContext? = null,
        val screenHeadersConfig: ScreenHeadersConfig = ScreenHeadersConfig.DEFAULT,
        val onboardingStepName: String? = null,
    ) : IntentKey() {

        // Which product the KYC flow runs for; EarlyPay carries whether it is part of a multi-product onboarding.
        sealed class Source : Parcelable {
            @Parcelize data object DepositAccount : Source()
            @Parcelize data object Savings : Source()
            @Parcelize data object SavingsV2 : Source()
            @Parcelize data object SavingsPrivoNor : Source()
            @Parcelize data object CardAccount : Source()
            @Parcelize data object BankedEWA : Source()
            @Parcelize data object CreditMonitoring : Source()
            @Parcelize data object CashOut : Source()
            @Parcelize data object EwaPayroll : Source()
            @Parcelize data class EarlyPay @JvmOverloads constructor(
                val multiProductOnboarding: Boolean = false,
                val completeForFrs12: Boolean = false,
                val showLogo: Boolean = false
            ) : Source()
        }

        /**
         * A single context string; when Kyc's trackingParams is null, no tracking parameters are
         * carried.
         */
        @Parcelize
        data class KycTrackingParams(val context: String) : Parcelable

        /**
         * One Buttons setting for each of six KYC screens, so back and close visibility can be set
         * per screen.
         */
        @Parcelize
        data class ScreenHeadersConfig(
            val contactInfoScreen: Buttons,
            val dateOfBirthScreen: Buttons,
            val prefillOtpScreen: Buttons,
            val ssnScreen: Buttons,
            val addressScreen: Buttons,
            val kycConfirmationDetailsScreen: Buttons,
        ) : Parcelable {
            companion object {
                val DEFAULT = ScreenHeadersConfig(
                    Buttons(), Buttons(), Buttons(),
                    Buttons(), Buttons(), Buttons()
                )
            }

            @Parcelize
            data class Buttons(
                val isBackVisible: Boolean = true,
                val isCloseVisible: Boolean = false,
            ) : Parcelable
        }
    }

    /**
     * This Source enum has the same three constants as NewTermsManageAutopay.Source but is a
     * separate type.
     */
    @Parcelize
    data class ManageAutopay(
        val source: Source
    ) : IntentKey() {
        enum class Source {
            AccountActivity,
            DeepLink,
            Settings
        }
    }

    /**
     * Both fields have defaults, so ManualPayment() is a valid key with no confirmation details
     * and an open card account.
     */
    @Parcelize
    data class ManualPayment(
        val paymentConfirmationDetails: ManualPaymentConfirmationDetails? = null,
        val isClosedCardAccount: Boolean = false
    ) : IntentKey() {
        @Parcelize
        data class ManualPaymentConfirmationDetails(
            val paymentAmount: Cents,
            val paymentDate: ZonedDateTime
        ) : Parcelable
    }

    /**
     * Landing takes an optional imported tracking ScreenContext and a LaunchMode that defaults to
     * DEFAULT; the other three modes are the PAYROLL_ values.
     */
    sealed class LinkedAccounts : IntentKey() {
        @Parcelize
        data class Landing(
            val screenContext: ScreenContext? = null,
            val launchMode: LaunchMode = LaunchMode.DEFAULT
        ) : LinkedAccounts()

        enum class LaunchMode {
            DEFAULT,
            PAYROLL_BANK_ACCOUNT_SCREEN,
            PAYROLL_MANUAL_ACCOUNT_SCREEN,
            PAYROLL_PAPER_CHECK_SCREEN
        }
    }

    /**
     * Opens a marketplace listing by id, along with where the request came from. The parcel layout
     * is: listingId, source with its class name, the skipLandingPage int, then the nullable
     * webviewProduct string.
     */
    data class MarketplacePromoTemplate(    
        val listingId: String,
        val source: Source,
        val skipLandingPage: Boolean = false,
        val webviewProduct: String? = null
    ) : IntentKey() {

        /**
         * Sealed so readParcelable can dispatch by class name to one of six sources; only DeepLink
         * carries data.
         */
        sealed class Source : Parcelable {

            data object PromoCard : Source() {
                override fun describeContents() = 0
                /**
                 * An expression body works here because writeInt returns Unit, the return type
                 * writeToParcel requires.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<PromoCard> = object : Parcelable.Creator<PromoCard> {
                    // also runs readInt for its side effect and then returns PromoCard itself, so
                    // the placeholder is consumed and the singleton returned in one expression.
                    override fun createFromParcel(parcel: Parcel) = PromoCard.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<PromoCard>(size)
                }
            }

            data object CreditMonitoringCrossSell: Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<CreditMonitoringCrossSell> =
                    object : Parcelable.Creator<CreditMonitoringCrossSell> {
                        override fun createFromParcel(parcel: Parcel) = CreditMonitoringCrossSell.also {
                            parcel.readInt()
                        }

                        override fun newArray(size: Int) = arrayOfNulls<CreditMonitoringCrossSell>(size)
                    }
            }

            data class DeepLink(val deepLinkCampaign: String? = null) : Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(deepLinkCampaign)
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<DeepLink> = object : Parcelable.Creator<DeepLink> {
                        // readString returns null when the link was written without a campaign.
                        override fun createFromParcel(parcel: Parcel) = DeepLink(parcel.readString())
                        override fun newArray(size: Int) = arrayOfNulls<DeepLink>(size)
                    }
                }
            }

            data object OLP : Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

                @JvmField
                val CREATOR: Parcelable.Creator<OLP> = object : Parcelable.Creator<OLP> {
                    override fun createFromParcel(parcel: Parcel) = OLP.also {
                        parcel.readInt()
                    }
                    override fun newArray(size: Int) = arrayOfNulls<OLP>(size)
                }
            }

            data object PostCashoutUpsell : Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<PostCashoutUpsell> = object : Parcelable.Creator<PostCashoutUpsell> {
                    override fun createFromParcel(parcel: Parcel) = PostCashoutUpsell.also {
                        parcel.readInt()
                    }
                    override fun newArray(size: Int) = arrayOfNulls<PostCashoutUpsell>(size)
                }
            }
            
            data object DiscoveryPageV2 : Source() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
                @JvmField
                val CREATOR: Parcelable.Creator<DiscoveryPageV2> = object : Parcelable.Creator<DiscoveryPageV2> {
                    override fun createFromParcel(parcel: Parcel) = DiscoveryPageV2.also {
                        parcel.readInt()
                    }
                    override fun newArray(size: Int) = arrayOfNulls<DiscoveryPageV2>(size)
                }
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MarketplacePromoTemplate> =
                object : Parcelable.Creator<MarketplacePromoTemplate> {
                    // Positional arguments must stay in write order: listing id, source, skip
                    // flag, product string. listingId uses `!!` because it was written from a
                    // non-null property, while webviewProduct may legitimately be null.
                    override fun createFromParcel(parcel: Parcel) = MarketplacePromoTemplate(
                        parcel.readString()!!,
                        parcel.readParcelable(MarketplacePromoTemplate::class.java.classLoader)!!,
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MarketplacePromoTemplate>(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // run makes dest the receiver so the four writes read as a sequence; that sequence is
            // the layout the creator expects.
            dest.run {
                writeString(listingId)
                writeParcelable(source, flags)
                writeInt(if (skipLandingPage) 1 else 0)
                writeString(webviewProduct)
            }
        }
    }

    /**
     * Two required strings, written and read in the order listingId then destinationUrl; `!!` on
     * read matches their non-null types.
     */
    data class MarketplaceWebview(
        val listingId: String,
        val destinationUrl: String,
    ) : IntentKey() {

        override fun describeContents() = 0
        /**
         * dest.run returns the last writeString's Unit, which gives the override its Unit type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(listingId)
            writeString(destinationUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MarketplaceWebview> =
                object : Parcelable.Creator<MarketplaceWebview> {
                    override fun createFromParcel(parcel: Parcel) = MarketplaceWebview(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<MarketplaceWebview>(size)
                }
        }
    }

    /**
     * Three payload-free screens. Each data object consumes its placeholder int with the also
     * pattern used in MarketplacePromoTemplate.Source.
     */
    sealed class MaxBoost : IntentKey() {

        data object Approve : MaxBoost() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<Approve> =
                object : Parcelable.Creator<Approve> {
                    override fun createFromParcel(parcel: Parcel) = Approve.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Approve>(size)
                }
        }

        data object Request : MaxBoost() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<Request> =
                object : Parcelable.Creator<Request> {
                    override fun createFromParcel(parcel: Parcel) = Request.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Request>(size)
                }
        }

        data object HowItWorks : MaxBoost() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField
            val CREATOR: Parcelable.Creator<HowItWorks> =
                object : Parcelable.Creator<HowItWorks> {
                    override fun createFromParcel(parcel: Parcel) = HowItWorks.also {
                        parcel.readInt()
                    }

                    override fun newArray(size: Int) = arrayOfNulls<HowItWorks>(size)
                }
        }

    }

    class NotificationsPreferences(val screenSource: NotificationPreferenceScreenSource) : IntentKey() {
        override fun describeContents() = 0
        /**
         * Stores screenSource by its name and rebuilds it with
         * NotificationPreferenceScreenSource.valueOf, so the stored name must still match a
         * constant when it is read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(screenSource.name)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotificationsPreferences> =
                object : Parcelable.Creator<NotificationsPreferences> {
                    override fun createFromParcel(parcel: Parcel) = NotificationsPreferences(NotificationPreferenceScreenSource.valueOf(parcel.readString()!!))
                    override fun newArray(size: Int) = arrayOfNulls<NotificationsPreferences>(size)
                }
        }
    }

    /**
     * Three payload-free cloud-connect steps, each a data object using the placeholder-int
     * pattern; in these creators the parcel parameter is named source.
     */
    sealed class CloudConnect : IntentKey() {
        data object Consents : CloudConnect() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Consents> =
                object : Parcelable.Creator<Consents> {
                    override fun createFromParcel(source: Parcel): Consents {
                        source.readInt()
                        return Consents
                    }

                    override fun newArray(size: Int): Array<Consents?> = arrayOfNulls(size)
                }
        }

        data object Login : CloudConnect() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Login> =
                object : Parcelable.Creator<Login> {
                    override fun createFromParcel(source: Parcel): Login {
                        source.readInt()
                        return Login
                    }

                    override fun newArray(size: Int): Array<Login?> = arrayOfNulls(size)
                }
        }

        data object ConnectingAccount : CloudConnect() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
            @JvmField
            val CREATOR: Parcelable.Creator<ConnectingAccount> =
                object : Parcelable.Creator<ConnectingAccount> {
                    override fun createFromParcel(source: Parcel): ConnectingAccount {
                        source.readInt()
                        return ConnectingAccount
                    }

                    override fun newArray(size: Int): Array<ConnectingAccount?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Its only case, EditFlow, uses the same placeholder-int pattern.
     */
    sealed class CloudConnectSettings : IntentKey() {
        data object EditFlow : CloudConnectSettings() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<EditFlow> =
                object : Parcelable.Creator<EditFlow> {
                    override fun createFromParcel(source: Parcel): EditFlow {
                        source.readInt()
                        return EditFlow
                    }

                    override fun newArray(size: Int): Array<EditFlow?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Carries a single required string; the reader applies `!!` because the property is non-null.
     */
    data class OrderPaycheckDebitCardConfirmation(val panLastFour: String) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.panLastFour)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderPaycheckDebitCardConfirmation> =
                object : Parcelable.Creator<OrderPaycheckDebitCardConfirmation> {
                    override fun createFromParcel(source: Parcel): OrderPaycheckDebitCardConfirmation =
                        OrderPaycheckDebitCardConfirmation(source.readString()!!)

                    override fun newArray(size: Int): Array<OrderPaycheckDebitCardConfirmation?> = arrayOfNulls(size)
                }
        }
    }

    data class OffersListPreview(
        val tab: Tab? = null,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Null is written as a single 0, and a tab as 1 followed by its name; for example,
            // ACTIVITY writes 1 then "ACTIVITY". tab defaults to null.
            if (tab == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(tab.name)
            }
        }

        enum class Tab {
            HOME,
            TRANSFER,
            ACTIVITY,
            SETTINGS,
        }

        class Creator : Parcelable.Creator<OffersListPreview> {
            override fun createFromParcel(source: Parcel): OffersListPreview =
                OffersListPreview(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        Tab.valueOf(source.readString()!!)
                    },
                )

            override fun newArray(size: Int): Array<OffersListPreview?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OffersListPreview> = Creator()
        }
    }

    /**
     * Three required strings, written and read in the order url, fileName, productName; each read
     * uses `!!`.
     */
    data class PDFPreview(
        val url: String,
        val fileName: String,
        val productName: String,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(fileName)
            dest.writeString(productName)
        }

        class Creator : Parcelable.Creator<PDFPreview> {
            override fun createFromParcel(source: Parcel): PDFPreview =
                PDFPreview(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<PDFPreview?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PDFPreview> = Creator()
        }
    }

    /**
     * Its CashOutLink is a different type from the top-level CashOutLink key, so it must be
     * referred to as PayPeriodMax.CashOutLink.
     */
    sealed class PayPeriodMax : IntentKey() {
        data object CashOutLink : PayPeriodMax() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CashOutLink> =
                object : Parcelable.Creator<CashOutLink> {
                    override fun createFromParcel(source: Parcel): CashOutLink {
                        source.readInt()
                        return CashOutLink
                    }

                    override fun newArray(size: Int): Array<CashOutLink?> = arrayOfNulls(size)
                }
        }

        data object HowMaxesWork : PayPeriodMax() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<HowMaxesWork> =
                object : Parcelable.Creator<HowMaxesWork> {
                    override fun createFromParcel(source: Parcel): HowMaxesWork {
                        source.readInt()
                        return HowMaxesWork
                    }

                    override fun newArray(size: Int): Array<HowMaxesWork?> = arrayOfNulls(size)
                }
        }

        data object Landing : PayPeriodMax() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Landing> =
                object : Parcelable.Creator<Landing> {
                    override fun createFromParcel(source: Parcel): Landing {
                        source.readInt()
                        return Landing
                    }

                    override fun newArray(size: Int): Array<Landing?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * A data object key using the placeholder-int pattern with a hand-written creator.
     */
    data object PaycheckRouterSetUp : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaycheckRouterSetUp> =
            object : Parcelable.Creator<PaycheckRouterSetUp> {
                override fun createFromParcel(source: Parcel): PaycheckRouterSetUp {
                    source.readInt()
                    return PaycheckRouterSetUp
                }

                override fun newArray(size: Int): Array<PaycheckRouterSetUp?> = arrayOfNulls(size)
            }
    }

    data class PaycheckRouterSettings(
        val showEarlyPaySelection: Boolean = false,
        val scrollToPaySplitPercentage: Boolean = false,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Booleans are stored as Ints. On read, any nonzero value becomes true.
            dest.writeInt(if (showEarlyPaySelection) 1 else 0)
            dest.writeInt(if (scrollToPaySplitPercentage) 1 else 0)
        }

        class Creator : Parcelable.Creator<PaycheckRouterSettings> {
            /**
             * The first readInt fills showEarlyPaySelection and the second fills
             * scrollToPaySplitPercentage, matching the write order.
             */
            override fun createFromParcel(source: Parcel): PaycheckRouterSettings =
                PaycheckRouterSettings(source.readInt() != 0, source.readInt() != 0)

            override fun newArray(size: Int): Array<PaycheckRouterSettings?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaycheckRouterSettings> = Creator()
        }
    }

    data class PayrollCashOutValueProp(
        val entryPoint: EntryPoint,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is written. HeroCard writes "HeroCard", not its label "Hero
            // card", and analyticsName comes back with the constant.
            dest.writeString(entryPoint.name)
        }

        /**
         * Has the same labels as CashoutValueProp.EntryPoint plus HeroCard, but is a separate
         * enum, so values from one cannot be passed as the other.
         */
        enum class EntryPoint(val analyticsName: String) {
            Promo("Promo"),
            TransferTab("Transfer tab"),
            HeroCard("Hero card"),
        }

        class Creator : Parcelable.Creator<PayrollCashOutValueProp> {
            override fun createFromParcel(source: Parcel): PayrollCashOutValueProp =
                PayrollCashOutValueProp(EntryPoint.valueOf(source.readString()!!))

            override fun newArray(size: Int): Array<PayrollCashOutValueProp?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayrollCashOutValueProp> = Creator()
        }
    }

    /**
     * Its only case, SelectEarningsFlow, uses the placeholder-int pattern.
     */
    sealed class PayrollCashoutOnboarding : IntentKey() {
        data object SelectEarningsFlow : PayrollCashoutOnboarding() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SelectEarningsFlow> =
                object : Parcelable.Creator<SelectEarningsFlow> {
                    override fun createFromParcel(source: Parcel): SelectEarningsFlow {
                        source.readInt()
                        return SelectEarningsFlow
                    }

                    override fun newArray(size: Int): Array<SelectEarningsFlow?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Four required id strings. The creator reads them positionally, so sbId, employerId,
     * employeeId and transId must keep this order in both methods.
     */
    data class PayrollCashoutRepaid(
        val sbId: String,
        val employerId: String,
        val employeeId: String,
        val transId: String,
    ) : IntentKey() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sbId)
            dest.writeString(employerId)
            dest.writeString(employeeId)
            dest.writeString(transId)
        }

        class Creator : Parcelable.Creator<PayrollCashoutRepaid> {
            override fun createFromParcel(source: Parcel): PayrollCashoutRepaid =
                PayrollCashoutRepaid(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                )

            override fun newArray(size: Int): Array<PayrollCashoutRepaid?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayrollCashoutRepaid> = Creator()
        }
    }

    /**
     * The three strings default to empty rather than null and source defaults to EarlyPayUpgrade,
     * so PayrollProvider() is a valid key.
     */
    @Parcelize
    data class PayrollProvider(
        val providerType: String = "",
        val employerId: String = "",
        val employerName: String = "",
        val source: Source = Source.EarlyPayUpgrade,
    ) : IntentKey() {
        companion object {
            const val KEY_RESULT = "result"
        }

        enum class Source {
            EarlyPayMultiProductOnboarding,
            EarlyPayUpgrade,
            Downgrade,
            RalvoRioCard,
        }
    }

    @Parcelize
    object PaystubUpload : IntentKey()

    @Parcelize
    data class PersonalLoan(
        val source: PersonalLoanSource,
    ) : IntentKey() {

        sealed class PersonalLoanSource : Parcelable {
            @Parcelize
            data class DeepLink(val deepLinkCampaign: String? = null) : PersonalLoanSource()

            @Parcelize
            data object OLP : PersonalLoanSource()

            @Parcelize
            data object PromoCard : PersonalLoanSource()

            @Parcelize
            data object PostCashoutUpsell : PersonalLoanSource()

            @Parcelize
            data object DiscoveryHomeScreenTile : PersonalLoanSource()

            @Parcelize
            data object DiscoveryPageV2 : PersonalLoanSource()

            @Parcelize
            data object CreditMonitoringCrossSell : PersonalLoanSource()
        }
    }

    /**
     * The source is stored by name. The semicolon after PromoCard ends the constant list even
     * though no members follow.
     */
    data class QuorumCampaignExplainerScreen(
        val source: Source
    ) : IntentKey() {
        enum class Source {
            CashOutFlow,
            PromoCard;
        }

        // region Parcelable implementation
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
        }

        companion object CREATOR : Parcelable.Creator<QuorumCampaignExplainerScreen> {
            /**
             * valueOf throws IllegalArgumentException for an unknown name, and `!!` throws on a
             * null string.
             */
            override fun createFromParcel(parcel: Parcel): QuorumCampaignExplainerScreen {
                return QuorumCampaignExplainerScreen(
                    Source.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<QuorumCampaignExplainerScreen>(size)
        }
        // endregion
    }

    /**
     * skipValueProp is required and stored as 1 or 0; any nonzero int reads back as true.
     */
    data class RecurringTransferOut(val skipValueProp: Boolean) : IntentKey() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (skipValueProp) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RecurringTransferOut> {

            override fun createFromParcel(parcel: Parcel) = RecurringTransferOut(parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<RecurringTransferOut>(size)
        }
    }

    /**
     * Two payload-free screens, each a plain object using the placeholder-int pattern.
     */
    sealed class RecurringBills: IntentKey() {

        object ValueProp: RecurringBills() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ValueProp> = object : Parcelable.Creator<ValueProp> {

                override fun createFromParcel(parcel: Parcel): ValueProp {
                    parcel.readInt()
                    return ValueProp
                }

                override fun newArray(size: Int) = arrayOfNulls<ValueProp>(size)
            }
        }

        object WebFlow: RecurringBills() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<WebFlow> = object : Parcelable.Creator<WebFlow> {

                override fun createFromParcel(parcel: Parcel): WebFlow {
                    parcel.readInt()
                    return WebFlow
                }

                override fun newArray(size: Int) = arrayOfNulls<WebFlow>(size)
            }
        }
    }

    /**
     * Sixteen fields, all with defaults, so callers can pass any subset by name. Fourteen are
     * nullable strings; promotionRank and promotionScore are primitives that default to 0 and 0.0.
     */
    data class PromotionsCrossSell(
        val placementId: String? = null,
        val promotionOfferId: String? = null,
        val promotionRank: Int = 0,
        val promotionScore: Double = 0.0,
        val layoutId: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val bodyText: String? = null,
        val ctaText: String? = null,
        val imageUrl: String? = null,
        val backgroundColor: String? = null,
        val textColor: String? = null,
        val ctaBackgroundColor: String? = null,
        val ctaTextColor: String? = null,
        val appNavigationAction: String? = null,
        val webViewUrl: String? = null
    ) : IntentKey() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placementId)
            dest.writeString(promotionOfferId)
            // These two writes sit third and fourth and must line up with readInt and readDouble
            // at the same positions in the creator; a mismatch would shift every later string.
            dest.writeInt(promotionRank)
            dest.writeDouble(promotionScore)
            dest.writeString(layoutId)
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeString(bodyText)
            dest.writeString(ctaText)
            dest.writeString(imageUrl)
            dest.writeString(backgroundColor)
            dest.writeString(textColor)
            dest.writeString(ctaBackgroundColor)
            dest.writeString(ctaTextColor)
            dest.writeString(appNavigationAction)
            dest.writeString(webViewUrl)
        }

        companion object CREATOR : Parcelable.Creator<PromotionsCrossSell> {
            /**
             * Named arguments are evaluated in the order listed, which matches the write order;
             * reordering them would scramble the fields.
             */
            override fun createFromParcel(parcel: Parcel) = PromotionsCrossSell(
                placementId = parcel.readString(),
                promotionOfferId = parcel.readString(),
                promotionRank = parcel.readInt(),
                promotionScore = parcel.readDouble(),
                layoutId = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                bodyText = parcel.readString(),
                ctaText = parcel.readString(),
                imageUrl = parcel.readString(),
                backgroundColor = parcel.readString(),
                textColor = parcel.readString(),
                ctaBackgroundColor = parcel.readString(),
                ctaTextColor = parcel.readString(),
                appNavigationAction = parcel.readString(),
                webViewUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PromotionsCrossSell>(size)
        }
    }

    /**
     * Settings screens. ManagePin is declared inside this class but extends IntentKey directly, so
     * `is Settings` is false for it.
     */
    sealed class Settings : IntentKey() {
        object CloseAccount : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            /**
             * With no explicit type, CREATOR's declared type is the anonymous object, which still
             * implements Parcelable.Creator<CloseAccount> as the lookup requires.
             */
            @JvmField val CREATOR = object : Parcelable.Creator<CloseAccount> {
                override fun createFromParcel(parcel: Parcel): CloseAccount {
                    parcel.readInt()
                    return CloseAccount
                }

                override fun newArray(size: Int): Array<CloseAccount?> = arrayOfNulls(size)
            }
        }

        /**
         * Edit screens for address, phone and email, each carrying optional current values.
         */
        sealed class EditPersonalInfo : Settings() {
            data class Address(
                val addressLine1: String? = null,
                val addressLine2: String? = null,
                val city: String? = null,
                val state: String? = null,
                val zipCode: String? = null
            ) : EditPersonalInfo() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(addressLine1)
                    dest.writeString(addressLine2)
                    dest.writeString(city)
                    dest.writeString(state)
                    dest.writeString(zipCode)
                }

                companion object {
                    @JvmField val CREATOR = object : Parcelable.Creator<Address> {
                        override fun createFromParcel(parcel: Parcel) = Address(
                            parcel.readString(), parcel.readString(),
                            parcel.readString(), parcel.readString(), parcel.readString()
                        )

                        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
                    }
                }
            }

            /**
             * The nullable phone string comes first, then isPrimary as an int; Email below uses
             * the same two-field layout.
             */
            data class Phone(val phone: String?, val isPrimary: Boolean) : EditPersonalInfo() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(phone)
                    dest.writeInt(if (isPrimary) 1 else 0)
                }

                companion object {
                    @JvmField val CREATOR = object : Parcelable.Creator<Phone> {
                        override fun createFromParcel(parcel: Parcel) = Phone(parcel.readString(), parcel.readInt() != 0)
                        override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
                    }

                }
            }

            data class Email(val email: String?, val isPrimary: Boolean) : EditPersonalInfo() {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(email)
                    dest.writeInt(if (isPrimary) 1 else 0)
                }

                companion object {
                    @JvmField val CREATOR = object : Parcelable.Creator<Email> {
                        override fun createFromParcel(parcel: Parcel) = Email(parcel.readString(), parcel.readInt() != 0)
                        override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Both modes are optional and share the Mode enum.
         */
        data class ManagePin(
            val enrolmentMode: Mode? = null,
            val actionAfterVerification: Mode? = null
        ) : IntentKey() {
            override fun describeContents() = 0
            // Each mode is written as a presence flag, followed by its name when present.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The elvis branch runs only when the mode is null, because the let block ends
                // with writeString, whose Unit result is not null.
                enrolmentMode?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
                actionAfterVerification?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
            }

            /**
             * The parcel stores the constant name, for example "VerifyPin", not the lower-camel
             * value string.
             */
            enum class Mode(private val value: String) {
                EnrollPin("enrollPin"),
                UnenrollPin("unenrollPin"),
                EnrollBiometric("enrollBiometric"),
                UnenrollBiometric("unenrollBiometric"),
                VerifyPin("verifyPin"),
                VerifyBiometric("verifyBiometric"),
            }

            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<ManagePin> {
                    // The two presence checks run left to right, first for enrolmentMode and then
                    // for actionAfterVerification. ManagePin(VerifyPin, null) writes 1,
                    // "VerifyPin", 0 and reads back the same way.
                    override fun createFromParcel(parcel: Parcel) =
                        ManagePin(
                            if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else Mode.valueOf(parcel.readString()!!)
                        )

                    override fun newArray(size: Int): Array<ManagePin?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * This and the following Settings singletons use the placeholder pattern with an
         * expression-bodied writeToParcel.
         */
        object ManageSecurity : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<ManageSecurity> {
                override fun createFromParcel(parcel: Parcel): ManageSecurity {
                    parcel.readInt()
                    return ManageSecurity
                }

                override fun newArray(size: Int): Array<ManageSecurity?> = arrayOfNulls(size)
            }
        }

        object MyProfile : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<MyProfile> {
                override fun createFromParcel(parcel: Parcel): MyProfile {
                    parcel.readInt()
                    return MyProfile
                }

                override fun newArray(size: Int): Array<MyProfile?> = arrayOfNulls(size)
            }
        }

        object WorkAndEarningsInfo : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<WorkAndEarningsInfo> {
                override fun createFromParcel(parcel: Parcel): WorkAndEarningsInfo {
                    parcel.readInt()
                    return WorkAndEarningsInfo
                }

                override fun newArray(size: Int): Array<WorkAndEarningsInfo?> = arrayOfNulls(size)
            }
        }

        object WorkLocation : Settings() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
            @JvmField val CREATOR = object : Parcelable.Creator<WorkLocation> {
                override fun createFromParcel(parcel: Parcel): WorkLocation {
                    parcel.readInt()
                    return WorkLocation
                }

                override fun newArray(size: Int): Array<WorkLocation?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain class with two required flags, written network timeout first and background timeout
     * second.
     */
    class Splash(
        val isNetworkSessionTimeout: Boolean,
        val isBackgroundSessionTimeout: Boolean
    ) : IntentKey() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isNetworkSessionTimeout) 1 else 0)
            dest.writeInt(if (isBackgroundSessionTimeout) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Splash> {
                override fun createFromParcel(parcel: Parcel) = Splash(parcel.readInt() != 0, parcel.readInt() != 0)
                override fun newArray(size: Int): Array<Splash?> = arrayOfNulls(size)
            }
        }
    }

    // The WebView intent key carries a URL, a flag for forcing the initial URL, and a status bar
    // colour, along with its status bar colour enum and the parcel creators for both.
    data class WebView(
        val url: String?,
        val forceInitialUrl: Boolean = false,
        val statusBarColor: StatusBarColor = StatusBarColor.Default,
    ) : IntentKey() {
        /**
         * The enum implements Parcelable itself by writing just its name. WebView writes it inline
         * and reads it through CREATOR directly, so no class name comes before it in the parcel.
         */
        enum class StatusBarColor : Parcelable {
            Default,
            Primary,
            ;

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<StatusBarColor> {
                    // This is the enum's own valueOf. An unknown name throws
                    // IllegalArgumentException, and a null string throws at `!!`.
                    override fun createFromParcel(parcel: Parcel) =
                        valueOf(parcel.readString()!!)

                    override fun newArray(i: Int) = arrayOfNulls<StatusBarColor>(i)
                }
            }
        }

        override fun describeContents() = 0
        /**
         * The layout is: nullable url string, force flag int, colour name. WebView(null, true,
         * Primary) writes null, 1, "Primary".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeInt(if (forceInitialUrl) 1 else 0)
            statusBarColor.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WebView> {
                // Reads url, the flag and then the colour in the same order; the colour is read
                // through StatusBarColor's creator without a class name.
                override fun createFromParcel(parcel: Parcel) = WebView(
                    url = parcel.readString(),
                    forceInitialUrl = parcel.readInt() != 0,
                    statusBarColor = StatusBarColor.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(i: Int) = arrayOfNulls<WebView>(i)
            }
        }
    }

    // region Keys that callers route by and that no piece declared; fields are the ones the resolvers read

    sealed class ABC : IntentKey() {
        /**
         * A sealed parent with the single case MaxDetails.
         */
        @Parcelize
        data object MaxDetails : ABC()
    }

    /**
     * A separate type from AutopayUpsell above, which has a lower-case p. Its Source enum adds
     * CardSettings and CardUpgrade and has no DeepLink.
     */
    @Parcelize
    data class AutoPayUpsell(val source: Source) : IntentKey() {
        enum class Source { CardActivation, CardSettings, CardUpgrade, CardPayment, PromoCard, StatementDueAlertCard }
    }

    @Parcelize
    data object BalanceShieldSettingTipSliderVersion : IntentKey()

    /**
     * showStayEnrolledSheet defaults to false.
     */
    @Parcelize
    data class BalanceShieldSettingTipWheelVersion(val showStayEnrolledSheet: Boolean = false) : IntentKey()

    @Parcelize
    data object BashWithAchOption : IntentKey()

    @Parcelize
    data class CarInsurance(val source: CarInsuranceSource) : IntentKey() {
        sealed class CarInsuranceSource : Parcelable {
            @Parcelize data object CreditMonitoringCrossSell : CarInsuranceSource()
            @Parcelize data object DiscoveryHomeScreenTile : CarInsuranceSource()
            @Parcelize data object DiscoveryPageV2 : CarInsuranceSource()
            @Parcelize data object OLP : CarInsuranceSource()
            @Parcelize data object PostCashoutUpsell : CarInsuranceSource()
            @Parcelize data object PromoCard : CarInsuranceSource()
            @Parcelize data class DeepLink(val campaignName: String?) : CarInsuranceSource()
        }
    }

    /**
     * Its Source has the same five constants as AutopayUpsell.Source in a different order; the two
     * enums are distinct types.
     */
    @Parcelize
    data class CardActivationAutopayUpsell(val source: Source) : IntentKey() {
        enum class Source { CardActivation, CardPayment, DeepLink, PromoCard, StatementDueAlertCard }
    }

    /**
     * scenario defaults to None.
     */
    @Parcelize
    data class CardActivationTakeover(val scenario: Scenario = Scenario.None) : IntentKey() {
        enum class Scenario { None, FirstPhaseDaysAfterDelivery, SecondPhaseDaysAfterDelivery, Deeplink }
    }

    @Parcelize
    data class CardOnboarding(val launchFromDeeplink: Boolean = false) : IntentKey()

    /**
     * Every field has a default; source is null when no entry point is given.
     */
    @Parcelize
    data class CreditMonitoringTos(
        val source: Source? = null,
        val isKycPassed: Boolean = false,
        val isCardProductEnrolled: Boolean = false,
        val onboardingStep: String? = null,
        val isLaunchedFromDeeplink: Boolean = false,
    ) : IntentKey() {
        enum class Source { PostCashoutUpsell, ProductDiscoveryListV2 }
    }

    /**
     * Eight options, all defaulting to false or null; successScreenContext is the imported
     * tracking ScreenContext.
     */
    @Parcelize
    data class DDUpgradeFlow(
        val navigateToTermsAndConditions: Boolean = false,
        val navigateToSuccessScreen: Boolean = false,
        val successScreenContext: ScreenContext? = null,
        val navigateToDebitCardUpsell: Boolean = false,
        val didEnterFromProductDiscovery: Boolean = false,
        val skipValueProps: Boolean = false,
        val didEnterFromMultiProductRalvoRioCardOnboarding: Boolean = false,
        val isFromPaycheckRouterOnboarding: Boolean = false
    ) : IntentKey()

    /**
     * shouldRedirectIfExists defaults to true and the other flags to false; screenContext and
     * earlyPayEntrySource default to null.
     */
    @Parcelize
    data class DDValueProp(
        val screenContext: ScreenContext? = null,
        val shouldRedirectIfExists: Boolean = true,
        val earlyPayEntrySource: EarlyPayEntrySource? = null,
        val fromMaxIncreaseValueProp: Boolean = false,
        val justEnrolled: Boolean = false,
        val canShowExitDialog: Boolean = false
    ) : IntentKey()

    sealed class DebitCard : IntentKey() {
        /**
         * Landing requires a Template, which has no default.
         */
        @Parcelize
        data class Landing(val template: Template) : DebitCard() {
            enum class Template {
                BANK_CONNECTION, CASH_OUT_BLOCK, EARLY_REPAYMENT, HOME_ALERT_TOAST, HOME_SCREEN, LINKED_ACCOUNT,
                MARKETPLACE_CASHBACK_OFFER
            }
        }
    }

    /**
     * address may be null.
     */
    @Parcelize
    data class DeleteWorkLocation(val address: String?) : IntentKey()

    sealed class DirectDeposit : IntentKey() {
        @Parcelize
        data object LandingPage : DirectDeposit()
    }

    sealed class Documents : IntentKey() {
        @Parcelize
        data object Landing : Documents()

        @Parcelize
        data object LetterNotices : Documents()

        @Parcelize
        data object StatementGroup : Documents()

        // type is the name of a RalvoRioStatementGroup constant.
        @Parcelize
        data class Statement(val type: String) : Documents()

        /**
         * screen defaults to LANDING.
         */
        @Parcelize
        data class Legal(val screen: Screen = Screen.LANDING) : Documents() {
            enum class Screen {
                LANDING, TERMS_OF_SERVICES, PRIVACY_POLICY, DEPOSIT_ACCOUNT, RALVORIO_CARD, OPEN_SOURCE_LIBRARIES
            }
        }
    }

    @Parcelize
    data object EarlyPayAccountActivity : IntentKey()

    /**
     * incentiveAmount is a nullable string, and isEarlyPayEnrolled is required.
     */
    @Parcelize
    data class EarlyPayIncentivesV2Takeover(val incentiveAmount: String?, val isEarlyPayEnrolled: Boolean) : IntentKey()

    @Parcelize
    data class EarlyPayOnboardingRouter(val isLaunchedForRalvoRioCard: Boolean = false) : IntentKey()

    @Parcelize
    data class EarlyPayUpsell(val isCardOnboarding: Boolean = false) : IntentKey()

    sealed class Earnings : IntentKey() {
        @Parcelize
        data object Home : Earnings()

        @Parcelize
        data class LocationEarnings(val launchPermissionsFlow: Boolean) : Earnings()

        /**
         * EmailVerification requires the imported tracking ScreenContext.
         */
        @Parcelize
        data class EmailVerification(val screenContext: ScreenContext) : Earnings()

        @Parcelize
        data object Tracking : Earnings()
    }

    @Parcelize
    data object EditPayInfo : IntentKey()

    sealed class FileVault : IntentKey() {
        /**
         * openedFrom defaults to null; PickerType has FilePicker and ImagePicker.
         */
        @Parcelize
        data class Landing(val openedFrom: PickerType? = null) : FileVault() {
            enum class PickerType { FilePicker, ImagePicker }
        }
    }

    @Parcelize
    data object FinancialCalculators : IntentKey()

    // enrollmentProduct is the name of an EnrollmentProduct constant.
    @Parcelize
    data class FullOnboardingFlow(
        val phoneNumber: String? = null,
        val otpVerificationTimestamp: Long? = null,
        val enrollmentProduct: String? = null,
        val screenContext: ScreenContext = ScreenContext.Other,
        val multiProductOnboarding: Boolean = false,
        val goToProductSelector: Boolean = false,
        val shouldBlockLatestProductNavigation: Boolean = false,
        val earlyPayEntrySource: EarlyPayEntrySource? = null,
        val initialStep: String? = null,
        val startOnLastFlowScreen: Boolean = false
    ) : IntentKey()

    sealed class Glide : IntentKey() {
        @Parcelize
        data class GlideUpgradePayroll(val loadedFrom: String?, val selectedProviders: List<String> = emptyList()) : Glide()
    }

    @Parcelize
    data object GoPassOnboarding : IntentKey()

    @Parcelize
    data object GpsValueProps : IntentKey()

    @Parcelize
    data class HigherDailyMaxMessage(val dailyMaxCashoutAmount: Int) : IntentKey()

    @Parcelize
    data object HigherDailyMaxTakeoverV2 : IntentKey()

    /**
     * homeTab is optional and uses LegacyCallbacks.HomeTab.
     */
    @Parcelize
    data class Home(val homeTab: LegacyCallbacks.HomeTab? = null) : IntentKey()

    sealed class JobChange : IntentKey() {
        /**
         * Landing requires a JobChangeScreenContext with HOME_SCREEN or WORK_INFO.
         */
        @Parcelize
        data class Landing(val screenContext: JobChangeScreenContext) : JobChange() {
            enum class JobChangeScreenContext { HOME_SCREEN, WORK_INFO }
        }

        @Parcelize
        data object NewEmployerFlow : JobChange()
    }

    sealed class Landing : IntentKey() {
        /**
         * Both fields have defaults, so ActLanding() is valid; the authorization code is a
         * nullable string.
         */
        @Parcelize
        data class ActLanding(
            val isFromCloseAccount: Boolean = false,
            val recoveredAccountAuthorizationCode: String? = null
        ) : Landing()
    }

    /**
     * source is required and event is optional; DeepLink's campaignName defaults to null.
     */
    @Parcelize
    data class LayoffProtection(val source: LayoffProtectionSource, val event: Event? = null) : IntentKey() {
        sealed class LayoffProtectionSource : Parcelable {
            @Parcelize data object DiscoveryTile : LayoffProtectionSource()
            @Parcelize data class DeepLink(val campaignName: String? = null) : LayoffProtectionSource()
        }

        enum class Event { Continue, ManagePolicy, PrivacyLink, TermsLink }
    }

    sealed class LightningSpeed : IntentKey() {
        /**
         * SignUp needs a LightningSpeedSource, and its three flags default to false.
         */
        @Parcelize
        data class SignUp(
            val source: LightningSpeedSource,
            val forceShowLightningSpeedEnrollment: Boolean = false,
            val isFromTransactionHistoryPage: Boolean = false,
            val isUpgrade: Boolean = false
        ) : LightningSpeed()

        @Parcelize
        data object RtpUpsell : LightningSpeed()
    }

    /**
     * destination and source are both required; Source includes Unknown as one of its seven
     * constants.
     */
    @Parcelize
    data class LivePayWaitlist(val destination: Destination, val source: Source) : IntentKey() {
        enum class Destination { DirectDepositSetup, OnboardingFunnel, WaitlistDashboard, WaitlistSignup }

        enum class Source {
            CreditMonitoringCrossSell, DeepLink, DiscoveryPage, HomeScreen, HomeScreenDeepLink, Login, Unknown
        }
    }

    /**
     * Separate from ManageAutopay above, which carries a source; this object carries nothing.
     */
    @Parcelize
    data object ManageAutoPay : IntentKey()

    @Parcelize
    data object ManualRestore : IntentKey()

    /**
     * Has the same three Source constants as ManageAutopay.Source, as a separate enum.
     */
    @Parcelize
    data class NewTermsManageAutopay(val source: Source) : IntentKey() {
        enum class Source { AccountActivity, DeepLink, Settings }
    }

    @Parcelize
    data class Privonor(val source: PrivonorSource) : IntentKey() {
        sealed class PrivonorSource(val campaign: String? = null) : Parcelable {
            @Parcelize data object CreditMonitoringCrossSell : PrivonorSource()
            @Parcelize data object DebugMenuEarnings : PrivonorSource()
            @Parcelize data object DebugMenuLanding : PrivonorSource()
            @Parcelize data object DiscoveryHomeScreenTile : PrivonorSource()
            @Parcelize data object DiscoveryPageV2 : PrivonorSource()
            @Parcelize data object EarningsCard : PrivonorSource()
            @Parcelize data object OLP : PrivonorSource()
            @Parcelize data object PostCashoutUpsell : PrivonorSource()
            @Parcelize data object PrivonorSideHustleCardRewards : PrivonorSource()
            @Parcelize data object PromoCard : PrivonorSource()
            @Parcelize data class DeepLink(val campaignName: String?) : PrivonorSource(campaignName)
        }
    }

    /**
     * The launch context enum has the single constant SideHustleCard.
     */
    @Parcelize
    data class PrivonorCatalog(val context: PrivonorCatalogLaunchContext) : IntentKey() {
        enum class PrivonorCatalogLaunchContext { SideHustleCard }
    }

    @Parcelize
    data object ProductDiscoveryList : IntentKey()

    /**
     * source is required and chosen from eleven constants.
     */
    @Parcelize
    data class RalvoRioCardOnboarding(val source: Source) : IntentKey() {
        enum class Source {
            Banner, CreditMonitoringCrossSell, CrossSell, Deeplink, DiscoveryScreen, DiscoveryTile, OLPHomeScreen,
            PromoCard, RalvoRioCardTile, Settings, Takeover
        }
    }

    /**
     * interceptScenario is required; its enum includes None.
     */
    @Parcelize
    data class RalvoRioCardOnboardingIntercept(val interceptScenario: Scenario) : IntentKey() {
        enum class Scenario { None, JoinInitial, JoinFinal, ResumeInitial }
    }

    /**
     * cardToken, cardLastFour and source are required, and entryToast defaults to None. Because
     * the defaulted entryToast comes before source, a call that skips entryToast must pass source
     * by name.
     */
    @Parcelize
    data class RalvoRioCardPinSetUp(
        val cardToken: String,
        val cardLastFour: String,
        val entryToast: EntryToast = EntryToast.None,
        val source: Source
    ) : IntentKey() {
        enum class EntryToast { None, AutoPayEnabled, CardActivated }

        enum class Source { ActivationFlow, CardSettings, Deeplink }
    }

    /**
     * Every case except CreateNewManualOrLinkedAccount carries a ProductType, either Cashout or
     * EarlyPay.
     */
    sealed class RalvoRioPayrollBankConnection : IntentKey() {
        enum class ProductType { Cashout, EarlyPay }

        @Parcelize
        data object CreateNewManualOrLinkedAccount : RalvoRioPayrollBankConnection()

        @Parcelize
        data class Default(val productType: ProductType) : RalvoRioPayrollBankConnection()

        @Parcelize
        data class CreateConnectionForLinkedAccount(
            val productType: ProductType,
            val connectionId: String,
            val bankAccountId: String
        ) : RalvoRioPayrollBankConnection()

        /**
         * Account and routing numbers are required; the three ids are nullable.
         */
        @Parcelize
        data class CreateConnectionForManualAccount(
            val productType: ProductType,
            val accountNumber: String,
            val routingNumber: String,
            val sbId: String?,
            val employerId: String?,
            val employeeId: String?
        ) : RalvoRioPayrollBankConnection()

        @Parcelize
        data class CreateConnectionForPaperCheck(val productType: ProductType) : RalvoRioPayrollBankConnection()

        @Parcelize
        data class CreateConnectionForAnyManualAccount(val productType: ProductType) : RalvoRioPayrollBankConnection()
    }

    /**
     * Both cases take a required EntryPoint and an optional bankNickname. LinkedAccount identifies
     * the account by connection and bank account ids, ManualAccount by account and routing
     * numbers.
     */
    sealed class RalvoRioPayrollEarlyPayUpsell : IntentKey() {
        enum class EntryPoint { AccountList, AccountNickname }

        @Parcelize
        data class LinkedAccount(
            val connectionId: String,
            val bankAccountId: String,
            val entryPoint: EntryPoint,
            val bankNickname: String? = null
        ) : RalvoRioPayrollEarlyPayUpsell()

        @Parcelize
        data class ManualAccount(
            val accountNumber: String,
            val routingNumber: String,
            val sbId: String?,
            val employerId: String?,
            val employeeId: String?,
            val entryPoint: EntryPoint,
            val bankNickname: String? = null
        ) : RalvoRioPayrollEarlyPayUpsell()
    }

    @Parcelize
    data class RalvoRioPayrollWebView(val url: String) : IntentKey()

    /**
     * IStartReferralOptions is only an interface extending Parcelable, so whatever object a caller
     * passes must be a Parcelable class with its own creator, which reading locates by class.
     */
    @Parcelize
    data class Referral(
        val referralSourceTag: ReferralSourceTag,
        val launchShareLinkSheet: Boolean = false,
        val shareLinkSheetOptions: IStartReferralOptions? = null
    ) : IntentKey() {
        interface IStartReferralOptions : Parcelable
    }

    /**
     * Both flags default to false.
     */
    @Parcelize
    data class RestoreAndRecoveries(val skipEnabled: Boolean = false, val isJobChangeFlow: Boolean = false) : IntentKey()

    /**
     * source is required, while businessComponentId and event are optional. SuccessScreen carries
     * the offer name plus nullable cost and renewal-date strings.
     */
    @Parcelize
    data class RoadsideAssistance(
        val source: RoadsideAssistanceSource,
        val businessComponentId: String? = null,
        val event: Event? = null
    ) : IntentKey() {
        enum class RoadsideAssistanceSource { DiscoveryHomeScreenTile, DiscoveryPageV2, PromoCard }

        sealed class Event : Parcelable {
            @Parcelize data object PlanDetail : Event()
            @Parcelize data object PrivacyPolicy : Event()
            @Parcelize data object TermsOfService : Event()

            @Parcelize
            data class SuccessScreen(
                val roadsideAssistanceOfferName: String,
                val roadsideAssistanceCost: String?,
                val renewalPaymentDate: String?
            ) : Event()
        }
    }

    /**
     * Both fields are optional; each OnboardingSource value string equals its constant's name.
     */
    @Parcelize
    data class Savings(val onboardingSource: OnboardingSource? = null, val referralRewardAmount: Int? = null) : IntentKey() {
        enum class OnboardingSource(val value: String) {
            CashbackRewards("CashbackRewards"),
            DefaultProductDiscovery("DefaultProductDiscovery"),
            EarlyPayIncentive("EarlyPayIncentive"),
            Privonor("Privonor"),
            Referral("Referral")
        }
    }

    sealed class SavingsV2 : IntentKey() {
        @Parcelize
        data object SetUpAutoSave : SavingsV2()
    }

    /**
     * statementsScreen is required and chosen from four constants.
     */
    @Parcelize
    data class Statements(val statementsScreen: StatementsScreen) : IntentKey() {
        enum class StatementsScreen { DEPOSIT_ACCOUNT, EARNING_CARD, SECURED_ACCOUNT, TIP_YOURSELF }
    }

    sealed class Support : IntentKey() {
        @Parcelize
        data object Default : Support()

        @Parcelize
        data object Old : Support()

        @Parcelize
        data object SuncoChat : Support()

        @Parcelize
        data object NpsFeedbackSurvey : Support()

        @Parcelize
        data class FullFaq(val faqPage: String? = null) : Support()

        @Parcelize
        data class ViewArticle(val supportLink: String) : Support()

        @Parcelize
        data class FeedbackSurvey(val surveyId: String?, val agentName: String?) : Support()

        /**
         * All nine fields are nullable but have no defaults, so every argument must be given, even
         * if null.
         */
        @Parcelize
        data class Feedback(
            val title: String?,
            val questionTitle: String?,
            val questionDescription: String?,
            val ctaText: String?,
            val messageSentTitle: String?,
            val messageSentDescription: String?,
            val icon: Int?,
            val reasonForContactOptions: List<String>?,
            val tags: List<String>?
        ) : Support()
    }

    @Parcelize
    data object TimesheetUpload : IntentKey()

    @Parcelize
    data object UnifiedPayRouter : IntentKey()

    sealed class UpgradeApply : IntentKey() {
        /**
         * Has the same loadedFrom and selectedProviders shape as Glide.GlideUpgradePayroll, plus
         * showAlphaSeekerPaywall, which defaults to false.
         */
        @Parcelize
        data class SelfEmployed(
            val loadedFrom: String?,
            val selectedProviders: List<String> = emptyList(),
            val showAlphaSeekerPaywall: Boolean = false
        ) : UpgradeApply()
    }

    @Parcelize
    data object UpgradeFlow : IntentKey()

    // endregion
}
