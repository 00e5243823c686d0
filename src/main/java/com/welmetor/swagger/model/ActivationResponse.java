/*
 * Holds one activation record as read from JSON by Gson. Each private field is bound to a JSON key
 * through @SerializedName and starts as null, so any key missing from the payload stays null.
 * Callers read values through getters and can fill or change them through setters that store the
 * argument with no checks. equals, hashCode and toString each walk the same 25 fields in the same
 * order, so a new field must be added to all three as well as to the getters and setters. Three
 * nested enums fix the allowed values of the tip level, arrival time and origin type fields.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The Swagger annotations here and on the getters only feed generated API documentation. They have
 * no effect on Gson mapping, on equals or on what values a field may hold.
 */
@ApiModel(description = "")
public class ActivationResponse {

/**
 * JSON keys use the spelling given in each annotation, mostly with a capital first letter, such as
 * LightningPayProvider. Renaming a Java field leaves reading unchanged, but editing an annotation
 * string stops that key from being read from existing payloads.
 */
@SerializedName("LightningPayProvider")
  private String lightningPayProvider = null;
@SerializedName("LastUpdatedOn")
  private String lastUpdatedOn = null;
/**
 * A boxed Integer count of cents, not a decimal. Null means the key was absent, which is distinct
 * from an explicit 0.
 */
@SerializedName("CashoutAmountCents")
  private Integer cashoutAmountCents = null;
/**
 * BigDecimal keeps the exact decimal from JSON. Its equals also compares scale, so two responses
 * holding 1.5 and 1.50 here are unequal in equals below.
 */
@SerializedName("NumberOfHours")
  private BigDecimal numberOfHours = null;
@SerializedName("Comments")
  private String comments = null;
@SerializedName("HourStatus")
  private String hourStatus = null;
/**
 * Dates and times in this class are kept as raw strings. Nothing here parses or checks their
 * format, so equals compares them by exact text: two strings naming the same instant in different
 * formats do not match.
 */
@SerializedName("RestoreDate")
  private String restoreDate = null;
@SerializedName("ActivationTypeId")
  private Integer activationTypeId = null;
@SerializedName("RatePerHour")
  private BigDecimal ratePerHour = null;
/**
 * Boxed Boolean with three states: true, false and null. Code that unboxes it in a condition
 * throws NullPointerException when the key was missing from the payload.
 */
@SerializedName("IsCancelled")
  private Boolean isCancelled = null;
@SerializedName("IsCancellable")
  private Boolean isCancellable = null;
@SerializedName("ErrorMessage")
  private String errorMessage = null;
@SerializedName("ActivationType")
  private String activationType = null;
@SerializedName("PublicActivationGuid")
  private String publicActivationGuid = null;
@SerializedName("HourStatusId")
  private Integer hourStatusId = null;
@SerializedName("CreatedOn")
  private String createdOn = null;
@SerializedName("TipCents")
  private Integer tipCents = null;
@SerializedName("LightningPayTransactionId")
  private String lightningPayTransactionId = null;
@SerializedName("ActivationDate")
  private String activationDate = null;
/**
 * Nested model objects are held by reference. equals and hashCode below defer to those types' own
 * equals and hashCode.
 */
@SerializedName("CashoutProgress")
  private ActivationCashoutProgress cashoutProgress = null;
@SerializedName("Metadata")
  private ActivationMetadata metadata = null;
@SerializedName("FundsTransferMethod")
  private FundsTransferMethod fundsTransferMethod = null;

/**
 * Level of the tip value based on the activation value and tip amount
 */
public enum TipLevelEnum {
  /**
   * Gson matches these constants against the JSON text by name, exactly and including case. The
   * field declared after this enum is read from key tipLevel, with a lowercase first letter unlike
   * most keys here.
   */
  Level1,
  Level2,
  Level3,
}@SerializedName("tipLevel")
  private TipLevelEnum tipLevel = null;

/**
 * An enum describing the estimated time that the user will receive their funds
 */
public enum ArrivalTimeEnum {
  /**
   * Under Gson's default enum handling, a JSON string that matches none of these names leaves the
   * field null rather than failing the whole read. The field after this enum uses key arrivalTime.
   */
  Immediate,
  NextDayMorning,
  NextDayEvening,
  Pending,
  SameDayEvening,
  ActivationDate,
  ActivationDateMorning,
  ActivationDateEvening,
}@SerializedName("arrivalTime")
  private ArrivalTimeEnum arrivalTime = null;

/**
 * The activation's origin type
 */
public enum ActivationOriginTypeEnum {
  /**
   * The field following this enum is read from key ActivationOriginType, spelled with a capital
   * first letter, unlike tipLevel and arrivalTime.
   */
  UserInitiated,
  BalanceShieldInitiated,
  RepeatActivationInitiated,
}@SerializedName("ActivationOriginType")
  private ActivationOriginTypeEnum activationOriginType = null;

