/*
 * Holds five cashout figures as a plain data object. Gson reads and writes it using the
 * capitalised JSON keys given in @SerializedName, while the Swagger annotations only describe the
 * model. No rule here links the values, and no used amount is compared with its limit. equals,
 * hashCode and toString all walk the same five fields in the same order, so objects equal by value
 * also hash alike.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "")
public class CashoutLimits {
  
  /**
   * Typed as Integer, unlike the four BigDecimal amounts, so it holds only whole numbers.
   */
  @SerializedName("MaxAvailable")
  private Integer maxAvailable = null;

  @SerializedName("DailyLimit")
  private BigDecimal dailyLimit = null;

  @SerializedName("PeriodUsed")
  private BigDecimal periodUsed = null;

  @SerializedName("PeriodLimit")
  private BigDecimal periodLimit = null;

  @SerializedName("DailyUsed")
  private BigDecimal dailyUsed = null;

  /**
   * required = true only documents the Swagger model; every field starts null and stays null when
   * Gson finds no matching key, so callers must check before unboxing or doing arithmetic.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getMaxAvailable() {
    return maxAvailable;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getDailyLimit() {
    return dailyLimit;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getPeriodUsed() {
    return periodUsed;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getPeriodLimit() {
    return periodLimit;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getDailyUsed() {
    return dailyUsed;
  }


  public void setDailyLimit(BigDecimal dailyLimit) {
    this.dailyLimit = dailyLimit;
  }

  public void setDailyUsed(BigDecimal dailyUsed) {
    this.dailyUsed = dailyUsed;
  }

  public void setMaxAvailable(Integer maxAvailable) {
    this.maxAvailable = maxAvailable;
  }

  public void setPeriodLimit(BigDecimal periodLimit) {
    this.periodLimit = periodLimit;
  }

  public void setPeriodUsed(BigDecimal periodUsed) {
    this.periodUsed = periodUsed;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CashoutLimits cashoutLimits = (CashoutLimits) o;
    // BigDecimal.equals also compares scale, so a daily limit of 100.0 in one object and 100.00 in
    // another makes them unequal even though compareTo would call the amounts the same.
    return (this.maxAvailable == null ? cashoutLimits.maxAvailable == null : this.maxAvailable.equals(cashoutLimits.maxAvailable)) &&
        (this.dailyLimit == null ? cashoutLimits.dailyLimit == null : this.dailyLimit.equals(cashoutLimits.dailyLimit)) &&
        (this.periodUsed == null ? cashoutLimits.periodUsed == null : this.periodUsed.equals(cashoutLimits.periodUsed)) &&
        (this.periodLimit == null ? cashoutLimits.periodLimit == null : this.periodLimit.equals(cashoutLimits.periodLimit)) &&
        (this.dailyUsed == null ? cashoutLimits.dailyUsed == null : this.dailyUsed.equals(cashoutLimits.dailyUsed));
  }

  @Override
  public int hashCode() {
    // When every field is null, 17 is multiplied by 31 five times, giving 486695567, which still
    // fits in an int.
    int result = 17;
    result = 31 * result + (maxAvailable == null ? 0: maxAvailable.hashCode());
    result = 31 * result + (dailyLimit == null ? 0: dailyLimit.hashCode());
    result = 31 * result + (periodUsed == null ? 0: periodUsed.hashCode());
    result = 31 * result + (periodLimit == null ? 0: periodLimit.hashCode());
    result = 31 * result + (dailyUsed == null ? 0: dailyUsed.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CashoutLimits {\n");
    
    // StringBuilder.append writes a null field as the text "null".
    sb.append("  maxAvailable: ").append(maxAvailable).append("\n");
    sb.append("  dailyLimit: ").append(dailyLimit).append("\n");
    sb.append("  periodUsed: ").append(periodUsed).append("\n");
    sb.append("  periodLimit: ").append(periodLimit).append("\n");
    sb.append("  dailyUsed: ").append(dailyUsed).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
