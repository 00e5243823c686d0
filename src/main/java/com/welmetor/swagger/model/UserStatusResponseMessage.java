/*
 * Holds one user's registration, bank, pay, commute and timesheet status as a data object that
 * Gson maps to and from JSON. Each private field carries a @SerializedName naming its JSON key,
 * and Gson reads and writes the fields directly, while the getters, setters and Swagger
 * annotations expose and document them. Nested enums limit the status-like fields to fixed
 * constants. equals, hashCode and toString each walk all 27 fields in the same order, starting
 * with registrationStatus and ending with timesheetType, and each treats a null field as a value
 * of its own.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.Experiment;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so both Gson and callers start from the implicit no-argument one
 * with every field null. Code fills the object only through the setters.
 */
@ApiModel(description = "")
public class UserStatusResponseMessage {

  /**
   * Gets or Sets bankAccountType
   */
  public enum BankAccountTypeEnum {
    /**
     * Gson writes and reads these constants by their exact names, so renaming one changes the JSON
     * text it maps to. Reordering them changes nothing here, since no code in this class uses
     * ordinals.
     */
    Checking,
    Savings,
    Other,
    Unspecified
  }
  /**
   * A missing key leaves this null, and so does a JSON string that matches no constant. A null
   * value therefore cannot tell those two cases apart.
   */
  @SerializedName("BankAccountType")
  private BankAccountTypeEnum bankAccountType = null;

  /**
   * Held as free text, and equals compares it by content.
   */
  @SerializedName("BankId")
  private String bankId = null;

  /**
   * Gets or Sets bankVerificationStatus
   */
  public enum BankVerificationStatusEnum {
    /**
     * Completed, InProcess and NeedInfo also appear in TimeSheetStatusEnum, but the two enums are
     * distinct types, and their constants cannot be assigned or compared across them.
     */
    Completed,
    InProcess,
    NeedInfo,
    Failed
  }
  @SerializedName("BankVerificationStatus")
  private BankVerificationStatusEnum bankVerificationStatus = null;

  /**
   * Gets or Sets commuteType
   */
  public enum CommuteTypeEnum {
    /**
     * Home is a separate constant from both commute variants, and Unspecified is its own value,
     * apart from a null field.
     */
    Commute,
    CommuteClient,
    Home,
    Unspecified
  }
  @SerializedName("CommuteType")
  private CommuteTypeEnum commuteType = null;

  /**
   * Gets or Sets debitVerificationStatus
   */
  public enum DebitVerificationStatusEnum {
    /**
     * NotAttempted is an explicit constant, so a status that was never tried can still be
     * non-null. A null field means no value arrived at all.
     */
    NotAttempted,
    Successful,
    Failed,
    InProgress
  }
  @SerializedName("DebitVerificationStatus")
  private DebitVerificationStatusEnum debitVerificationStatus = null;

  /**
   * Boxed, so null means absent rather than zero. equals uses Integer.equals, which compares
   * values, so two separately boxed ids that are equal still match.
   */
  @SerializedName("EmployerId")
  private Integer employerId = null;

  /**
   * equals relies on List.equals, which is order-sensitive, so the same experiments in another
   * order make two messages unequal. An empty list and a null list are also unequal.
   */
  @SerializedName("Experiments")
  private List<Experiment> experiments = null;

  /**
   * Each Has* flag is a Boolean with three states: true, false, and null when the key was absent.
   */
  @SerializedName("HasBankName")
  private Boolean hasBankName = null;

  @SerializedName("HasDepositType")
  private Boolean hasDepositType = null;

  @SerializedName("HasEmployerInformation")
  private Boolean hasEmployerInformation = null;

  @SerializedName("HasPayInfo")
  private Boolean hasPayInfo = null;

  @SerializedName("HasPayType")
  private Boolean hasPayType = null;

  @SerializedName("HasValidBankAccount")
  private Boolean hasValidBankAccount = null;

  @SerializedName("HasValidBankLogin")
  private Boolean hasValidBankLogin = null;