  /**
   * 
   * @return lightningPayProvider
  **/
  @ApiModelProperty("")
  public String getLightningPayProvider() {
    // Each getter returns the stored reference as is. For the nested model fields, the caller gets
    // the very object this response holds, so changes made through it are visible here.
    return lightningPayProvider;
  }

  /**
   * 
   * @return lastUpdatedOn
  **/
  @ApiModelProperty("")
  public String getLastUpdatedOn() {
    return lastUpdatedOn;
  }

  /**
   * 
   * @return cashoutAmountCents
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getCashoutAmountCents() {
    // Marked required only in the documentation annotation. Nothing in this class enforces that,
    // so the value stays null until it is set or deserialized.
    return cashoutAmountCents;
  }

  /**
   * 
   * @return numberOfHours
  **/
  @ApiModelProperty("")
  public BigDecimal getNumberOfHours() {
    return numberOfHours;
  }

  /**
   * 
   * @return comments
  **/
  @ApiModelProperty("")
  public String getComments() {
    return comments;
  }

  /**
   * 
   * @return hourStatus
  **/
  @ApiModelProperty("")
  public String getHourStatus() {
    return hourStatus;
  }

  /**
   * 
   * @return restoreDate
  **/
  @ApiModelProperty("")
  public String getRestoreDate() {
    return restoreDate;
  }

  /**
   * 
   * @return activationTypeId
  **/
  @ApiModelProperty("")
  public Integer getActivationTypeId() {
    return activationTypeId;
  }

  /**
   * 
   * @return ratePerHour
  **/
  @ApiModelProperty("")
  public BigDecimal getRatePerHour() {
    return ratePerHour;
  }

  /**
   * 
   * @return isCancelled
  **/
  @ApiModelProperty("")
  public Boolean getIsCancelled() {
    // Null unless the payload carried IsCancelled or the setter was called. Callers must check for
    // null before unboxing.
    return isCancelled;
  }

  /**
   * Indicates if the activation can be cancelled.
   * @return isCancellable
  **/
  @ApiModelProperty("Indicates if the activation can be cancelled.")
  public Boolean getIsCancellable() {
    return isCancellable;
  }

  /**
   * 
   * @return errorMessage
  **/
  @ApiModelProperty("")
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * 
   * @return activationType
  **/
  @ApiModelProperty("")
  public String getActivationType() {
    return activationType;
  }

  /**
   * 
   * @return publicActivationGuid
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPublicActivationGuid() {
    // Also documented as required but never checked here. It is a plain String compared by exact
    // text in equals.
    return publicActivationGuid;
  }

  /**
   * 
   * @return hourStatusId
  **/
  @ApiModelProperty("")
  public Integer getHourStatusId() {
    return hourStatusId;
  }

  /**
   * 
   * @return createdOn
  **/
  @ApiModelProperty("")
  public String getCreatedOn() {
    return createdOn;
  }

  /**
   * 
   * @return tipCents
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTipCents() {
    // The third field documented as required. Like the others it can still be null, so callers
    // unboxing it must guard against that.
    return tipCents;
  }

  /**
   * 
   * @return lightningPayTransactionId
  **/
  @ApiModelProperty("")
  public String getLightningPayTransactionId() {
    return lightningPayTransactionId;
  }

  /**
   * 
   * @return activationDate
  **/
  @ApiModelProperty("")
  public String getActivationDate() {
    return activationDate;
  }

  /**
   * 
   * @return cashoutProgress
  **/
  @ApiModelProperty("")
  public ActivationCashoutProgress getCashoutProgress() {
    return cashoutProgress;
  }

  /**
   * 
   * @return metadata
  **/
  @ApiModelProperty("")
  public ActivationMetadata getMetadata() {
    return metadata;
  }

  /**
   * 
   * @return fundsTransferMethod
  **/
  @ApiModelProperty("")
  public FundsTransferMethod getFundsTransferMethod() {
    return fundsTransferMethod;
  }

  /**
   * Level of the tip value based on the activation value and tip amount
   * @return tipLevel
  **/
  @ApiModelProperty("Level of the tip value based on the activation value and tip amount")
  public TipLevelEnum getTipLevel() {
    // Returns null when the key was absent or held an unrecognized level name.
    return tipLevel;
  }

