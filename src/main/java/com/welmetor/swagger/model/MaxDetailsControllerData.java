/*
 * Holds one JSON payload of cash-out limits for a user. It carries the daily and global daily
 * caps, the pay-period cap and its highest possible value, and a refresh time. It also carries an
 * optional reason the pay-period cap is unavailable, the factors behind that cap, two gift
 * counters and a temporary increase. Gson reads and writes the fields under the names given in
 * @SerializedName, and the getters and setters give plain access with no checks and no defaults
 * other than null. equals, hashCode and toString all walk the same ten fields, so a new field has
 * to be added to all three to keep equal objects hashing alike.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null, including the ones the getter docs mark as required, so a value is
 * present only after a setter call or after Gson finds its key in the JSON.
 */
@ApiModel(description = "")
public class MaxDetailsControllerData {

/**
 * A reason for why the pay period max is not available for the user.
 */
public enum PayPeriodMaxUnavailableReasonEnum {
  /**
   * Gson matches this constant by its exact name, so the JSON string must read
   * PendingUserAccountSetup; any other string leaves payPeriodMaxUnavailableReason null, the same
   * as an absent key.
   */
  PendingUserAccountSetup
}
  
  /**
   * Cent amounts are boxed Integers, so a key missing from the JSON reads back as null rather than
   * as 0.
   */
  @SerializedName("dailyMaxInCents")
  private Integer dailyMaxInCents = null;

  @SerializedName("globalDailyMaxInCents")
  private Integer globalDailyMaxInCents = null;

  @SerializedName("payPeriodMaxInCents")
  private Integer payPeriodMaxInCents = null;

  @SerializedName("highestPayPeriodMaxInCents")
  private Integer highestPayPeriodMaxInCents = null;

  /**
   * Per the getter, this holds milliseconds since the epoch as a BigDecimal; equals compares it
   * with BigDecimal.equals, which also compares scale, so 1000 and 1000.0 count as different.
   */
  @SerializedName("payPeriodMaxRefreshDate")
  private BigDecimal payPeriodMaxRefreshDate = null;

  @SerializedName("payPeriodMaxUnavailableReason")
  private PayPeriodMaxUnavailableReasonEnum payPeriodMaxUnavailableReason = null;

  /**
   * equals compares this list element by element in order, so the same factors in a different
   * order make two instances unequal.
   */
  @SerializedName("payPeriodMaxFactors")
  private List<PayPeriodMaxFactor> payPeriodMaxFactors = null;

  @SerializedName("decentralizedMaxGiftsGiven")
  private Integer decentralizedMaxGiftsGiven = null;

  /**
   * The success rate is kept as free text and never parsed, so equals treats "50%" and "50.0%" as
   * different values.
   */
  @SerializedName("decentralizedMaxGiftSuccessRate")
  private String decentralizedMaxGiftSuccessRate = null;

  @SerializedName("temporaryPayPeriodMaxIncreaseInCents")
  private Integer temporaryPayPeriodMaxIncreaseInCents = null;

  /**
   * **Required.** The maximum amount, in cents, the user can cash out in a day.
   * @return dailyMaxInCents
  **/
  @ApiModelProperty(required = true, value = "The maximum amount, in cents, the user can cash out in a day.")
  public Integer getDailyMaxInCents() {
    // Returns null until a value arrives, so a caller that unboxes the result to int must check
    // first, because unboxing null throws NullPointerException.
    return dailyMaxInCents;
  }

  /**
   * A string representing the user's success rate for decentralized max gifts.
   * @return decentralizedMaxGiftSuccessRate
  **/
  @ApiModelProperty(value = "A string representing the user's success rate for decentralized max gifts.")
  public String getDecentralizedMaxGiftSuccessRate() {
    return decentralizedMaxGiftSuccessRate;
  }

  /**
   * The number of decentralized max gifts the user has given out.
   * @return decentralizedMaxGiftsGiven
  **/
  @ApiModelProperty(value = "The number of decentralized max gifts the user has given out.")
  public Integer getDecentralizedMaxGiftsGiven() {
    return decentralizedMaxGiftsGiven;
  }

  /**
   * **Required.** The maximum amount, in cents, any user can cash out in a day.
   * @return globalDailyMaxInCents
  **/
  @ApiModelProperty(required = true, value = "The maximum amount, in cents, any user can cash out in a day.")
  public Integer getGlobalDailyMaxInCents() {
    return globalDailyMaxInCents;
  }