  @SerializedName("HasValidDebitVerificationStatus")
  private Boolean hasValidDebitVerificationStatus = null;

  /**
   * Unlike the Has* flags, its getter is not marked required, so absence is documented as normal
   * for this field.
   */
  @SerializedName("InstantEarningsEnabled")
  private Boolean instantEarningsEnabled = null;

  /**
   * Compared and hashed through UserInterceptDialog's own equals and hashCode, and printed through
   * its toString.
   */
  @SerializedName("InterceptDialog")
  private UserInterceptDialog interceptDialog = null;

  /**
   * Gets or Sets interceptReason
   */
  public enum InterceptReasonEnum {
    /**
     * Each CanSkip constant is a separate value, not a flag on its base reason, so code that
     * checks for WorkLocationRejectedResidentialArea does not match
     * WorkLocationRejectedResidentialAreaCanSkip.
     */
    None,
    GenericBankConnectionIssue,
    MissingAccountAndRoutingNumber,
    InvalidLoginCredentials,
    BankUnsupported,
    WorkLocationInvalid,
    UserInactive,
    LocationNotEnabled,
    WorkLocationRejectedBusinessNotFound,
    WorkLocationRejectedResidentialArea,
    WorkLocationRejectedAddressNotComplete,
    WorkLocationRejectedUnsupportedWorkType,
    WorkLocationRejectedUnrecognizableEmployer,
    BankConnectionBlocked,
    BankAccountLocked,
    AccountSetupIncompleteAtBank,
    BankConnectionProviderPending,
    BankConnectionProviderUnresponsive,
    BankConnectionLoading,
    WorkLocationRejectedBusinessNotFoundCanSkip,
    WorkLocationRejectedResidentialAreaCanSkip,
    WorkLocationRejectedAddressNotCompleteCanSkip,
    WorkLocationRejectedUnsupportedWorkTypeCanSkip,
    WorkLocationRejectedUnrecognizableEmployerCanSkip
  }
  @SerializedName("InterceptReason")
  private InterceptReasonEnum interceptReason = null;

  /**
   * BigDecimal.equals also compares scale, so a value of 2 and a value of 2.0 make two messages
   * unequal, even though compareTo would call them the same.
   */
  @SerializedName("LastPayDay")
  private BigDecimal lastPayDay = null;

  /**
   * Gets or Sets paymentType
   */
  public enum PaymentTypeEnum {
    BankDeposit,
    PrepaidCard,
    Cash,
    Check,
    Other,
    Unknown
  }
  @SerializedName("PaymentType")
  private PaymentTypeEnum paymentType = null;

  /**
   * Gets or Sets payType
   */
  public enum PayTypeEnum {
    /**
     * GovtBenefits comes after Unspecified. Position does not matter here, because Gson maps
     * constants by name.
     */
    Marketplace,
    Hourly,
    Salary,
    Other,
    Unspecified,
    GovtBenefits
  }
  @SerializedName("PayType")
  private PayTypeEnum payType = null;

  /**
   * A plain String rather than an enum, so any text is accepted and kept as it is. Comparisons are
   * exact and case-sensitive.
   */
  @SerializedName("PayrollStatus")
  private String payrollStatus = null;

  /**
   * Gets or Sets registrationStatus
   */
  public enum RegistrationStatusEnum {
    /**
     * NotFound is a constant of its own, apart from a null field that means the key was missing.
     */
    NotFound,
    New,
    Pending,
    Complete,
    Rejected
  }
  @SerializedName("RegistrationStatus")
  private RegistrationStatusEnum registrationStatus = null;

  /**
   * Gets or Sets timeSheetStatus
   */
  public enum TimeSheetStatusEnum {
    Completed,
    InProcess,
    NeedInfo,
    New
  }
  @SerializedName("TimeSheetStatus")
  private TimeSheetStatusEnum timeSheetStatus = null;