  /**
   * An enum describing the estimated time that the user will receive their funds
   * @return arrivalTime
  **/
  @ApiModelProperty("An enum describing the estimated time that the user will receive their funds")
  public ArrivalTimeEnum getArrivalTime() {
    return arrivalTime;
  }

  /**
   * The activation's origin type
   * @return activationOriginType
  **/
  @ApiModelProperty("The activation's origin type")
  public ActivationOriginTypeEnum getActivationOriginType() {
    return activationOriginType;
  }
  /**
   * Two responses are equal only when they have exactly the same runtime class and all 25 fields
   * match, with two nulls counting as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an ActivationResponse. This keeps the comparison symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActivationResponse activationResponse = (ActivationResponse) o;
    // Each term checks for null before calling equals, so a null field never throws. The && chain
    // stops at the first field that differs. Example: if only tipCents differs, 150 against 200,
    // every earlier term is true and the tipCents term returns false.
    return (this.lightningPayProvider == null ? activationResponse.lightningPayProvider == null : this.lightningPayProvider.equals(activationResponse.lightningPayProvider)) &&
        (this.lastUpdatedOn == null ? activationResponse.lastUpdatedOn == null : this.lastUpdatedOn.equals(activationResponse.lastUpdatedOn)) &&
        (this.cashoutAmountCents == null ? activationResponse.cashoutAmountCents == null : this.cashoutAmountCents.equals(activationResponse.cashoutAmountCents)) &&
        (this.numberOfHours == null ? activationResponse.numberOfHours == null : this.numberOfHours.equals(activationResponse.numberOfHours)) &&
        (this.comments == null ? activationResponse.comments == null : this.comments.equals(activationResponse.comments)) &&
        (this.hourStatus == null ? activationResponse.hourStatus == null : this.hourStatus.equals(activationResponse.hourStatus)) &&
        (this.restoreDate == null ? activationResponse.restoreDate == null : this.restoreDate.equals(activationResponse.restoreDate)) &&
        (this.activationTypeId == null ? activationResponse.activationTypeId == null : this.activationTypeId.equals(activationResponse.activationTypeId)) &&
        (this.ratePerHour == null ? activationResponse.ratePerHour == null : this.ratePerHour.equals(activationResponse.ratePerHour)) &&
        (this.isCancelled == null ? activationResponse.isCancelled == null : this.isCancelled.equals(activationResponse.isCancelled)) &&
        (this.isCancellable == null ? activationResponse.isCancellable == null : this.isCancellable.equals(activationResponse.isCancellable)) &&
        (this.errorMessage == null ? activationResponse.errorMessage == null : this.errorMessage.equals(activationResponse.errorMessage)) &&
        (this.activationType == null ? activationResponse.activationType == null : this.activationType.equals(activationResponse.activationType)) &&
        (this.publicActivationGuid == null ? activationResponse.publicActivationGuid == null : this.publicActivationGuid.equals(activationResponse.publicActivationGuid)) &&
        (this.hourStatusId == null ? activationResponse.hourStatusId == null : this.hourStatusId.equals(activationResponse.hourStatusId)) &&
        (this.createdOn == null ? activationResponse.createdOn == null : this.createdOn.equals(activationResponse.createdOn)) &&
        (this.tipCents == null ? activationResponse.tipCents == null : this.tipCents.equals(activationResponse.tipCents)) &&
        (this.lightningPayTransactionId == null ? activationResponse.lightningPayTransactionId == null : this.lightningPayTransactionId.equals(activationResponse.lightningPayTransactionId)) &&
        (this.activationDate == null ? activationResponse.activationDate == null : this.activationDate.equals(activationResponse.activationDate)) &&
        (this.cashoutProgress == null ? activationResponse.cashoutProgress == null : this.cashoutProgress.equals(activationResponse.cashoutProgress)) &&
        (this.metadata == null ? activationResponse.metadata == null : this.metadata.equals(activationResponse.metadata)) &&
        (this.fundsTransferMethod == null ? activationResponse.fundsTransferMethod == null : this.fundsTransferMethod.equals(activationResponse.fundsTransferMethod)) &&
        (this.tipLevel == null ? activationResponse.tipLevel == null : this.tipLevel.equals(activationResponse.tipLevel)) &&
        (this.arrivalTime == null ? activationResponse.arrivalTime == null : this.arrivalTime.equals(activationResponse.arrivalTime)) &&
        (this.activationOriginType == null ? activationResponse.activationOriginType == null : this.activationOriginType.equals(activationResponse.activationOriginType));
  }

  /**
   * Setters assign the argument directly. There is no validation, copying or change notification,
   * so calling one after an object was used as a hash key changes its hashCode.
   */
  public void setLightningPayProvider(String lightningPayProvider) {
    this.lightningPayProvider = lightningPayProvider;
  }

