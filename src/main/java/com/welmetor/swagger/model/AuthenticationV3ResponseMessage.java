/*
 * Holds the fields of an authentication response as it is read from and written to JSON by Gson,
 * whose @SerializedName annotations tie each Java field to a capitalized JSON key. Every field
 * starts as null, so a key missing from the JSON leaves its field null. The Swagger annotations
 * only describe the model for generated API documentation and enforce nothing at runtime. The
 * equals, hashCode and toString methods each walk the same 25 fields in declaration order. The
 * nested enums give the allowed constants for the status and type fields.
 */
package com.welmetor.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Plain mutable bean with no constructor beyond the default one, so Gson can fill it field by
 * field; callers build one with the setters and read it with the getters, and no field depends on
 * another.
 */
@ApiModel(description = "")
public class AuthenticationV3ResponseMessage  {

	/**
	 * Gson reads and writes this field under the exact key "AccessToken"; renaming the Java field
	 * is harmless, but changing the annotation string changes the wire format.
	 */
	@SerializedName("AccessToken")
	private String accessToken = null;

	/**
	 * Boxed Boolean rather than boolean, so "key absent" (null) stays distinct from an explicit
	 * false; the other Has* flags follow the same rule.
	 */
	@SerializedName("AlreadyExists")
	private Boolean alreadyExists = null;

	@SerializedName("FirstName")
	private String firstName = null;

	@SerializedName("LastName")
	private String lastName = null;

	@SerializedName("UserName")
	private String userName = null;

	/**
	 * Filled from a JSON string matched to a constant of the nested RegistrationStatusEnum by
	 * name; under Gson's default enum handling a string that matches no constant leaves this null.
	 */
	@SerializedName("RegistrationStatus")
	private RegistrationStatusEnum registrationStatus = null;

	@SerializedName("HasValidBankLogin")
	private Boolean hasValidBankLogin = null;

	@SerializedName("HasValidBankAccount")
	private Boolean hasValidBankAccount = null;

	@SerializedName("HasEmployerInformation")
	private Boolean hasEmployerInformation = null;

	/**
	 * Integer rather than int, so a missing employer id reads as null instead of 0.
	 */
	@SerializedName("EmployerId")
	private Integer employerId = null;

	@SerializedName("HasBankName")
	private Boolean hasBankName = null;

	@SerializedName("BankId")
	private String bankId = null;

	@SerializedName("HasPayType")
	private Boolean hasPayType = null;

	@SerializedName("HasDepositType")
	private Boolean hasDepositType = null;

	/**
	 * Mapped to the key "UserIDV2" exactly as written, including its case.
	 */
	@SerializedName("UserIDV2")
	private String userIDV2 = null;

	@SerializedName("UserStatus")
	private UserStatusEnum userStatus = null;

	@SerializedName("PayType")
	private PayTypeEnum payType = null;

	@SerializedName("BankAccountType")
	private BankAccountTypeEnum bankAccountType = null;

	@SerializedName("PaymentType")
	private PaymentTypeEnum paymentType = null;

	@SerializedName("InterceptReason")
	private InterceptReasonEnum interceptReason = null;

	@SerializedName("DebitVerificationStatus")
	private DebitVerificationStatusEnum debitVerificationStatus = null;

	/**
	 * Holds another model object, so Gson nests a JSON object here; equals, hashCode and toString
	 * below delegate to that class's own methods for this field.
	 */
	@SerializedName("InterceptDialog")
	private UserInterceptDialog interceptDialog = null;

	@SerializedName("InstantEarningsEnabled")
	private Boolean instantEarningsEnabled = null;

	@SerializedName("CommuteType")
	private CommuteTypeEnum commuteType = null;

	@SerializedName("TimesheetType")
	private TimesheetTypeEnum timesheetType = null;


	/**
	 * required = true is documentation metadata only; nothing here rejects a null token, so this
	 * getter can still return null.
	 */
	@ApiModelProperty(required = true, value = "")
	public String getAccessToken() {
		return accessToken;
	}

	@ApiModelProperty(required = true, value = "")
	public Boolean getAlreadyExists() {
		return alreadyExists;
	}

	@ApiModelProperty(value = "")
	public String getFirstName() {
		return firstName;
	}

