/*
 * Holds the account, bank, employer and status details returned for a signed-in user, and lets
 * Android pass that data between components inside a Parcel. writeToParcel writes every field in
 * one fixed order, and CREATOR.createFromParcel reads them back in that same order. Changing or
 * adding a field means editing both lists in step, or later reads pick up the wrong bytes.
 * Nullable enums, the nullable Int and Boolean, and the nested interceptDialog are each preceded
 * by an int presence flag. Nullable strings rely on Parcel's own null handling.
 */
package com.ralvorio.platform.services.authentication

import android.os.Parcel
import android.os.Parcelable

/**
 * Only accessToken, userName, alreadyExists and the six has* flags are required; every other
 * property defaults to null. The reader asserts the two required strings with !!, so a parcel
 * carrying null there throws a NullPointerException on read.
 */
data class LoginResponse(
        val accessToken: String,
        val alreadyExists: Boolean,
        val bankAccountType: BankAccountType? = null,
        val bankId: String? = null,
        val commuteType: CommuteType? = null,
        val debitVerificationStatus: DebitVerificationStatus? = null,
        val employerId: Int? = null,
        val employerName: String? = null,
        val firstName: String? = null,
        val hasBankName: Boolean,
        val hasDepositType: Boolean,
        val hasEmployerInformation: Boolean,
        val hasPayType: Boolean,
        val hasValidBankAccount: Boolean,
        val hasValidBankLogin: Boolean,
        val instantEarningsEnabled: Boolean? = null,
        val interceptDialog: UserInterceptDialog? = null,
        val interceptReason: InterceptReason? = null,
        val lastName: String? = null,
        val paymentType: PaymentType? = null,
        val payType: PayType? = null,
        val registrationStatus: RegistrationStatus? = null,
        val timesheetType: TimesheetType? = null,
        val userIdV2: String? = null,
        val userName: String,
        val userStatus: UserStatus? = null
) : Parcelable {
    /**
     * Constants of this and the other nested enums cross the parcel as their name strings and are
     * rebuilt with valueOf. Reordering or adding constants is harmless to parcelling, but renaming
     * or removing one makes valueOf throw IllegalArgumentException for a parcel written with the
     * old name.
     */
    enum class BankAccountType {
        Checking,
        Other,
        Savings,
        Unspecified
    }

    enum class CommuteType {
        Commute,
        CommuteClient,
        Home,
        Unspecified
    }

    enum class DebitVerificationStatus {
        Failed,
        InProgress,
        NotAttempted,
        Successful
    }

    /**
     * The longest enum here, but it is parcelled the same name-based way as the others, so the
     * declared order of its constants never affects the bytes written.
     */
    enum class InterceptReason {
        AccountSetupIncompleteAtBank,
        BankAccountLocked,
        BankConnectionBlocked,
        BankConnectionLoading,
        BankConnectionProviderPending,
        BankConnectionProviderUnresponsive,
        BankUnsupported,
        GenericBankConnectionIssue,
        InvalidLoginCredentials,
        LocationNotEnabled,
        MissingAccountAndRoutingNumber,
        None,
        UserInactive,
        WorkLocationInvalid,
        WorkLocationRejectedAddressNotComplete,
        WorkLocationRejectedAddressNotCompleteCanSkip,
        WorkLocationRejectedBusinessNotFound,
        WorkLocationRejectedBusinessNotFoundCanSkip,
        WorkLocationRejectedResidentialArea,
        WorkLocationRejectedResidentialAreaCanSkip,
        WorkLocationRejectedUnrecognizableEmployer,
        WorkLocationRejectedUnrecognizableEmployerCanSkip,
        WorkLocationRejectedUnsupportedWorkType,
        WorkLocationRejectedUnsupportedWorkTypeCanSkip,
        BankConnectionInvisibleError,
        BankConnectionRequiresMfaReset,
        BankConnectionBlockedByIncorrectSecurityQuestionAnswers,
        BankConnectionRequiresMultiFactorAuth,
        BankConnectionDeleted,
        AccountVerificationFailureNoMatchingAccount,
        AccountVerificationFailureReturnedTransactions,
        NotPayrollActive,
        PayrollNoDDFound,
        PayrollDepositsDoNotHaveRegularPattern,
        PayrollNotEnoughDepositHistory,
        PayrollRegularCreditsNoDirectDeposits,
        PayrollDepositsDoNotMatchEmployer,
        PayrollNoTransactions,
        PayrollSplitPayrollAndHourlyRateUnder4,
        PayrollHourlyRateUnder4,
        PayrollAccountNotValid,
        PayrollEmployerTypeNotSupported,
        PayrollDeleted,
        NotPayrollSetup,
        NoWorkLocationProvided,
        OutdatedWorkLocation,
        EarningsNotSetup,
        RiskInReview,
        UserDeleted,
        BadBankConnection,
        BankConnectionAccountLockedAtFi,
        BankConnectionAccountSetupIncompleteAtFi,
        BankConnectionBankUnsupported,
        BankConnectionBlockedByRestrictiveSettings,
        BankConnectionDeletedGeneric,
        BankConnectionIncorrectAnswersToSecurityQuestions,
        BankConnectionInvalidCredentials,
        BankConnectionInvalidCredentialsUpdate,
        BankConnectionInvalidPassword,
        BankConnectionInvalidUserName,
        BankConnectionPasswordChangeRequiredAtFi,
        BankConnectionUnverifiedLoginCredentials,
        BankConnectionInvalidPin,
        BankConnectionNoAccountsAreAvailableAtFi,
        BankConnectionPendingAnswersToSecurityQuestions,
        BankConnectionSecurityReset,
        BankConnectionPendingDelete,
        BankConnectionUnresponsiveDueToAhError,
        BankConnectionPendingProviderAction,
        BankConnectionUserActionRequiredAtFi,
        BankConnectionUnresponsiveDueToProviderError,
        InvalidPaystubUploaded,
        PaystubImagePaystubBlurryOrPixelated,
        PaystubImagePaystubOrNetPayMismatchWithBankAccount,
        PaystubImagePaycheckSplit,
        PaystubImagePaystubMissingPayPeriodDates,
        PaystubImagePaystubMissingName,
        PaystubImagePaystubMissingEmployerName,
        PaystubImagePaystubMissingHoursWorked,
        PaystubImageImageIsOfBankTransactions,
        PaystubImagePayrollGoingToSavingsAccount,
        PaystubImageEmployerNotSupported,
        PaystubImageEmployerMismatch,
        PaystubImageUnrecognizedOrOther,
        PaystubImagePaystubForFutureDate,
        PaystubImagePaycheckNotVisibleYet,
        PaystubImageGovBenefitStatement,
        PaystubImagePaystubTooOld,
        PaystubImagePaystubForPaperCheck,
        AccountVerificationFailureIncorrectAccountOrRoutingNumber,
        AccountVerificationFailureAccountTypeNotSupported,
        DebitCardVerificationFailure,
        DebitCardVerificationNotEligible
    }

    enum class PaymentType {
        BankDeposit,
        Cash,
        Check,
        Other,
        PrepaidCard,
        Unknown
    }

    enum class PayType {
        GovtBenefits,
        Hourly,
        Marketplace,
        Other,
        Salary,
        Unspecified
    }

    enum class RegistrationStatus {
        Complete,
        New,
        NotFound,
        Pending,
        Rejected
    }

    enum class TimesheetType {
        Online,
        Paper,
        Unspecified
    }

    enum class UserStatus {
        Active,
        Approved,
        Deleted,
        InActive,
        MonitoredActive,
        Bankrupt,
        AuthorizationRevoked,
        ClosedBankAccount,
        UnauthorizedBankAccount,
        PendingDeletion,
        New,
        Pending,
        UnderReview,
        Unknown
    }

    /**
     * Returns 0, the bitmask value that marks no special contents such as file descriptors.
     */
    override fun describeContents() = 0
    /**
     * The sequence below is the wire format; createFromParcel must consume exactly the same values
     * in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        // Booleans become 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (alreadyExists) 1 else 0)
        // Presence-flag pattern: for bankAccountType = Savings it writes 1 then "Savings"; for
        // null it writes only 0, so the reader takes one int and skips the string read entirely.
        if (bankAccountType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(bankAccountType.name)
        }
        // Nullable strings carry no separate flag because Parcel.writeString accepts null and
        // readString returns it back.
        dest.writeString(bankId)
        if (commuteType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(commuteType.name)
        }
        if (debitVerificationStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(debitVerificationStatus.name)
        }
        // An int has no null value, so the flag is what separates a missing employerId from a real
        // one. For example, employerId = 0 is written as 1 then 0, while null is written as a lone
        // 0.
        if (employerId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(employerId)
        }
        dest.writeString(employerName)
        dest.writeString(firstName)
        dest.writeInt(if (hasBankName) 1 else 0)
        dest.writeInt(if (hasDepositType) 1 else 0)
        dest.writeInt(if (hasEmployerInformation) 1 else 0)
        dest.writeInt(if (hasPayType) 1 else 0)
        dest.writeInt(if (hasValidBankAccount) 1 else 0)
        dest.writeInt(if (hasValidBankLogin) 1 else 0)
        // Three states fit in one or two ints. Null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (instantEarningsEnabled == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (instantEarningsEnabled) 1 else 0)
        }
        // The nested dialog writes its own fields through its writeToParcel, with flags passed on
        // unchanged. The reader rebuilds it with UserInterceptDialog.CREATOR at the same position,
        // so that type's write and read must stay symmetric as well.
        if (interceptDialog == null) dest.writeInt(0) else {
            dest.writeInt(1)
            interceptDialog.writeToParcel(dest, flags)
        }
        if (interceptReason == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(interceptReason.name)
        }
        dest.writeString(lastName)
        if (paymentType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(paymentType.name)
        }
        if (payType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(payType.name)
        }
        if (registrationStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(registrationStatus.name)
        }
        if (timesheetType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(timesheetType.name)
        }
        dest.writeString(userIdV2)
        // userName goes last among the strings and is required. Writing it as a plain string
        // matches the !! on the reading side.
        dest.writeString(userName)
        // Final field, so a reader that gets out of step anywhere above usually fails here or
        // earlier with a wrong flag or an invalid enum name.
        if (userStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(userStatus.name)
        }
    }

    /**
     * Android finds the static CREATOR field on a Parcelable class to rebuild instances.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = object : Parcelable.Creator<LoginResponse> {
            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in the constructor's parameter order. These lines therefore set the read order, and
            // moving one line breaks decoding even though the names still match. Each conditional
            // first reads the presence flag, then reads the value only when the flag is non-zero.
            override fun createFromParcel(source: Parcel): LoginResponse = LoginResponse(
                    accessToken = source.readString()!!,
                    alreadyExists = source.readInt() != 0,
                    bankAccountType = if (source.readInt() == 0) null else BankAccountType.valueOf(source.readString()!!),
                    bankId = source.readString(),
                    commuteType = if (source.readInt() == 0) null else CommuteType.valueOf(source.readString()!!),
                    debitVerificationStatus = if (source.readInt() == 0) null else DebitVerificationStatus.valueOf(source.readString()!!),
                    employerId = if (source.readInt() == 0) null else source.readInt(),
                    employerName = source.readString(),
                    firstName = source.readString(),
                    hasBankName = source.readInt() != 0,
                    hasDepositType = source.readInt() != 0,
                    hasEmployerInformation = source.readInt() != 0,
                    hasPayType = source.readInt() != 0,
                    hasValidBankAccount = source.readInt() != 0,
                    hasValidBankLogin = source.readInt() != 0,
                    instantEarningsEnabled = if (source.readInt() == 0) null else source.readInt() != 0,
                    interceptDialog = if (source.readInt() == 0) null else UserInterceptDialog.CREATOR.createFromParcel(source),
                    interceptReason = if (source.readInt() == 0) null else InterceptReason.valueOf(source.readString()!!),
                    lastName = source.readString(),
                    paymentType = if (source.readInt() == 0) null else PaymentType.valueOf(source.readString()!!),
                    payType = if (source.readInt() == 0) null else PayType.valueOf(source.readString()!!),
                    registrationStatus = if (source.readInt() == 0) null else RegistrationStatus.valueOf(source.readString()!!),
                    timesheetType = if (source.readInt() == 0) null else TimesheetType.valueOf(source.readString()!!),
                    userIdV2 = source.readString(),
                    userName = source.readString()!!,
                    userStatus = if (source.readInt() == 0) null else UserStatus.valueOf(source.readString()!!)
            )

            // Supplies a typed array of nulls of the requested size, which Parcel uses when
            // reading arrays of this type.
            override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
        }
    }
}
