/*
 * Describes the JSON body of an authentication response, which Gson reads and writes, with each
 * property and enum constant bound to its wire key by @SerializedName. Nine properties (the token,
 * the user name and seven Boolean flags) have no default and must be passed when the class is
 * built in Kotlin. The other seventeen default to null. Nine nested enums list the allowed strings
 * for the status and type fields, and each constant also holds that same string in its value
 * property.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AuthenticationV3ResponseMessage (

  @SerializedName("AccessToken")
  val accessToken: String,

  @SerializedName("AlreadyExists")
  val alreadyExists: Boolean,

  @SerializedName("UserName")
  val userName: String,

  @SerializedName("HasValidBankLogin")
  val hasValidBankLogin: Boolean,

  @SerializedName("HasValidBankAccount")
  val hasValidBankAccount: Boolean,

  @SerializedName("HasEmployerInformation")
  val hasEmployerInformation: Boolean,

  @SerializedName("HasBankName")
  val hasBankName: Boolean,

  @SerializedName("HasPayType")
  val hasPayType: Boolean,

  @SerializedName("HasDepositType")
  val hasDepositType: Boolean,

  @SerializedName("FirstName")
  val firstName: String? = null,

  @SerializedName("LastName")
  val lastName: String? = null,

  @SerializedName("RegistrationStatus")
  val registrationStatus: AuthenticationV3ResponseMessage.RegistrationStatus? = null,

  @SerializedName("EmployerId")
  val employerId: Int? = null,

  @SerializedName("EmployerName")
  val employerName: String? = null,

  @SerializedName("BankId")
  val bankId: String? = null,

  @SerializedName("UserIDV2")
  val userIDV2: String? = null,

  @SerializedName("UserStatus")
  val userStatus: AuthenticationV3ResponseMessage.UserStatus? = null,

  @SerializedName("PayType")
  val payType: AuthenticationV3ResponseMessage.PayType? = null,

  @SerializedName("BankAccountType")
  val bankAccountType: AuthenticationV3ResponseMessage.BankAccountType? = null,

  @SerializedName("PaymentType")
  val paymentType: AuthenticationV3ResponseMessage.PaymentType? = null,

  @SerializedName("InterceptReason")
  val interceptReason: AuthenticationV3ResponseMessage.InterceptReason? = null,

  @SerializedName("DebitVerificationStatus")
  val debitVerificationStatus: AuthenticationV3ResponseMessage.DebitVerificationStatus? = null,

  @SerializedName("InterceptDialog")
  val interceptDialog: UserInterceptDialog? = null,

  @SerializedName("InstantEarningsEnabled")
  val instantEarningsEnabled: Boolean? = null,

  @SerializedName("CommuteType")
  val commuteType: AuthenticationV3ResponseMessage.CommuteType? = null,

  @SerializedName("TimesheetType")
  val timesheetType: AuthenticationV3ResponseMessage.TimesheetType? = null
) {

  /**
  * Values: NotFound,New,Pending,Complete,Rejected
  */
  enum class RegistrationStatus(val value: String) {

    @SerializedName("NotFound") NotFound("NotFound"),
    @SerializedName("New") New("New"),
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("Complete") Complete("Complete"),
    @SerializedName("Rejected") Rejected("Rejected")

  }

  /**
  * Values: Unknown,New,Approved,Pending,Active,InActive,Deleted,UnderReview,MonitoredActive
  */
  enum class UserStatus(val value: String) {

    /**
     * These constants are nested in UserStatus, so New and Pending here are separate types from
     * the RegistrationStatus constants with the same names. Code that compares the two fields must
     * use their value strings rather than the constants.
     */
    @SerializedName("Unknown") Unknown("Unknown"),
    @SerializedName("New") New("New"),
    @SerializedName("Approved") Approved("Approved"),
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("Active") Active("Active"),
    @SerializedName("InActive") InActive("InActive"),
    @SerializedName("Deleted") Deleted("Deleted"),
    @SerializedName("UnderReview") UnderReview("UnderReview"),
    @SerializedName("MonitoredActive") MonitoredActive("MonitoredActive")

  }

  /**
  * Values: Marketplace,Hourly,Salary,Other,Unspecified,GovtBenefits
  */
  enum class PayType(val value: String) {

    @SerializedName("Marketplace") Marketplace("Marketplace"),
    @SerializedName("Hourly") Hourly("Hourly"),
    @SerializedName("Salary") Salary("Salary"),
    @SerializedName("Other") Other("Other"),
    @SerializedName("Unspecified") Unspecified("Unspecified"),
    @SerializedName("GovtBenefits") GovtBenefits("GovtBenefits")

  }

  /**
  * Values: Checking,Savings,Other,Unspecified
  */
  enum class BankAccountType(val value: String) {

    /**
     * Gson does not use the declaration order of enum constants. Adding or reordering constants
     * here only changes ordinal-based code in Kotlin, not the JSON that is read or written.
     */
    @SerializedName("Checking") Checking("Checking"),
    @SerializedName("Savings") Savings("Savings"),
    @SerializedName("Other") Other("Other"),
    @SerializedName("Unspecified") Unspecified("Unspecified")

  }

  /**
  * Values: BankDeposit,PrepaidCard,Cash,Check,Other,Unknown
  */
  enum class PaymentType(val value: String) {

    /**
     * Other and Unknown are kept as two different constants. A when over PaymentType that wants to
     * treat both as unspecified has to name them both.
     */
    @SerializedName("BankDeposit") BankDeposit("BankDeposit"),
    @SerializedName("PrepaidCard") PrepaidCard("PrepaidCard"),
    @SerializedName("Cash") Cash("Cash"),
    @SerializedName("Check") Check("Check"),
    @SerializedName("Other") Other("Other"),
    @SerializedName("Unknown") Unknown("Unknown")

  }

  /**
  * Values: None,GenericBankConnectionIssue,MissingAccountAndRoutingNumber,InvalidLoginCredentials,BankUnsupported,WorkLocationInvalid,UserInactive,LocationNotEnabled,WorkLocationRejectedBusinessNotFound,WorkLocationRejectedResidentialArea,WorkLocationRejectedAddressNotComplete,WorkLocationRejectedUnsupportedWorkType,WorkLocationRejectedUnrecognizableEmployer,BankConnectionBlocked,BankAccountLocked,AccountSetupIncompleteAtBank,BankConnectionProviderPending,BankConnectionProviderUnresponsive,BankConnectionLoading,WorkLocationRejectedBusinessNotFoundCanSkip,WorkLocationRejectedResidentialAreaCanSkip,WorkLocationRejectedAddressNotCompleteCanSkip,WorkLocationRejectedUnsupportedWorkTypeCanSkip,WorkLocationRejectedUnrecognizableEmployerCanSkip,BankConnectionInvisibleError,BankConnectionRequiresMfaReset,BankConnectionBlockedByIncorrectSecurityQuestionAnswers,BankConnectionRequiresMultiFactorAuth,BankConnectionDeleted
  */
  enum class InterceptReason(val value: String) {

    /**
     * None is a constant of its own, different from a null field. A when over interceptReason that
     * needs to cover every case must therefore handle None and null separately.
     */
    @SerializedName("None") None("None"),
    @SerializedName("GenericBankConnectionIssue") GenericBankConnectionIssue("GenericBankConnectionIssue"),
    @SerializedName("MissingAccountAndRoutingNumber") MissingAccountAndRoutingNumber("MissingAccountAndRoutingNumber"),
    @SerializedName("InvalidLoginCredentials") InvalidLoginCredentials("InvalidLoginCredentials"),
    @SerializedName("BankUnsupported") BankUnsupported("BankUnsupported"),
    @SerializedName("WorkLocationInvalid") WorkLocationInvalid("WorkLocationInvalid"),
    @SerializedName("UserInactive") UserInactive("UserInactive"),
    @SerializedName("LocationNotEnabled") LocationNotEnabled("LocationNotEnabled"),
    /**
     * The five WorkLocationRejected reasons starting here each have a CanSkip counterpart further
     * down. Code that checks for a rejected work location has to test both forms of a reason.
     */
    @SerializedName("WorkLocationRejectedBusinessNotFound") WorkLocationRejectedBusinessNotFound("WorkLocationRejectedBusinessNotFound"),
    @SerializedName("WorkLocationRejectedResidentialArea") WorkLocationRejectedResidentialArea("WorkLocationRejectedResidentialArea"),
    @SerializedName("WorkLocationRejectedAddressNotComplete") WorkLocationRejectedAddressNotComplete("WorkLocationRejectedAddressNotComplete"),
    @SerializedName("WorkLocationRejectedUnsupportedWorkType") WorkLocationRejectedUnsupportedWorkType("WorkLocationRejectedUnsupportedWorkType"),
    @SerializedName("WorkLocationRejectedUnrecognizableEmployer") WorkLocationRejectedUnrecognizableEmployer("WorkLocationRejectedUnrecognizableEmployer"),
    @SerializedName("BankConnectionBlocked") BankConnectionBlocked("BankConnectionBlocked"),
    @SerializedName("BankAccountLocked") BankAccountLocked("BankAccountLocked"),
    @SerializedName("AccountSetupIncompleteAtBank") AccountSetupIncompleteAtBank("AccountSetupIncompleteAtBank"),
    @SerializedName("BankConnectionProviderPending") BankConnectionProviderPending("BankConnectionProviderPending"),
    @SerializedName("BankConnectionProviderUnresponsive") BankConnectionProviderUnresponsive("BankConnectionProviderUnresponsive"),
    @SerializedName("BankConnectionLoading") BankConnectionLoading("BankConnectionLoading"),
    /**
     * These are the CanSkip forms of the five WorkLocationRejected reasons above. Each is a
     * separate wire string, so the server sends one form or the other, never a flag on top of the
     * base reason.
     */
    @SerializedName("WorkLocationRejectedBusinessNotFoundCanSkip") WorkLocationRejectedBusinessNotFoundCanSkip("WorkLocationRejectedBusinessNotFoundCanSkip"),
    @SerializedName("WorkLocationRejectedResidentialAreaCanSkip") WorkLocationRejectedResidentialAreaCanSkip("WorkLocationRejectedResidentialAreaCanSkip"),
    @SerializedName("WorkLocationRejectedAddressNotCompleteCanSkip") WorkLocationRejectedAddressNotCompleteCanSkip("WorkLocationRejectedAddressNotCompleteCanSkip"),
    @SerializedName("WorkLocationRejectedUnsupportedWorkTypeCanSkip") WorkLocationRejectedUnsupportedWorkTypeCanSkip("WorkLocationRejectedUnsupportedWorkTypeCanSkip"),
    @SerializedName("WorkLocationRejectedUnrecognizableEmployerCanSkip") WorkLocationRejectedUnrecognizableEmployerCanSkip("WorkLocationRejectedUnrecognizableEmployerCanSkip"),
    /**
     * BankConnectionRequiresMfaReset and BankConnectionRequiresMultiFactorAuth are two different
     * strings and two different constants. They do not match each other in equality checks.
     */
    @SerializedName("BankConnectionInvisibleError") BankConnectionInvisibleError("BankConnectionInvisibleError"),
    @SerializedName("BankConnectionRequiresMfaReset") BankConnectionRequiresMfaReset("BankConnectionRequiresMfaReset"),
    @SerializedName("BankConnectionBlockedByIncorrectSecurityQuestionAnswers") BankConnectionBlockedByIncorrectSecurityQuestionAnswers("BankConnectionBlockedByIncorrectSecurityQuestionAnswers"),
    @SerializedName("BankConnectionRequiresMultiFactorAuth") BankConnectionRequiresMultiFactorAuth("BankConnectionRequiresMultiFactorAuth"),
    @SerializedName("BankConnectionDeleted") BankConnectionDeleted("BankConnectionDeleted")

  }

  /**
  * Values: NotAttempted,Successful,Failed,InProgress
  */
  enum class DebitVerificationStatus(val value: String) {

    /**
     * DebitVerificationStatus has four constants, and NotAttempted is one of them rather than
     * null. A null debitVerificationStatus means only that the key was absent or its string was
     * not recognized.
     */
    @SerializedName("NotAttempted") NotAttempted("NotAttempted"),
    @SerializedName("Successful") Successful("Successful"),
    @SerializedName("Failed") Failed("Failed"),
    @SerializedName("InProgress") InProgress("InProgress")

  }

  /**
  * Values: Commute,CommuteClient,Home,Unspecified
  */
  enum class CommuteType(val value: String) {

    /**
     * Commute and CommuteClient are two separate wire strings. A check for Commute alone does not
     * match CommuteClient.
     */
    @SerializedName("Commute") Commute("Commute"),
    @SerializedName("CommuteClient") CommuteClient("CommuteClient"),
    @SerializedName("Home") Home("Home"),
    @SerializedName("Unspecified") Unspecified("Unspecified")

  }

  /**
  * Values: Online,Paper,Unspecified
  */
  enum class TimesheetType(val value: String) {

    @SerializedName("Online") Online("Online"),
    @SerializedName("Paper") Paper("Paper"),
    @SerializedName("Unspecified") Unspecified("Unspecified")

  }


}