	@ApiModelProperty(value = "")
	public String getLastName() {
		return lastName;
	}

	@ApiModelProperty(required = true, value = "")
	public String getUserName() {
		return userName;
	}

	@ApiModelProperty(value = "")
	public RegistrationStatusEnum getRegistrationStatus() {
		return registrationStatus;
	}

	/**
	 * Returns the boxed value; unboxing it straight into a primitive boolean throws
	 * NullPointerException when the JSON omitted the key.
	 */
	@ApiModelProperty(required = true, value = "")
	public Boolean getHasValidBankLogin() {
		return hasValidBankLogin;
	}

	@ApiModelProperty(required = true, value = "")
	public Boolean getHasValidBankAccount() {
		return hasValidBankAccount;
	}

	@ApiModelProperty(required = true, value = "")
	public Boolean getHasEmployerInformation() {
		return hasEmployerInformation;
	}

	@ApiModelProperty(value = "")
	public Integer getEmployerId() {
		return employerId;
	}

	@ApiModelProperty(required = true, value = "")
	public Boolean getHasBankName() {
		return hasBankName;
	}

	@ApiModelProperty(value = "")
	public String getBankId() {
		return bankId;
	}

	@ApiModelProperty(required = true, value = "")
	public Boolean getHasPayType() {
		return hasPayType;
	}

	@ApiModelProperty(required = true, value = "")
	public Boolean getHasDepositType() {
		return hasDepositType;
	}

	@ApiModelProperty(value = "")
	public String getUserIDV2() {
		return userIDV2;
	}

	@ApiModelProperty(value = "")
	public UserStatusEnum getUserStatus() {
		return userStatus;
	}

	@ApiModelProperty(value = "")
	public PayTypeEnum getPayType() {
		return payType;
	}

	@ApiModelProperty(value = "")
	public BankAccountTypeEnum getBankAccountType() {
		return bankAccountType;
	}

	@ApiModelProperty(value = "")
	public PaymentTypeEnum getPaymentType() {
		return paymentType;
	}

	@ApiModelProperty(value = "")
	public InterceptReasonEnum getInterceptReason() {
		return interceptReason;
	}

	@ApiModelProperty(value = "")
	public DebitVerificationStatusEnum getDebitVerificationStatus() {
		return debitVerificationStatus;
	}

	@ApiModelProperty(value = "")
	public UserInterceptDialog getInterceptDialog() {
		return interceptDialog;
	}

	@ApiModelProperty(value = "")
	public Boolean getInstantEarningsEnabled() {
		return instantEarningsEnabled;
	}

	@ApiModelProperty(value = "")
	public CommuteTypeEnum getCommuteType() {
		return commuteType;
	}

	@ApiModelProperty(value = "")
	public TimesheetTypeEnum getTimesheetType() {
		return timesheetType;
	}

	/**
	 * Setters do no validation and accept null, which clears the field back to its JSON-absent
	 * state.
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAlreadyExists(Boolean alreadyExists) {
		this.alreadyExists = alreadyExists;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setRegistrationStatus(RegistrationStatusEnum registrationStatus) {
		this.registrationStatus = registrationStatus;
	}

	public void setHasValidBankLogin(Boolean hasValidBankLogin) {
		this.hasValidBankLogin = hasValidBankLogin;
	}

	public void setHasValidBankAccount(Boolean hasValidBankAccount) {
		this.hasValidBankAccount = hasValidBankAccount;
	}

	public void setHasEmployerInformation(Boolean hasEmployerInformation) {
		this.hasEmployerInformation = hasEmployerInformation;
	}

	public void setEmployerId(Integer employerId) {
		this.employerId = employerId;
	}

	public void setHasBankName(Boolean hasBankName) {
		this.hasBankName = hasBankName;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public void setHasPayType(Boolean hasPayType) {
		this.hasPayType = hasPayType;
	}

	public void setHasDepositType(Boolean hasDepositType) {
		this.hasDepositType = hasDepositType;
	}

	public void setUserIDV2(String userIDV2) {
		this.userIDV2 = userIDV2;
	}

	public void setUserStatus(UserStatusEnum userStatus) {
		this.userStatus = userStatus;
	}

	public void setPayType(PayTypeEnum payType) {
		this.payType = payType;
	}

	public void setBankAccountType(BankAccountTypeEnum bankAccountType) {
		this.bankAccountType = bankAccountType;
	}

	public void setPaymentType(PaymentTypeEnum paymentType) {
		this.paymentType = paymentType;
	}

	public void setInterceptReason(InterceptReasonEnum interceptReason) {
		this.interceptReason = interceptReason;
	}

	public void setDebitVerificationStatus(DebitVerificationStatusEnum debitVerificationStatus) {
		this.debitVerificationStatus = debitVerificationStatus;
	}

	/**
	 * Stores the caller's reference as given, so later changes to that dialog object are visible
	 * through this message and affect its equals and hashCode.
	 */
	public void setInterceptDialog(UserInterceptDialog interceptDialog) {
		this.interceptDialog = interceptDialog;
	}

