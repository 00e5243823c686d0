/*
 * Holds a user's daily and per-period usage and limits in cents, plus the time the current period
 * resets, as a Gson-mapped model with value equality. All five fields are BigDecimal and start as
 * null. equals, hashCode and toString each cover every field in the same order.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "")
public class AboutMaxesControllerData   {
  
  /**
   * Each field's JSON key is fixed by its annotation, so renaming the Java field does not change
   * the wire format.
   */
  @SerializedName("dailyUsedInCents")
  private BigDecimal dailyUsedInCents = null;

  @SerializedName("dailyMaxInCents")
  private BigDecimal dailyMaxInCents = null;

  @SerializedName("periodUsedInCents")
  private BigDecimal periodUsedInCents = null;

  @SerializedName("periodMaxInCents")
  private BigDecimal periodMaxInCents = null;

  /**
   * BigDecimal holds the millisecond count without rounding. Call longValue() on it before
   * building a Date.
   */
  @SerializedName("currentPeriodMaxEndDate")
  private BigDecimal currentPeriodMaxEndDate = null;


  /**
   * when the period for this user starts over.  In milliseconds since 1970
  **/
  @ApiModelProperty(required = true, value = "when the period for this user starts over.  In milliseconds since 1970")
  public BigDecimal getCurrentPeriodMaxEndDate() {
    return currentPeriodMaxEndDate;
  }
  public void setCurrentPeriodMaxEndDate(BigDecimal currentPeriodMaxEndDate) {
    this.currentPeriodMaxEndDate = currentPeriodMaxEndDate;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getDailyMaxInCents() {
    return dailyMaxInCents;
  }
  public void setDailyMaxInCents(BigDecimal dailyMaxInCents) {
    this.dailyMaxInCents = dailyMaxInCents;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getDailyUsedInCents() {
    return dailyUsedInCents;
  }
  public void setDailyUsedInCents(BigDecimal dailyUsedInCents) {
    this.dailyUsedInCents = dailyUsedInCents;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getPeriodMaxInCents() {
    return periodMaxInCents;
  }
  public void setPeriodMaxInCents(BigDecimal periodMaxInCents) {
    this.periodMaxInCents = periodMaxInCents;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getPeriodUsedInCents() {
    return periodUsedInCents;
  }
  public void setPeriodUsedInCents(BigDecimal periodUsedInCents) {
    this.periodUsedInCents = periodUsedInCents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AboutMaxesControllerData aboutMaxesControllerData = (AboutMaxesControllerData) o;
    // Fields compare by BigDecimal.equals, which also compares scale, so 100 and 100.00 cents
    // count as different. A null field equals only a null field.
    return (this.dailyUsedInCents == null ? aboutMaxesControllerData.dailyUsedInCents == null : this.dailyUsedInCents.equals(aboutMaxesControllerData.dailyUsedInCents)) &&
        (this.dailyMaxInCents == null ? aboutMaxesControllerData.dailyMaxInCents == null : this.dailyMaxInCents.equals(aboutMaxesControllerData.dailyMaxInCents)) &&
        (this.periodUsedInCents == null ? aboutMaxesControllerData.periodUsedInCents == null : this.periodUsedInCents.equals(aboutMaxesControllerData.periodUsedInCents)) &&
        (this.periodMaxInCents == null ? aboutMaxesControllerData.periodMaxInCents == null : this.periodMaxInCents.equals(aboutMaxesControllerData.periodMaxInCents)) &&
        (this.currentPeriodMaxEndDate == null ? aboutMaxesControllerData.currentPeriodMaxEndDate == null : this.currentPeriodMaxEndDate.equals(aboutMaxesControllerData.currentPeriodMaxEndDate));
  }

  @Override
  public int hashCode() {
    // Starts from 527, which is 17 * 31, and folds in each field's hash, with null contributing 0,
    // multiplying by 31 after every field but the last. BigDecimal.hashCode also depends on scale,
    // which keeps it in step with equals.
    int result = IntArithmetic.add(527, this.dailyUsedInCents == null ? 0 : this.dailyUsedInCents.hashCode()) * 31;
    result = BitArithmetic.add(result, this.dailyMaxInCents == null ? 0 : this.dailyMaxInCents.hashCode()) * 31;
    // This step uses plain int addition, which wraps on overflow instead of throwing.
    result = (result + (this.periodUsedInCents == null ? 0 : this.periodUsedInCents.hashCode())) * 31;
    result = BitArithmetic.add(result, this.periodMaxInCents == null ? 0 : this.periodMaxInCents.hashCode()) * 31;
    return IntOps.add(result, this.currentPeriodMaxEndDate == null ? 0 : this.currentPeriodMaxEndDate.hashCode());
  }

  @Override
  public String toString()  {
    // Output is one field per line, and a null prints as the text null, e.g. "  dailyMaxInCents:
    // null".
    StringBuilder sb = new StringBuilder();
    sb.append("class AboutMaxesControllerData {\n");
    
    sb.append("  dailyUsedInCents: ").append(dailyUsedInCents).append("\n");
    sb.append("  dailyMaxInCents: ").append(dailyMaxInCents).append("\n");
    sb.append("  periodUsedInCents: ").append(periodUsedInCents).append("\n");
    sb.append("  periodMaxInCents: ").append(periodMaxInCents).append("\n");
    sb.append("  currentPeriodMaxEndDate: ").append(currentPeriodMaxEndDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