  /**
   * Gets or Sets timesheetType
   */
  public enum TimesheetTypeEnum {
    Online,
    Paper,
    Unspecified
  }
  @SerializedName("TimesheetType")
  private TimesheetTypeEnum timesheetType = null;

  /**
   * Compared by exact string content in equals.
   */
  @SerializedName("UserIDV2")
  private String userIDV2 = null;

  /**
   * Gets or Sets userStatus
   */
  public enum UserStatusEnum {
    /**
     * Both InActive and Deleted are separate constants, so a check for one does not cover the
     * other.
     */
    Unknown,
    New,
    Approved,
    Pending,
    Active,
    InActive,
    Deleted,
    UnderReview,
    MonitoredActive
  }
  @SerializedName("UserStatus")
  private UserStatusEnum userStatus = null;

  @ApiModelProperty(value = "")
  public BankAccountTypeEnum getBankAccountType() {
    return bankAccountType;
  }

  @ApiModelProperty(value = "")
  public String getBankId() {
    return bankId;
  }

  @ApiModelProperty(value = "")
  public BankVerificationStatusEnum getBankVerificationStatus() {
    return bankVerificationStatus;
  }

  @ApiModelProperty(value = "")
  public CommuteTypeEnum getCommuteType() {
    return commuteType;
  }

  @ApiModelProperty(value = "")
  public DebitVerificationStatusEnum getDebitVerificationStatus() {
    return debitVerificationStatus;
  }

  @ApiModelProperty(value = "")
  public Integer getEmployerId() {
    return employerId;
  }

  /**
   * Returns the stored list itself, so a caller who changes it also changes this object's equals
   * and hashCode results.
   */
  @ApiModelProperty(value = "")
  public List<Experiment> getExperiments() {
    return experiments;
  }

  /**
   * required = true only feeds the Swagger model description. Gson does not check it, so this
   * getter can still return null after deserialisation.
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean getHasBankName() {
    return hasBankName;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasDepositType() {
    return hasDepositType;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasEmployerInformation() {
    return hasEmployerInformation;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasPayInfo() {
    return hasPayInfo;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasPayType() {
    return hasPayType;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasValidBankAccount() {
    return hasValidBankAccount;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasValidBankLogin() {
    return hasValidBankLogin;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasValidDebitVerificationStatus() {
    return hasValidDebitVerificationStatus;
  }

  @ApiModelProperty(value = "")
  public Boolean getInstantEarningsEnabled() {
    return instantEarningsEnabled;
  }

  /**
   * Returns the stored object itself, not a copy.
   */
  @ApiModelProperty(value = "")
  public UserInterceptDialog getInterceptDialog() {
    return interceptDialog;
  }

  @ApiModelProperty(value = "")
  public InterceptReasonEnum getInterceptReason() {
    return interceptReason;
  }
  /**
   * Return the UTC time of the user's last pay day, in milliseconds since January 1 1970.
   **/
  @ApiModelProperty(value = "Return the UTC time of the user's last pay day, in milliseconds since January 1 1970.")
  public BigDecimal getLastPayDay() {
    // BigDecimal is immutable, so handing out the stored reference does not let a caller change
    // this field.
    return lastPayDay;
  }

  @ApiModelProperty(value = "")
  public PayTypeEnum getPayType() {
    return payType;
  }

  @ApiModelProperty(value = "")
  public PaymentTypeEnum getPaymentType() {
    return paymentType;
  }

  /**
   * Marked required in the documentation only. Nothing in this class rejects a null value.
   */
  @ApiModelProperty(required = true, value = "")
  public String getPayrollStatus() {
    return payrollStatus;
  }

  @ApiModelProperty(value = "")
  public RegistrationStatusEnum getRegistrationStatus() {
    return registrationStatus;
  }

  @ApiModelProperty(value = "")
  public TimeSheetStatusEnum getTimeSheetStatus() {
    return timeSheetStatus;
  }

  @ApiModelProperty(value = "")
  public TimesheetTypeEnum getTimesheetType() {
    return timesheetType;
  }