	public void setInstantEarningsEnabled(Boolean instantEarningsEnabled) {
		this.instantEarningsEnabled = instantEarningsEnabled;
	}

	public void setCommuteType(CommuteTypeEnum commuteType) {
		this.commuteType = commuteType;
	}

	public void setTimesheetType(TimesheetTypeEnum timesheetType) {
		this.timesheetType = timesheetType;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		// Identity shortcut: the same instance is always equal to itself without comparing 25
		// fields.
		if (this == o) {
			return true;
		}
		// getClass comparison instead of instanceof, so an instance of any subclass never equals
		// an instance of this class, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AuthenticationV3ResponseMessage authenticationV3ResponseMessage = (AuthenticationV3ResponseMessage) o;
		// Objects.equals treats two nulls as equal and a null against a non-null as unequal, so
		// two freshly constructed messages with every field null compare equal.
		return Objects.equals(accessToken, authenticationV3ResponseMessage.accessToken) &&
			Objects.equals(alreadyExists, authenticationV3ResponseMessage.alreadyExists) &&
			Objects.equals(firstName, authenticationV3ResponseMessage.firstName) &&
			Objects.equals(lastName, authenticationV3ResponseMessage.lastName) &&
			Objects.equals(userName, authenticationV3ResponseMessage.userName) &&
			Objects.equals(registrationStatus, authenticationV3ResponseMessage.registrationStatus) &&
			Objects.equals(hasValidBankLogin, authenticationV3ResponseMessage.hasValidBankLogin) &&
			Objects.equals(hasValidBankAccount, authenticationV3ResponseMessage.hasValidBankAccount) &&
			Objects.equals(hasEmployerInformation, authenticationV3ResponseMessage.hasEmployerInformation) &&
			Objects.equals(employerId, authenticationV3ResponseMessage.employerId) &&
			Objects.equals(hasBankName, authenticationV3ResponseMessage.hasBankName) &&
			Objects.equals(bankId, authenticationV3ResponseMessage.bankId) &&
			Objects.equals(hasPayType, authenticationV3ResponseMessage.hasPayType) &&
			Objects.equals(hasDepositType, authenticationV3ResponseMessage.hasDepositType) &&
			Objects.equals(userIDV2, authenticationV3ResponseMessage.userIDV2) &&
			Objects.equals(userStatus, authenticationV3ResponseMessage.userStatus) &&
			Objects.equals(payType, authenticationV3ResponseMessage.payType) &&
			Objects.equals(bankAccountType, authenticationV3ResponseMessage.bankAccountType) &&
			Objects.equals(paymentType, authenticationV3ResponseMessage.paymentType) &&
			Objects.equals(interceptReason, authenticationV3ResponseMessage.interceptReason) &&
			Objects.equals(debitVerificationStatus, authenticationV3ResponseMessage.debitVerificationStatus) &&
			Objects.equals(interceptDialog, authenticationV3ResponseMessage.interceptDialog) &&
			Objects.equals(instantEarningsEnabled, authenticationV3ResponseMessage.instantEarningsEnabled) &&
			Objects.equals(commuteType, authenticationV3ResponseMessage.commuteType) &&
			Objects.equals(timesheetType, authenticationV3ResponseMessage.timesheetType);
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, for each field in the same order as equals, multiplies by 31 and adds
		// the field's hash, so equal objects always get equal hashes. For example, with only
		// accessToken set and hash h, the first step gives 31 * 17 + h = 527 + h.
		int result = 17;
		// A null field adds 0; int arithmetic overflows and wraps silently, which is expected for
		// a hash.
		result = 31 * result + (accessToken == null ? 0 : accessToken.hashCode());
		result = 31 * result + (alreadyExists == null ? 0 : alreadyExists.hashCode());
		result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
		result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
		result = 31 * result + (userName == null ? 0 : userName.hashCode());
		// Enum hashCode is the identity hash of the constant, so this result can differ between
		// JVM runs and should not be stored or sent.
		result = 31 * result + (registrationStatus == null ? 0 : registrationStatus.hashCode());
		result = 31 * result + (hasValidBankLogin == null ? 0 : hasValidBankLogin.hashCode());
		result = 31 * result + (hasValidBankAccount == null ? 0 : hasValidBankAccount.hashCode());
		result = 31 * result + (hasEmployerInformation == null ? 0 : hasEmployerInformation.hashCode());
		result = 31 * result + (employerId == null ? 0 : employerId.hashCode());
		result = 31 * result + (hasBankName == null ? 0 : hasBankName.hashCode());
		result = 31 * result + (bankId == null ? 0 : bankId.hashCode());
		result = 31 * result + (hasPayType == null ? 0 : hasPayType.hashCode());
		result = 31 * result + (hasDepositType == null ? 0 : hasDepositType.hashCode());
		result = 31 * result + (userIDV2 == null ? 0 : userIDV2.hashCode());
		result = 31 * result + (userStatus == null ? 0 : userStatus.hashCode());
		result = 31 * result + (payType == null ? 0 : payType.hashCode());
		result = 31 * result + (bankAccountType == null ? 0 : bankAccountType.hashCode());
		result = 31 * result + (paymentType == null ? 0 : paymentType.hashCode());
		result = 31 * result + (interceptReason == null ? 0 : interceptReason.hashCode());
		result = 31 * result + (debitVerificationStatus == null ? 0 : debitVerificationStatus.hashCode());
		result = 31 * result + (interceptDialog == null ? 0 : interceptDialog.hashCode());
		result = 31 * result + (instantEarningsEnabled == null ? 0 : instantEarningsEnabled.hashCode());
		result = 31 * result + (commuteType == null ? 0 : commuteType.hashCode());
		result = 31 * result + (timesheetType == null ? 0 : timesheetType.hashCode());
		return result;
	}