  public void setLastUpdatedOn(String lastUpdatedOn) {
    this.lastUpdatedOn = lastUpdatedOn;
  }

  /**
   * Stored as given: null, zero and negative values are all accepted.
   */
  public void setCashoutAmountCents(Integer cashoutAmountCents) {
    this.cashoutAmountCents = cashoutAmountCents;
  }

  /**
   * Any BigDecimal scale is kept. Setting 2.0 rather than 2 later makes equals report a
   * difference.
   */
  public void setNumberOfHours(BigDecimal numberOfHours) {
    this.numberOfHours = numberOfHours;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public void setHourStatus(String hourStatus) {
    this.hourStatus = hourStatus;
  }

  public void setRestoreDate(String restoreDate) {
    this.restoreDate = restoreDate;
  }

  public void setActivationTypeId(Integer activationTypeId) {
    this.activationTypeId = activationTypeId;
  }

  public void setRatePerHour(BigDecimal ratePerHour) {
    this.ratePerHour = ratePerHour;
  }

  public void setIsCancelled(Boolean isCancelled) {
    this.isCancelled = isCancelled;
  }

  public void setIsCancellable(Boolean isCancellable) {
    this.isCancellable = isCancellable;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setActivationType(String activationType) {
    this.activationType = activationType;
  }

  /**
   * No format check is done on the id string. An empty string is stored and compared like any
   * other value.
   */
  public void setPublicActivationGuid(String publicActivationGuid) {
    this.publicActivationGuid = publicActivationGuid;
  }

  public void setHourStatusId(Integer hourStatusId) {
    this.hourStatusId = hourStatusId;
  }

  public void setCreatedOn(String createdOn) {
    this.createdOn = createdOn;
  }

  public void setTipCents(Integer tipCents) {
    this.tipCents = tipCents;
  }

  public void setLightningPayTransactionId(String lightningPayTransactionId) {
    this.lightningPayTransactionId = lightningPayTransactionId;
  }

  public void setActivationDate(String activationDate) {
    this.activationDate = activationDate;
  }

  public void setCashoutProgress(ActivationCashoutProgress cashoutProgress) {
    this.cashoutProgress = cashoutProgress;
  }

  public void setMetadata(ActivationMetadata metadata) {
    this.metadata = metadata;
  }

  public void setFundsTransferMethod(FundsTransferMethod fundsTransferMethod) {
    this.fundsTransferMethod = fundsTransferMethod;
  }

  /**
   * Null is accepted and clears the level. equals and hashCode treat that null as a value of its
   * own.
   */
  public void setTipLevel(TipLevelEnum tipLevel) {
    this.tipLevel = tipLevel;
  }

  public void setArrivalTime(ArrivalTimeEnum arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  /**
   * The last setter. Any field added to the class also needs a line in equals, hashCode and
   * toString.
   */
  public void setActivationOriginType(ActivationOriginTypeEnum activationOriginType) {
    this.activationOriginType = activationOriginType;
  }

  /**
   * Starts at 17 and, for each field in the same order as equals, multiplies the running value by
   * 31 and combines in the field's hash, using 0 for a null field. Some steps make that
   * combination through BitArithmetic.add, IntArithmetic.add or IntOps.add, with 31 * result and
   * the field hash as the two arguments. The rest use the + operator.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = BitArithmetic.add(31 * result, (this.lightningPayProvider == null) ? 0 : this.lightningPayProvider.hashCode());
    // The int multiplication wraps on overflow instead of failing. As an example, if result were 2
    // before this step and lastUpdatedOn were null, this line would give 31 * 2 + 0 = 62.
    result = 31 * result + ((this.lastUpdatedOn == null) ? 0 : this.lastUpdatedOn.hashCode());
    result = IntArithmetic.add(31 * result, (this.cashoutAmountCents == null) ? 0 : this.cashoutAmountCents.hashCode());
    result = IntArithmetic.add(31 * result, (this.numberOfHours == null) ? 0 : this.numberOfHours.hashCode());
    result = 31 * result + ((this.comments == null) ? 0 : this.comments.hashCode());
    result = 31 * result + ((this.hourStatus == null) ? 0 : this.hourStatus.hashCode());
    result = BitArithmetic.add(31 * result, (this.restoreDate == null) ? 0 : this.restoreDate.hashCode());
    result = BitArithmetic.add(31 * result, (this.activationTypeId == null) ? 0 : this.activationTypeId.hashCode());
    result = 31 * result + ((this.ratePerHour == null) ? 0 : this.ratePerHour.hashCode());
    result = BitArithmetic.add(31 * result, (this.isCancelled == null) ? 0 : this.isCancelled.hashCode());
    result = BitArithmetic.add(31 * result, (this.isCancellable == null) ? 0 : this.isCancellable.hashCode());
    result = 31 * result + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
    result = IntArithmetic.add(31 * result, (this.activationType == null) ? 0 : this.activationType.hashCode());
    // String hashes come from their text, so two equal GUID strings always contribute the same
    // value here.
    result = 31 * result + ((this.publicActivationGuid == null) ? 0 : this.publicActivationGuid.hashCode());
    result = IntArithmetic.add(31 * result, (this.hourStatusId == null) ? 0 : this.hourStatusId.hashCode());
    result = IntArithmetic.add(31 * result, (this.createdOn == null) ? 0 : this.createdOn.hashCode());
    result = IntArithmetic.add(31 * result, (this.tipCents == null) ? 0 : this.tipCents.hashCode());
    result = IntOps.add(31 * result, (this.lightningPayTransactionId == null) ? 0 : this.lightningPayTransactionId.hashCode());
    result = 31 * result + ((this.activationDate == null) ? 0 : this.activationDate.hashCode());
    // Delegates to the nested object's hashCode. If that type does not override hashCode, equal
    // nested values could still hash differently.
    result = 31 * result + ((this.cashoutProgress == null) ? 0 : this.cashoutProgress.hashCode());
    result = 31 * result + ((this.metadata == null) ? 0 : this.metadata.hashCode());
    result = 31 * result + ((this.fundsTransferMethod == null) ? 0 : this.fundsTransferMethod.hashCode());
    result = 31 * result + ((this.tipLevel == null) ? 0 : this.tipLevel.hashCode());
    result = 31 * result + ((this.arrivalTime == null) ? 0 : this.arrivalTime.hashCode());
    // The last field's step is returned directly rather than being stored back into result.
    return BitArithmetic.add(31 * result, (this.activationOriginType == null) ? 0 : this.activationOriginType.hashCode());
  }

  /**
   * Builds a multi-line dump that opens with the class name, followed by one indented name and
   * value line per field in declaration order and a closing brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActivationResponse {\n");
    
    // A null field prints as the word null, since StringBuilder.append of a null reference writes
    // that text.
    sb.append("  lightningPayProvider: ").append(lightningPayProvider).append("\n");
    sb.append("  lastUpdatedOn: ").append(lastUpdatedOn).append("\n");
    sb.append("  cashoutAmountCents: ").append(cashoutAmountCents).append("\n");
    sb.append("  numberOfHours: ").append(numberOfHours).append("\n");
    sb.append("  comments: ").append(comments).append("\n");
    sb.append("  hourStatus: ").append(hourStatus).append("\n");
    sb.append("  restoreDate: ").append(restoreDate).append("\n");
    sb.append("  activationTypeId: ").append(activationTypeId).append("\n");
    sb.append("  ratePerHour: ").append(ratePerHour).append("\n");
    sb.append("  isCancelled: ").append(isCancelled).append("\n");
    sb.append("  isCancellable: ").append(isCancellable).append("\n");
    sb.append("  errorMessage: ").append(errorMessage).append("\n");
    sb.append("  activationType: ").append(activationType).append("\n");
    sb.append("  publicActivationGuid: ").append(publicActivationGuid).append("\n");
    sb.append("  hourStatusId: ").append(hourStatusId).append("\n");
    sb.append("  createdOn: ").append(createdOn).append("\n");
    // Cents print as the raw integer, for example tipCents: 150, with no decimal formatting.
    sb.append("  tipCents: ").append(tipCents).append("\n");
    sb.append("  lightningPayTransactionId: ").append(lightningPayTransactionId).append("\n");
    sb.append("  activationDate: ").append(activationDate).append("\n");
    // Nested objects print through their own toString, so any lines they produce appear here
    // without extra indentation.
    sb.append("  cashoutProgress: ").append(cashoutProgress).append("\n");
    sb.append("  metadata: ").append(metadata).append("\n");
    sb.append("  fundsTransferMethod: ").append(fundsTransferMethod).append("\n");
    sb.append("  tipLevel: ").append(tipLevel).append("\n");
    sb.append("  arrivalTime: ").append(arrivalTime).append("\n");
    sb.append("  activationOriginType: ").append(activationOriginType).append("\n");
    // The closing brace ends with a newline, so joining several dumps in a log keeps each one on
    // its own lines.
    sb.append("}\n");
    return sb.toString();
  }
}