  @ApiModelProperty(value = "")
  public String getUserIDV2() {
    return userIDV2;
  }

  @ApiModelProperty(value = "")
  public UserStatusEnum getUserStatus() {
    return userStatus;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same object is always equal to itself, without the 27 field checks.
    if (this == o) {
      return true;
    }
    // getClass is used instead of instanceof, so an instance of any subclass is never equal to an
    // instance of this class, nor the reverse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the check above already confirmed the exact class.
    UserStatusResponseMessage userStatusResponseMessage = (UserStatusResponseMessage) o;
    // Each clause treats two nulls as equal and a null against a non-null as unequal, then calls
    // the field's own equals. The && chain stops at the first mismatch, so this term,
    // registrationStatus, is checked first.
    return (this.registrationStatus == null ? userStatusResponseMessage.registrationStatus == null : this.registrationStatus.equals(userStatusResponseMessage.registrationStatus)) &&
        (this.experiments == null ? userStatusResponseMessage.experiments == null : this.experiments.equals(userStatusResponseMessage.experiments)) &&
        (this.hasValidBankLogin == null ? userStatusResponseMessage.hasValidBankLogin == null : this.hasValidBankLogin.equals(userStatusResponseMessage.hasValidBankLogin)) &&
        (this.hasValidBankAccount == null ? userStatusResponseMessage.hasValidBankAccount == null : this.hasValidBankAccount.equals(userStatusResponseMessage.hasValidBankAccount)) &&
        (this.hasEmployerInformation == null ? userStatusResponseMessage.hasEmployerInformation == null : this.hasEmployerInformation.equals(userStatusResponseMessage.hasEmployerInformation)) &&
        (this.employerId == null ? userStatusResponseMessage.employerId == null : this.employerId.equals(userStatusResponseMessage.employerId)) &&
        (this.hasPayInfo == null ? userStatusResponseMessage.hasPayInfo == null : this.hasPayInfo.equals(userStatusResponseMessage.hasPayInfo)) &&
        (this.hasBankName == null ? userStatusResponseMessage.hasBankName == null : this.hasBankName.equals(userStatusResponseMessage.hasBankName)) &&
        (this.bankId == null ? userStatusResponseMessage.bankId == null : this.bankId.equals(userStatusResponseMessage.bankId)) &&
        (this.hasPayType == null ? userStatusResponseMessage.hasPayType == null : this.hasPayType.equals(userStatusResponseMessage.hasPayType)) &&
        (this.hasDepositType == null ? userStatusResponseMessage.hasDepositType == null : this.hasDepositType.equals(userStatusResponseMessage.hasDepositType)) &&
        (this.hasValidDebitVerificationStatus == null ? userStatusResponseMessage.hasValidDebitVerificationStatus == null : this.hasValidDebitVerificationStatus.equals(userStatusResponseMessage.hasValidDebitVerificationStatus)) &&
        (this.userIDV2 == null ? userStatusResponseMessage.userIDV2 == null : this.userIDV2.equals(userStatusResponseMessage.userIDV2)) &&
        (this.lastPayDay == null ? userStatusResponseMessage.lastPayDay == null : this.lastPayDay.equals(userStatusResponseMessage.lastPayDay)) &&
        (this.userStatus == null ? userStatusResponseMessage.userStatus == null : this.userStatus.equals(userStatusResponseMessage.userStatus)) &&
        (this.payrollStatus == null ? userStatusResponseMessage.payrollStatus == null : this.payrollStatus.equals(userStatusResponseMessage.payrollStatus)) &&
        (this.bankVerificationStatus == null ? userStatusResponseMessage.bankVerificationStatus == null : this.bankVerificationStatus.equals(userStatusResponseMessage.bankVerificationStatus)) &&
        (this.timeSheetStatus == null ? userStatusResponseMessage.timeSheetStatus == null : this.timeSheetStatus.equals(userStatusResponseMessage.timeSheetStatus)) &&
        (this.payType == null ? userStatusResponseMessage.payType == null : this.payType.equals(userStatusResponseMessage.payType)) &&
        (this.bankAccountType == null ? userStatusResponseMessage.bankAccountType == null : this.bankAccountType.equals(userStatusResponseMessage.bankAccountType)) &&
        (this.paymentType == null ? userStatusResponseMessage.paymentType == null : this.paymentType.equals(userStatusResponseMessage.paymentType)) &&
        (this.interceptReason == null ? userStatusResponseMessage.interceptReason == null : this.interceptReason.equals(userStatusResponseMessage.interceptReason)) &&
        (this.debitVerificationStatus == null ? userStatusResponseMessage.debitVerificationStatus == null : this.debitVerificationStatus.equals(userStatusResponseMessage.debitVerificationStatus)) &&
        (this.interceptDialog == null ? userStatusResponseMessage.interceptDialog == null : this.interceptDialog.equals(userStatusResponseMessage.interceptDialog)) &&
        (this.instantEarningsEnabled == null ? userStatusResponseMessage.instantEarningsEnabled == null : this.instantEarningsEnabled.equals(userStatusResponseMessage.instantEarningsEnabled)) &&
        (this.commuteType == null ? userStatusResponseMessage.commuteType == null : this.commuteType.equals(userStatusResponseMessage.commuteType)) &&
        (this.timesheetType == null ? userStatusResponseMessage.timesheetType == null : this.timesheetType.equals(userStatusResponseMessage.timesheetType));
  }
  /**
   * Setters do no validation, and passing null clears a field back to its absent state.
   */
  public void setBankAccountType(BankAccountTypeEnum bankAccountType) {
    this.bankAccountType = bankAccountType;
  }

  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  public void setBankVerificationStatus(BankVerificationStatusEnum bankVerificationStatus) {
    this.bankVerificationStatus = bankVerificationStatus;
  }