	@Override
	public String toString()  {
		// Builds a multi-line dump with one "  name: value" line per field; StringBuilder.append
		// writes a null field as the text "null".
		StringBuilder sb = new StringBuilder();
		// The header names the class literally, so it will not reflect a rename of the class.
		sb.append("class AuthenticationV3ResponseMessage {\n");
		
		// Every field is written as-is, including accessToken, so the whole output carries the
		// token value.
		sb.append("  accessToken: ").append(accessToken).append("\n");
		sb.append("  alreadyExists: ").append(alreadyExists).append("\n");
		sb.append("  firstName: ").append(firstName).append("\n");
		sb.append("  lastName: ").append(lastName).append("\n");
		sb.append("  userName: ").append(userName).append("\n");
		sb.append("  registrationStatus: ").append(registrationStatus).append("\n");
		sb.append("  hasValidBankLogin: ").append(hasValidBankLogin).append("\n");
		sb.append("  hasValidBankAccount: ").append(hasValidBankAccount).append("\n");
		sb.append("  hasEmployerInformation: ").append(hasEmployerInformation).append("\n");
		sb.append("  employerId: ").append(employerId).append("\n");
		sb.append("  hasBankName: ").append(hasBankName).append("\n");
		sb.append("  bankId: ").append(bankId).append("\n");
		sb.append("  hasPayType: ").append(hasPayType).append("\n");
		sb.append("  hasDepositType: ").append(hasDepositType).append("\n");
		sb.append("  userIDV2: ").append(userIDV2).append("\n");
		sb.append("  userStatus: ").append(userStatus).append("\n");
		sb.append("  payType: ").append(payType).append("\n");
		sb.append("  bankAccountType: ").append(bankAccountType).append("\n");
		sb.append("  paymentType: ").append(paymentType).append("\n");
		sb.append("  interceptReason: ").append(interceptReason).append("\n");
		sb.append("  debitVerificationStatus: ").append(debitVerificationStatus).append("\n");
		// The nested dialog is printed through its own toString, whose output may span several
		// lines inside this block.
		sb.append("  interceptDialog: ").append(interceptDialog).append("\n");
		sb.append("  instantEarningsEnabled: ").append(instantEarningsEnabled).append("\n");
		sb.append("  commuteType: ").append(commuteType).append("\n");
		sb.append("  timesheetType: ").append(timesheetType).append("\n");
		// Closes the block and ends with a newline, so concatenated dumps start on fresh lines.
		sb.append("}\n");
		return sb.toString();
	}