  /**
   * **Required.** The maximum possible amount, in cents, a user can cash out per pay period.
   * @return highestPayPeriodMaxInCents
  **/
  @ApiModelProperty(required = true, value = "The maximum possible amount, in cents, a user can cash out per pay period.")
  public Integer getHighestPayPeriodMaxInCents() {
    return highestPayPeriodMaxInCents;
  }

  /**
   * **Required.** A list of pay period max factors that contribute to the user's pay period max amount.
   * @return payPeriodMaxFactors
  **/
  @ApiModelProperty(required = true, value = "A list of pay period max factors that contribute to the user's pay period max amount.")
  public List<PayPeriodMaxFactor> getPayPeriodMaxFactors() {
    return payPeriodMaxFactors;
  }

  /**
   * The maximum amount, in cents, the user can cash out per pay period.
   * @return payPeriodMaxInCents
  **/
  @ApiModelProperty(value = "The maximum amount, in cents, the user can cash out per pay period.")
  public Integer getPayPeriodMaxInCents() {
    return payPeriodMaxInCents;
  }

  /**
   * The date in which the pay period max is refreshed, in milliseconds since 1970 UTC.
   * @return payPeriodMaxRefreshDate
  **/
  @ApiModelProperty(value = "The date in which the pay period max is refreshed, in milliseconds since 1970 UTC.")
  public BigDecimal getPayPeriodMaxRefreshDate() {
    return payPeriodMaxRefreshDate;
  }

  /**
   * A reason for why the pay period max is not available for the user.
   * @return payPeriodMaxUnavailableReason
  **/
  @ApiModelProperty(value = "A reason for why the pay period max is not available for the user.")
  public PayPeriodMaxUnavailableReasonEnum getPayPeriodMaxUnavailableReason() {
    return payPeriodMaxUnavailableReason;
  }

  /**
   * The amount in cents that the user's max has increased, separately from the normal process.
   * @return temporaryPayPeriodMaxIncreaseInCents
  **/
  @ApiModelProperty(value = "The amount in cents that the user's max has increased, separately from the normal process.")
  public Integer getTemporaryPayPeriodMaxIncreaseInCents() {
    return temporaryPayPeriodMaxIncreaseInCents;
  }

  /**
   * Setters accept null, which clears the field, and make no range check, so a negative cent
   * amount is stored as given.
   */
  public void setDailyMaxInCents(Integer dailyMaxInCents) {
    this.dailyMaxInCents = dailyMaxInCents;
  }

  public void setDecentralizedMaxGiftSuccessRate(String decentralizedMaxGiftSuccessRate) {
    this.decentralizedMaxGiftSuccessRate = decentralizedMaxGiftSuccessRate;
  }

  public void setDecentralizedMaxGiftsGiven(Integer decentralizedMaxGiftsGiven) {
    this.decentralizedMaxGiftsGiven = decentralizedMaxGiftsGiven;
  }

  public void setGlobalDailyMaxInCents(Integer globalDailyMaxInCents) {
    this.globalDailyMaxInCents = globalDailyMaxInCents;
  }

  public void setHighestPayPeriodMaxInCents(Integer highestPayPeriodMaxInCents) {
    this.highestPayPeriodMaxInCents = highestPayPeriodMaxInCents;
  }

  /**
   * Stores the caller's list reference itself, so later edits to that list show up in
   * getPayPeriodMaxFactors, equals and hashCode.
   */
  public void setPayPeriodMaxFactors(List<PayPeriodMaxFactor> payPeriodMaxFactors) {
    this.payPeriodMaxFactors = payPeriodMaxFactors;
  }

  public void setPayPeriodMaxInCents(Integer payPeriodMaxInCents) {
    this.payPeriodMaxInCents = payPeriodMaxInCents;
  }

  public void setPayPeriodMaxRefreshDate(BigDecimal payPeriodMaxRefreshDate) {
    this.payPeriodMaxRefreshDate = payPeriodMaxRefreshDate;
  }

  public void setPayPeriodMaxUnavailableReason(PayPeriodMaxUnavailableReasonEnum payPeriodMaxUnavailableReason) {
    this.payPeriodMaxUnavailableReason = payPeriodMaxUnavailableReason;
  }