  public void setCommuteType(CommuteTypeEnum commuteType) {
    this.commuteType = commuteType;
  }

  public void setDebitVerificationStatus(DebitVerificationStatusEnum debitVerificationStatus) {
    this.debitVerificationStatus = debitVerificationStatus;
  }

  public void setEmployerId(Integer employerId) {
    this.employerId = employerId;
  }

  /**
   * Stores the caller's list reference, so later changes the caller makes to that list show up in
   * this object.
   */
  public void setExperiments(List<Experiment> experiments) {
    this.experiments = experiments;
  }

  public void setHasBankName(Boolean hasBankName) {
    this.hasBankName = hasBankName;
  }

  public void setHasDepositType(Boolean hasDepositType) {
    this.hasDepositType = hasDepositType;
  }

  public void setHasEmployerInformation(Boolean hasEmployerInformation) {
    this.hasEmployerInformation = hasEmployerInformation;
  }

  public void setHasPayInfo(Boolean hasPayInfo) {
    this.hasPayInfo = hasPayInfo;
  }

  public void setHasPayType(Boolean hasPayType) {
    this.hasPayType = hasPayType;
  }

  public void setHasValidBankAccount(Boolean hasValidBankAccount) {
    this.hasValidBankAccount = hasValidBankAccount;
  }

  public void setHasValidBankLogin(Boolean hasValidBankLogin) {
    this.hasValidBankLogin = hasValidBankLogin;
  }

  public void setHasValidDebitVerificationStatus(Boolean hasValidDebitVerificationStatus) {
    this.hasValidDebitVerificationStatus = hasValidDebitVerificationStatus;
  }

  public void setInstantEarningsEnabled(Boolean instantEarningsEnabled) {
    this.instantEarningsEnabled = instantEarningsEnabled;
  }

  public void setInterceptDialog(UserInterceptDialog interceptDialog) {
    this.interceptDialog = interceptDialog;
  }

  public void setInterceptReason(InterceptReasonEnum interceptReason) {
    this.interceptReason = interceptReason;
  }