	/**
	* Gets or Sets RegistrationStatus
	*/
	public enum RegistrationStatusEnum {
		/**
		 * Gson maps these constants to and from JSON by their exact names, so renaming a constant
		 * changes the accepted wire value; the trailing comma is legal Java and adds no constant.
		 */
		NotFound, New, Pending, Complete, Rejected, 
	}	/**
	* Gets or Sets UserStatus
	*/
	public enum UserStatusEnum {
		/**
		 * New also exists in RegistrationStatusEnum, but the two are different types, so
		 * Objects.equals between them is always false.
		 */
		Unknown, New, Approved, Pending, Active, InActive, Deleted, UnderReview, MonitoredActive, 
	}	/**
	* Gets or Sets PayType
	*/
	public enum PayTypeEnum {
		/**
		 * Unspecified and Other are separate constants, so code that branches on pay type must
		 * handle each one, and null as well, on its own.
		 */
		Marketplace, Hourly, Salary, Other, Unspecified, GovtBenefits, 
	}	/**
	* Gets or Sets BankAccountType
	*/
	public enum BankAccountTypeEnum {
		/**
		 * Unspecified is an explicit constant; a null field instead means the key was absent or
		 * held a name not listed here.
		 */
		Checking, Savings, Other, Unspecified, 
	}	/**
	* Gets or Sets PaymentType
	*/
	public enum PaymentTypeEnum {
		/**
		 * Unknown is a real constant sent over the wire, distinct from the field being null.
		 */
		BankDeposit, PrepaidCard, Cash, Check, Other, Unknown, 
	}	/**
	* Gets or Sets InterceptReason
	*/
	public enum InterceptReasonEnum {
		/**
		 * The last five constants repeat five WorkLocationRejected names with a CanSkip suffix;
		 * they are distinct constants, so a switch or comparison must list both forms to cover
		 * each pair.
		 */
		None, GenericBankConnectionIssue, MissingAccountAndRoutingNumber, InvalidLoginCredentials, BankUnsupported, WorkLocationInvalid, UserInactive, LocationNotEnabled, WorkLocationRejectedBusinessNotFound, WorkLocationRejectedResidentialArea, WorkLocationRejectedAddressNotComplete, WorkLocationRejectedUnsupportedWorkType, WorkLocationRejectedUnrecognizableEmployer, BankConnectionBlocked, BankAccountLocked, AccountSetupIncompleteAtBank, BankConnectionProviderPending, BankConnectionProviderUnresponsive, BankConnectionLoading, WorkLocationRejectedBusinessNotFoundCanSkip, WorkLocationRejectedResidentialAreaCanSkip, WorkLocationRejectedAddressNotCompleteCanSkip, WorkLocationRejectedUnsupportedWorkTypeCanSkip, WorkLocationRejectedUnrecognizableEmployerCanSkip, 
	}	/**
	* Gets or Sets DebitVerificationStatus
	*/
	public enum DebitVerificationStatusEnum {
		/**
		 * Debit verification state as sent in the JSON; matched by exact constant name like the
		 * other enums here.
		 */
		NotAttempted, Successful, Failed, InProgress, 
	}	/**
	* Gets or Sets CommuteType
	*/
	public enum CommuteTypeEnum {
		/**
		 * Comparison is by constant identity, so Home and Unspecified never match each other, and
		 * a null field matches neither.
		 */
		Commute, CommuteClient, Home, Unspecified, 
	}	/**
	* Gets or Sets TimesheetType
	*/
	public enum TimesheetTypeEnum {
		/**
		 * Unspecified is distinct from a null field, which appears when the TimesheetType key is
		 * missing or holds an unlisted name.
		 */
		Online, Paper, Unspecified, 
	}
}
