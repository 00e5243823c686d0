/*
 * Carries account-wide state sent as one JSON object: pending-transaction and eligibility flags,
 * hours info, two activation counts, a pay period start and upcoming restore info. Gson fills each
 * field only from the exact key in its SerializedName annotation, and these keys mix capitalized
 * and lower-camel spellings. A key that does not match is ignored and its field stays null. Only
 * hasPendingTransactions is flagged required, and no setter checks it. equals, hashCode and
 * toString each cover all nine fields in declaration order.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "")
public class CoreGlobals  {
  
  
  /**
   * A boxed Boolean holds three states: true, false, and null when the key was absent. Unboxing a
   * null value throws NullPointerException, so code reading it must handle null.
   */
  @SerializedName("HasPendingTransactions")
  private Boolean hasPendingTransactions = null;

  /**
   * This key and allowAppShare start lowercase, unlike the others. The JSON must use exactly this
   * spelling for Gson to fill the field.
   */
  @SerializedName("userEligibleForBalanceShield")
  private Boolean userEligibleForBalanceShield = null;

  @SerializedName("allowAppShare")
  private Boolean allowAppShare = null;

  @SerializedName("UserHoursInfo")
  private GlobalUserHoursInfo userHoursInfo = null;

  @SerializedName("UserAccountSetupComplete")
  private Boolean userAccountSetupComplete = null;

  /**
   * Nothing here ties committedActivationCount to attemptedActivationCount. Each is set and
   * compared on its own, so any relation between them must be kept by whoever fills them.
   */
  @SerializedName("CommittedActivationCount")
  private Integer committedActivationCount = null;

  @SerializedName("AttemptedActivationCount")
  private Integer attemptedActivationCount = null;

  /**
   * Stored as a BigDecimal, so BigDecimal.equals treats 1000 and 1000.0 as unequal because their
   * scales differ, and equals below follows that.
   */
  @SerializedName("PayPeriodStartDate")
  private BigDecimal payPeriodStartDate = null;

  @SerializedName("UpcomingRestoreInfo")
  private RestoreInfo2 upcomingRestoreInfo = null;

  @ApiModelProperty(required = true, value = "")
  public Boolean getHasPendingTransactions() {
    return hasPendingTransactions;
  }
  public void setHasPendingTransactions(Boolean hasPendingTransactions) {
    this.hasPendingTransactions = hasPendingTransactions;
  }

  @ApiModelProperty(required = false, value = "")
  public Boolean getUserEligibleForBalanceShield() {
    return userEligibleForBalanceShield;
  }
  public void setUserEligibleForBalanceShield(Boolean userEligibleForBalanceShield) {
    this.userEligibleForBalanceShield = userEligibleForBalanceShield;
  }

  /**
   * A flag indicating whether the user is allowed to share our application to others.
   **/
  @ApiModelProperty(required = false, value = "A flag indicating whether the user is allowed to share our application to others.")
  public Boolean getAllowAppShare() {
    return allowAppShare;
  }
  public void setAllowAppShare(Boolean allowAppShare) {
    this.allowAppShare = allowAppShare;
  }

  @ApiModelProperty(required = false, value = "")
  public GlobalUserHoursInfo getUserHoursInfo() {
    return userHoursInfo;
  }
  public void setUserHoursInfo(GlobalUserHoursInfo userHoursInfo) {
    this.userHoursInfo = userHoursInfo;
  }

  /**
   * A flag indicating the status of the user's account setup.
   **/
  @ApiModelProperty(required = false, value = "A flag indicating the status of the user's account setup.")
  public Boolean getUserAccountSetupComplete() {
    return userAccountSetupComplete;
  }
  public void setUserAccountSetupComplete(Boolean userAccountSetupComplete) {
    this.userAccountSetupComplete = userAccountSetupComplete;
  }

  /**
   * Users non-cancelled activation count.
   **/
  @ApiModelProperty(required = false, value = "Users non-cancelled activation count.")
  public Integer getCommittedActivationCount() {
    return committedActivationCount;
  }
  public void setCommittedActivationCount(Integer committedActivationCount) {
    this.committedActivationCount = committedActivationCount;
  }

  /**
   * Users activation count including cancelled activations.
   **/
  @ApiModelProperty(required = false, value = "Users activation count including cancelled activations.")
  public Integer getAttemptedActivationCount() {
    return attemptedActivationCount;
  }
  public void setAttemptedActivationCount(Integer attemptedActivationCount) {
    this.attemptedActivationCount = attemptedActivationCount;
  }

  /**
   * The user's pay period start date, in milliseconds since January 1, 1970.
   **/
  @ApiModelProperty(required = false, value = "The user's pay period start date, in milliseconds since January 1, 1970.")
  public BigDecimal getPayPeriodStartDate() {
    return payPeriodStartDate;
  }
  public void setPayPeriodStartDate(BigDecimal payPeriodStartDate) {
    this.payPeriodStartDate = payPeriodStartDate;
  }

  @ApiModelProperty(required = false, value = "")
  public RestoreInfo2 getUpcomingRestoreInfo() {
    return upcomingRestoreInfo;
  }
  public void setUpcomingRestoreInfo(RestoreInfo2 upcomingRestoreInfo) {
    this.upcomingRestoreInfo = upcomingRestoreInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() instead of instanceof keeps equals symmetric: an instance of any subclass
    // never equals a plain CoreGlobals.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreGlobals coreGlobals = (CoreGlobals) o;
    // Fields are compared in declaration order, and && stops at the first mismatch. A null field
    // matches only a null field, and a non-null one defers to its own equals.
    return 
    	(this.hasPendingTransactions == null ? coreGlobals.hasPendingTransactions == null : this.hasPendingTransactions.equals(coreGlobals.hasPendingTransactions))    && 
    	(this.userEligibleForBalanceShield == null ? coreGlobals.userEligibleForBalanceShield == null : this.userEligibleForBalanceShield.equals(coreGlobals.userEligibleForBalanceShield))    && 
    	(this.allowAppShare == null ? coreGlobals.allowAppShare == null : this.allowAppShare.equals(coreGlobals.allowAppShare))    && 
    	(this.userHoursInfo == null ? coreGlobals.userHoursInfo == null : this.userHoursInfo.equals(coreGlobals.userHoursInfo))    && 
    	(this.userAccountSetupComplete == null ? coreGlobals.userAccountSetupComplete == null : this.userAccountSetupComplete.equals(coreGlobals.userAccountSetupComplete))    && 
    	(this.committedActivationCount == null ? coreGlobals.committedActivationCount == null : this.committedActivationCount.equals(coreGlobals.committedActivationCount))    && 
    	(this.attemptedActivationCount == null ? coreGlobals.attemptedActivationCount == null : this.attemptedActivationCount.equals(coreGlobals.attemptedActivationCount))    && 
    	(this.payPeriodStartDate == null ? coreGlobals.payPeriodStartDate == null : this.payPeriodStartDate.equals(coreGlobals.payPeriodStartDate))    && 
    	(this.upcomingRestoreInfo == null ? coreGlobals.upcomingRestoreInfo == null : this.upcomingRestoreInfo.equals(coreGlobals.upcomingRestoreInfo))    ;

  }

  @Override
  public int hashCode() {
    // Builds the hash as a running fold: each step adds one field's hash (0 when null) and
    // multiplies by 31, using the imported add helpers on some steps and plain + on others. The
    // last field is added without a final multiply. Any field added to equals must also be folded
    // in here so that equal objects keep equal hashes.
    int result = IntOps.add(527, hasPendingTransactions == null ? 0 : hasPendingTransactions.hashCode()) * 31;
    result = (result + (userEligibleForBalanceShield == null ? 0 : userEligibleForBalanceShield.hashCode())) * 31;
    result = IntOps.add(result, allowAppShare == null ? 0 : allowAppShare.hashCode()) * 31;
    result = BitArithmetic.add(result, userHoursInfo == null ? 0 : userHoursInfo.hashCode()) * 31;
    // Boolean.hashCode gives 1231 for true and 1237 for false. A true userAccountSetupComplete
    // therefore adds 1231 to result before the multiply by 31, and null adds 0.
    result = (result + (userAccountSetupComplete == null ? 0 : userAccountSetupComplete.hashCode())) * 31;
    result = BitArithmetic.add(result, committedActivationCount == null ? 0 : committedActivationCount.hashCode()) * 31;
    result = (result + (attemptedActivationCount == null ? 0 : attemptedActivationCount.hashCode())) * 31;
    // BigDecimal.hashCode depends on scale as well as value, which matches its equals.
    result = BitArithmetic.add(result, payPeriodStartDate == null ? 0 : payPeriodStartDate.hashCode()) * 31;
    return result + (upcomingRestoreInfo == null ? 0 : upcomingRestoreInfo.hashCode());
  }

  @Override
  public String toString()  {
    // Prints each field on its own indented line. A null field prints as the text null, and nested
    // models print through their own toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreGlobals {\n");
    
    sb.append("  hasPendingTransactions: ").append(hasPendingTransactions).append("\n");
    sb.append("  userEligibleForBalanceShield: ").append(userEligibleForBalanceShield).append("\n");
    sb.append("  allowAppShare: ").append(allowAppShare).append("\n");
    sb.append("  userHoursInfo: ").append(userHoursInfo).append("\n");
    sb.append("  userAccountSetupComplete: ").append(userAccountSetupComplete).append("\n");
    sb.append("  committedActivationCount: ").append(committedActivationCount).append("\n");
    sb.append("  attemptedActivationCount: ").append(attemptedActivationCount).append("\n");
    sb.append("  payPeriodStartDate: ").append(payPeriodStartDate).append("\n");
    sb.append("  upcomingRestoreInfo: ").append(upcomingRestoreInfo).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