  /**
   * Keeps the given scale as it is, which matters because equals is sensitive to scale.
   */
  public void setLastPayDay(BigDecimal lastPayDay) {
    this.lastPayDay = lastPayDay;
  }

  public void setPayType(PayTypeEnum payType) {
    this.payType = payType;
  }

  public void setPaymentType(PaymentTypeEnum paymentType) {
    this.paymentType = paymentType;
  }

  /**
   * Accepts any string, including empty, with no check against a fixed set of values.
   */
  public void setPayrollStatus(String payrollStatus) {
    this.payrollStatus = payrollStatus;
  }

  public void setRegistrationStatus(RegistrationStatusEnum registrationStatus) {
    this.registrationStatus = registrationStatus;
  }

  public void setTimeSheetStatus(TimeSheetStatusEnum timeSheetStatus) {
    this.timeSheetStatus = timeSheetStatus;
  }

  public void setTimesheetType(TimesheetTypeEnum timesheetType) {
    this.timesheetType = timesheetType;
  }

  public void setUserIDV2(String userIDV2) {
    this.userIDV2 = userIDV2;
  }

  public void setUserStatus(UserStatusEnum userStatus) {
    this.userStatus = userStatus;
  }

  @Override
  public String toString()  {
    // Builds a multi-line dump with one "  name: value" line per field, in the same field order as
    // equals and hashCode.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserStatusResponseMessage {\n");
    
    // StringBuilder.append(Object) writes "null" for a null field, so an absent field still gets
    // its line.
    sb.append("  registrationStatus: ").append(registrationStatus).append("\n");
    // The list's toString prints it in brackets and calls each Experiment's own toString.
    sb.append("  experiments: ").append(experiments).append("\n");
    sb.append("  hasValidBankLogin: ").append(hasValidBankLogin).append("\n");
    sb.append("  hasValidBankAccount: ").append(hasValidBankAccount).append("\n");
    sb.append("  hasEmployerInformation: ").append(hasEmployerInformation).append("\n");
    sb.append("  employerId: ").append(employerId).append("\n");
    sb.append("  hasPayInfo: ").append(hasPayInfo).append("\n");
    sb.append("  hasBankName: ").append(hasBankName).append("\n");
    sb.append("  bankId: ").append(bankId).append("\n");
    sb.append("  hasPayType: ").append(hasPayType).append("\n");
    sb.append("  hasDepositType: ").append(hasDepositType).append("\n");
    sb.append("  hasValidDebitVerificationStatus: ").append(hasValidDebitVerificationStatus).append("\n");
    sb.append("  userIDV2: ").append(userIDV2).append("\n");
    // BigDecimal.toString may use exponent notation for some scales, so this line can look
    // different for values that equals still treats as different.
    sb.append("  lastPayDay: ").append(lastPayDay).append("\n");
    sb.append("  userStatus: ").append(userStatus).append("\n");
    sb.append("  payrollStatus: ").append(payrollStatus).append("\n");
    sb.append("  bankVerificationStatus: ").append(bankVerificationStatus).append("\n");
    sb.append("  timeSheetStatus: ").append(timeSheetStatus).append("\n");
    sb.append("  payType: ").append(payType).append("\n");
    sb.append("  bankAccountType: ").append(bankAccountType).append("\n");
    sb.append("  paymentType: ").append(paymentType).append("\n");
    sb.append("  interceptReason: ").append(interceptReason).append("\n");
    sb.append("  debitVerificationStatus: ").append(debitVerificationStatus).append("\n");
    sb.append("  interceptDialog: ").append(interceptDialog).append("\n");
    sb.append("  instantEarningsEnabled: ").append(instantEarningsEnabled).append("\n");
    sb.append("  commuteType: ").append(commuteType).append("\n");
    sb.append("  timesheetType: ").append(timesheetType).append("\n");
    // The output ends with a newline after the closing brace.
    sb.append("}\n");
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // seed 17 * 31
    int result = 527;
    // Each step adds a field's hash, or 0 for null, then multiplies by 31, with int overflow
    // wrapping silently. Example: if registrationStatus and experiments are both null, 527 becomes
    // 16337 here and 506447 after the next line. Enum hashCode is identity-based, so the totals
    // can differ between JVM runs.
    result = (result + (this.registrationStatus == null ? 0: this.registrationStatus.hashCode())) * 31;
    result = (result + (this.experiments == null ? 0: this.experiments.hashCode())) * 31;
    // Some steps combine through the add methods of BitArithmetic, IntOps or IntArithmetic instead
    // of +. The * 31 applies to whatever that call returns, since the call binds tighter than the
    // multiplication.
    result = BitArithmetic.add(result, (this.hasValidBankLogin == null) ? 0: this.hasValidBankLogin.hashCode()) * 31;
    result = IntOps.add(result, (this.hasValidBankAccount == null) ? 0: this.hasValidBankAccount.hashCode()) * 31;
    result = IntOps.add(result, (this.hasEmployerInformation == null) ? 0: this.hasEmployerInformation.hashCode()) * 31;
    result = (result + (this.employerId == null ? 0: this.employerId.hashCode())) * 31;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so a true hasPayInfo adds 1231
    // before the multiplication.
    result = (result + (this.hasPayInfo == null ? 0: this.hasPayInfo.hashCode())) * 31;
    result = IntOps.add(result, (this.hasBankName == null) ? 0: this.hasBankName.hashCode()) * 31;
    result = (result + (this.bankId == null ? 0: this.bankId.hashCode())) * 31;
    result = BitArithmetic.add(result, (this.hasPayType == null) ? 0: this.hasPayType.hashCode()) * 31;
    result = IntOps.add(result, (this.hasDepositType == null) ? 0: this.hasDepositType.hashCode()) * 31;
    result = BitArithmetic.add(result, (this.hasValidDebitVerificationStatus == null) ? 0: this.hasValidDebitVerificationStatus.hashCode()) * 31;
    // String.hashCode depends only on the characters, so equal user ids always add the same
    // amount.
    result = IntArithmetic.add(result, (this.userIDV2 == null) ? 0: this.userIDV2.hashCode()) * 31;
    // BigDecimal.hashCode depends on scale as well as value, in line with the scale-sensitive
    // equals above.
    result = (result + (this.lastPayDay == null ? 0: this.lastPayDay.hashCode())) * 31;
    result = (result + (this.userStatus == null ? 0: this.userStatus.hashCode())) * 31;
    result = (result + (this.payrollStatus == null ? 0: this.payrollStatus.hashCode())) * 31;
    result = IntOps.add(result, (this.bankVerificationStatus == null) ? 0: this.bankVerificationStatus.hashCode()) * 31;
    result = (result + (this.timeSheetStatus == null ? 0: this.timeSheetStatus.hashCode())) * 31;
    result = (result + (this.payType == null ? 0: this.payType.hashCode())) * 31;
    result = IntArithmetic.add(result, (this.bankAccountType == null) ? 0: this.bankAccountType.hashCode()) * 31;
    result = BitArithmetic.add(result, (this.paymentType == null) ? 0: this.paymentType.hashCode()) * 31;
    result = (result + (this.interceptReason == null ? 0: this.interceptReason.hashCode())) * 31;
    result = (result + (this.debitVerificationStatus == null ? 0: this.debitVerificationStatus.hashCode())) * 31;
    result = IntOps.add(result, (this.interceptDialog == null) ? 0: this.interceptDialog.hashCode()) * 31;
    result = (result + (this.instantEarningsEnabled == null ? 0: this.instantEarningsEnabled.hashCode())) * 31;
    result = (result + (this.commuteType == null ? 0: this.commuteType.hashCode())) * 31;
    // The last field is added without a trailing * 31, so its hash enters the result unscaled.
    result = result + (this.timesheetType == null ? 0: this.timesheetType.hashCode());
    // Example: if timesheetType is null, the result is exactly the value reached after the
    // commuteType step.
    return result;
  }
}
