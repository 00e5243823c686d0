/*
 * Models the JSON user-status reply as a Gson-mapped data class. Eight Boolean flags and the
 * payrollStatus string have no defaults; the other eighteen properties are nullable and default to
 * null. Every property is bound by @SerializedName to its exact capitalised JSON key, so renaming
 * a Kotlin property does not change the wire name. The nested enums hold the fixed string sets for
 * the typed fields. In each enum, a constant's @SerializedName and its value string are the same
 * text, so code can turn a parsed constant back into the wire string through value.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The generated equals, hashCode, copy and toString cover all 27 properties. lastPayDay is a
 * BigDecimal, and BigDecimal equality counts scale, so two replies that differ only by 1.0 versus
 * 1.00 there compare unequal. employerId is an Int while bankId is a String, so the two ids cannot
 * be compared directly.
 */
data class UserStatusResponseMessage(

    @SerializedName("HasValidBankLogin")
    val hasValidBankLogin: Boolean,

    @SerializedName("HasValidBankAccount")
    val hasValidBankAccount: Boolean,

    @SerializedName("HasEmployerInformation")
    val hasEmployerInformation: Boolean,

    @SerializedName("HasPayInfo")
    val hasPayInfo: Boolean,

    @SerializedName("HasBankName")
    val hasBankName: Boolean,

    @SerializedName("HasPayType")
    val hasPayType: Boolean,

    @SerializedName("HasDepositType")
    val hasDepositType: Boolean,

    @SerializedName("HasValidDebitVerificationStatus")
    val hasValidDebitVerificationStatus: Boolean,

    @SerializedName("PayrollStatus")
    val payrollStatus: String,

    @SerializedName("RegistrationStatus")
    val registrationStatus: RegistrationStatus? = null,

    @SerializedName("Experiments")
    val experiments: List<Experiment>? = null,

    @SerializedName("EmployerId")
    val employerId: Int? = null,

    @SerializedName("BankId")
    val bankId: String? = null,

    @SerializedName("UserIDV2")
    val userIDV2: String? = null,

    @SerializedName("LastPayDay")
    val lastPayDay: BigDecimal? = null,

    @SerializedName("UserStatus")
    val userStatus: UserStatus? = null,

    @SerializedName("BankVerificationStatus")
    val bankVerificationStatus: BankVerificationStatus? = null,

    @SerializedName("TimeSheetStatus")
    val timeSheetStatus: TimeSheetStatus? = null,

    @SerializedName("PayType")
    val payType: PayType? = null,

    @SerializedName("BankAccountType")
    val bankAccountType: BankAccountType? = null,

    @SerializedName("PaymentType")
    val paymentType: PaymentType? = null,

    @SerializedName("InterceptReason")
    val interceptReason: InterceptReason? = null,

    @SerializedName("DebitVerificationStatus")
    val debitVerificationStatus: DebitVerificationStatus? = null,

    @SerializedName("InterceptDialog")
    val interceptDialog: UserInterceptDialog? = null,

    @SerializedName("InstantEarningsEnabled")
    val instantEarningsEnabled: Boolean? = null,

    @SerializedName("CommuteType")
    val commuteType: CommuteType? = null,

    @SerializedName("TimesheetType")
    val timesheetType: TimesheetType? = null
) {

    // Maps RegistrationStatus; Gson's default enum adapter matches the JSON text against the
    // @SerializedName strings, so "Pending" yields Pending, and a string not listed here yields
    // null rather than an error.
    enum class RegistrationStatus(val value: String) {
        @SerializedName("NotFound")
        NotFound("NotFound"),
        @SerializedName("New")
        New("New"),
        @SerializedName("Pending")
        Pending("Pending"),
        @SerializedName("Complete")
        Complete("Complete"),
        /**
         * Rejected is the last constant; a constant added after it needs the comma on this line
         * and the semicolon moved.
         */
        @SerializedName("Rejected")
        Rejected("Rejected");
    }

    // Holds nine states, matched case-sensitively: the wire text "InActive" with a capital A maps
    // here, while "Inactive" would not match and would parse as null.
    enum class UserStatus(val value: String) {
        @SerializedName("Unknown")
        Unknown("Unknown"),
        @SerializedName("New")
        New("New"),
        @SerializedName("Approved")
        Approved("Approved"),
        @SerializedName("Pending")
        Pending("Pending"),
        @SerializedName("Active")
        Active("Active"),
        @SerializedName("InActive")
        InActive("InActive"),
        @SerializedName("Deleted")
        Deleted("Deleted"),
        @SerializedName("UnderReview")
        UnderReview("UnderReview"),
        /**
         * MonitoredActive and Active are separate constants, so a check written against Active
         * alone does not match MonitoredActive.
         */
        @SerializedName("MonitoredActive")
        MonitoredActive("MonitoredActive");
    }

    // Uses "Completed", whereas RegistrationStatus uses "Complete". Constants with similar names
    // in different enums are distinct types and cannot be compared to each other.
    enum class BankVerificationStatus(val value: String) {
        @SerializedName("Completed")
        Completed("Completed"),
        @SerializedName("InProcess")
        InProcess("InProcess"),
        @SerializedName("NeedInfo")
        NeedInfo("NeedInfo"),
        @SerializedName("Failed")
        Failed("Failed");
    }

    // Shares Completed, InProcess and NeedInfo with BankVerificationStatus but adds New in place
    // of Failed. The two enums are separate types even where their strings coincide.
    enum class TimeSheetStatus(val value: String) {
        @SerializedName("Completed")
        Completed("Completed"),
        @SerializedName("InProcess")
        InProcess("InProcess"),
        @SerializedName("NeedInfo")
        NeedInfo("NeedInfo"),
        @SerializedName("New")
        New("New");
    }

    // Both PayType and BankAccountType carry Other and Unspecified as listed values. A null
    // payType therefore means the key was absent or held an unlisted string, which is not the same
    // as Unspecified.
    enum class PayType(val value: String) {
        @SerializedName("Marketplace")
        Marketplace("Marketplace"),
        @SerializedName("Hourly")
        Hourly("Hourly"),
        @SerializedName("Salary")
        Salary("Salary"),
        @SerializedName("Other")
        Other("Other"),
        @SerializedName("Unspecified")
        Unspecified("Unspecified"),
        @SerializedName("GovtBenefits")
        GovtBenefits("GovtBenefits");
    }

    // Parses BankAccountType through the same name matching as the other enums. Its value property
    // gives back the exact wire string, for example Savings.value is "Savings".
    enum class BankAccountType(val value: String) {
        @SerializedName("Checking")
        Checking("Checking"),
        @SerializedName("Savings")
        Savings("Savings"),
        @SerializedName("Other")
        Other("Other"),
        @SerializedName("Unspecified")
        Unspecified("Unspecified");
    }

    // Keeps Unknown as a real listed constant, so "Unknown" in JSON parses to PaymentType.Unknown,
    // while an unlisted string becomes null.
    enum class PaymentType(val value: String) {
        @SerializedName("BankDeposit")
        BankDeposit("BankDeposit"),
        @SerializedName("PrepaidCard")
        PrepaidCard("PrepaidCard"),
        @SerializedName("Cash")
        Cash("Cash"),
        @SerializedName("Check")
        Check("Check"),
        @SerializedName("Other")
        Other("Other"),
        @SerializedName("Unknown")
        Unknown("Unknown");
    }

    // Has twenty-four reasons, including None as an explicit constant, so a reply can send "None"
    // instead of omitting the key.
    enum class InterceptReason(val value: String) {
        @SerializedName("None")
        None("None"),
        @SerializedName("GenericBankConnectionIssue")
        GenericBankConnectionIssue("GenericBankConnectionIssue"),
        @SerializedName("MissingAccountAndRoutingNumber")
        MissingAccountAndRoutingNumber("MissingAccountAndRoutingNumber"),
        @SerializedName("InvalidLoginCredentials")
        InvalidLoginCredentials("InvalidLoginCredentials"),
        @SerializedName("BankUnsupported")
        BankUnsupported("BankUnsupported"),
        @SerializedName("WorkLocationInvalid")
        WorkLocationInvalid("WorkLocationInvalid"),
        @SerializedName("UserInactive")
        UserInactive("UserInactive"),
        @SerializedName("LocationNotEnabled")
        LocationNotEnabled("LocationNotEnabled"),
        /**
         * Each of the five WorkLocationRejected reasons here has a separate CanSkip twin further
         * down. A when or equality check on one does not match its twin.
         */
        @SerializedName("WorkLocationRejectedBusinessNotFound")
        WorkLocationRejectedBusinessNotFound("WorkLocationRejectedBusinessNotFound"),
        @SerializedName("WorkLocationRejectedResidentialArea")
        WorkLocationRejectedResidentialArea("WorkLocationRejectedResidentialArea"),
        @SerializedName("WorkLocationRejectedAddressNotComplete")
        WorkLocationRejectedAddressNotComplete("WorkLocationRejectedAddressNotComplete"),
        @SerializedName("WorkLocationRejectedUnsupportedWorkType")
        WorkLocationRejectedUnsupportedWorkType("WorkLocationRejectedUnsupportedWorkType"),
        @SerializedName("WorkLocationRejectedUnrecognizableEmployer")
        WorkLocationRejectedUnrecognizableEmployer("WorkLocationRejectedUnrecognizableEmployer"),
        @SerializedName("BankConnectionBlocked")
        BankConnectionBlocked("BankConnectionBlocked"),
        @SerializedName("BankAccountLocked")
        BankAccountLocked("BankAccountLocked"),
        @SerializedName("AccountSetupIncompleteAtBank")
        AccountSetupIncompleteAtBank("AccountSetupIncompleteAtBank"),
        @SerializedName("BankConnectionProviderPending")
        BankConnectionProviderPending("BankConnectionProviderPending"),
        @SerializedName("BankConnectionProviderUnresponsive")
        BankConnectionProviderUnresponsive("BankConnectionProviderUnresponsive"),
        @SerializedName("BankConnectionLoading")
        BankConnectionLoading("BankConnectionLoading"),
        /**
         * Starts the CanSkip twins of the five WorkLocationRejected reasons above, in the same
         * order. Keep the two groups aligned when adding a rejection reason.
         */
        @SerializedName("WorkLocationRejectedBusinessNotFoundCanSkip")
        WorkLocationRejectedBusinessNotFoundCanSkip("WorkLocationRejectedBusinessNotFoundCanSkip"),
        @SerializedName("WorkLocationRejectedResidentialAreaCanSkip")
        WorkLocationRejectedResidentialAreaCanSkip("WorkLocationRejectedResidentialAreaCanSkip"),
        @SerializedName("WorkLocationRejectedAddressNotCompleteCanSkip")
        WorkLocationRejectedAddressNotCompleteCanSkip("WorkLocationRejectedAddressNotCompleteCanSkip"),
        @SerializedName("WorkLocationRejectedUnsupportedWorkTypeCanSkip")
        WorkLocationRejectedUnsupportedWorkTypeCanSkip("WorkLocationRejectedUnsupportedWorkTypeCanSkip"),
        @SerializedName("WorkLocationRejectedUnrecognizableEmployerCanSkip")
        WorkLocationRejectedUnrecognizableEmployerCanSkip("WorkLocationRejectedUnrecognizableEmployerCanSkip");
    }

    // Lists DebitVerificationStatus separately from the Boolean hasValidDebitVerificationStatus
    // flag on the class. Both come from different JSON keys and are parsed independently.
    enum class DebitVerificationStatus(val value: String) {
        @SerializedName("NotAttempted")
        NotAttempted("NotAttempted"),
        @SerializedName("Successful")
        Successful("Successful"),
        @SerializedName("Failed")
        Failed("Failed"),
        @SerializedName("InProgress")
        InProgress("InProgress");
    }

    // CommuteType has four listed values. Wire text must match exactly, so "home" in lower case
    // would not match Home and would parse as null.
    enum class CommuteType(val value: String) {
        @SerializedName("Commute")
        Commute("Commute"),
        @SerializedName("CommuteClient")
        CommuteClient("CommuteClient"),
        @SerializedName("Home")
        Home("Home"),
        @SerializedName("Unspecified")
        Unspecified("Unspecified");
    }

    // TimesheetType is distinct from TimeSheetStatus despite the similar name. It maps the
    // "TimesheetType" key, spelled with a lower-case s, to Online, Paper or Unspecified.
    enum class TimesheetType(val value: String) {
        @SerializedName("Online")
        Online("Online"),
        @SerializedName("Paper")
        Paper("Paper"),
        @SerializedName("Unspecified")
        Unspecified("Unspecified");
    }
}