  public void setTemporaryPayPeriodMaxIncreaseInCents(Integer temporaryPayPeriodMaxIncreaseInCents) {
    this.temporaryPayPeriodMaxIncreaseInCents = temporaryPayPeriodMaxIncreaseInCents;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // MaxDetailsControllerData, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MaxDetailsControllerData maxDetailsControllerData = (MaxDetailsControllerData) o;
    // Objects.equals treats two null fields as equal, so two fresh instances with nothing set
    // compare equal.
    return Objects.equals(this.dailyMaxInCents, maxDetailsControllerData.dailyMaxInCents) &&
        Objects.equals(this.globalDailyMaxInCents, maxDetailsControllerData.globalDailyMaxInCents) &&
        Objects.equals(this.payPeriodMaxInCents, maxDetailsControllerData.payPeriodMaxInCents) &&
        Objects.equals(this.highestPayPeriodMaxInCents, maxDetailsControllerData.highestPayPeriodMaxInCents) &&
        Objects.equals(this.payPeriodMaxRefreshDate, maxDetailsControllerData.payPeriodMaxRefreshDate) &&
        Objects.equals(this.payPeriodMaxUnavailableReason, maxDetailsControllerData.payPeriodMaxUnavailableReason) &&
        Objects.equals(this.payPeriodMaxFactors, maxDetailsControllerData.payPeriodMaxFactors) &&
        Objects.equals(this.decentralizedMaxGiftsGiven, maxDetailsControllerData.decentralizedMaxGiftsGiven) &&
        Objects.equals(this.decentralizedMaxGiftSuccessRate, maxDetailsControllerData.decentralizedMaxGiftSuccessRate) &&
        Objects.equals(this.temporaryPayPeriodMaxIncreaseInCents, maxDetailsControllerData.temporaryPayPeriodMaxIncreaseInCents);
  }

  @Override
  public int hashCode() {
    // Seeded with 17 * 31; each field is added and the sum multiplied by 31
    int result = BitArithmetic.add(527, dailyMaxInCents == null ? 0 : dailyMaxInCents.hashCode()) * 31;
    // Plain int arithmetic wraps silently on overflow, which does no harm to a hash; a null field
    // adds 0 at its step, and because each step is multiplied by 31 again, a field's position in
    // the chain shapes the result as well as its value.
    result = (result + (globalDailyMaxInCents == null ? 0 : globalDailyMaxInCents.hashCode())) * 31;
    result = BitArithmetic.add(result, payPeriodMaxInCents == null ? 0 : payPeriodMaxInCents.hashCode()) * 31;
    result = (result + (highestPayPeriodMaxInCents == null ? 0 : highestPayPeriodMaxInCents.hashCode())) * 31;
    result = (result + (payPeriodMaxRefreshDate == null ? 0 : payPeriodMaxRefreshDate.hashCode())) * 31;
    result = (result + (payPeriodMaxUnavailableReason == null ? 0 : payPeriodMaxUnavailableReason.hashCode())) * 31;
    result = (result + (payPeriodMaxFactors == null ? 0 : payPeriodMaxFactors.hashCode())) * 31;
    result = (result + (decentralizedMaxGiftsGiven == null ? 0 : decentralizedMaxGiftsGiven.hashCode())) * 31;
    result = (result + (decentralizedMaxGiftSuccessRate == null ? 0 : decentralizedMaxGiftSuccessRate.hashCode())) * 31;
    // The last field is added without a final multiply by 31, and the chain covers the same ten
    // fields, in the same order, that equals compares.
    return IntOps.add(result,
        temporaryPayPeriodMaxIncreaseInCents != null ? temporaryPayPeriodMaxIncreaseInCents.hashCode() : 0);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line, null prints as null, and the factor list prints through its
    // own toString with no extra indentation.
    sb.append("class MaxDetailsControllerData {\n");
    
    sb.append("  dailyMaxInCents: ").append(dailyMaxInCents).append("\n");
    sb.append("  globalDailyMaxInCents: ").append(globalDailyMaxInCents).append("\n");
    sb.append("  payPeriodMaxInCents: ").append(payPeriodMaxInCents).append("\n");
    sb.append("  highestPayPeriodMaxInCents: ").append(highestPayPeriodMaxInCents).append("\n");
    sb.append("  payPeriodMaxRefreshDate: ").append(payPeriodMaxRefreshDate).append("\n");
    sb.append("  payPeriodMaxUnavailableReason: ").append(payPeriodMaxUnavailableReason).append("\n");
    sb.append("  payPeriodMaxFactors: ").append(payPeriodMaxFactors).append("\n");
    sb.append("  decentralizedMaxGiftsGiven: ").append(decentralizedMaxGiftsGiven).append("\n");
    sb.append("  decentralizedMaxGiftSuccessRate: ").append(decentralizedMaxGiftSuccessRate).append("\n");
    sb.append("  temporaryPayPeriodMaxIncreaseInCents: ").append(temporaryPayPeriodMaxIncreaseInCents).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
