/*
 * Holds three enum choices about a user's work arrangement: pay type, commute type and timesheet
 * type. Unlike the other models, Gson maps them under capitalized JSON keys (PayType, CommuteType
 * and TimesheetType), so lowercase keys in the JSON are not picked up. equals, hashCode and
 * toString use all three fields, so instances compare by value.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Data type for PayType values.
 */
@ApiModel(description = "")

public class PayTypeData {
  /**
   * Marked required in the annotation, but it starts null and nothing here rejects a null.
   */
  @SerializedName("PayType")
  private PayTypeEnum payType = null;

  @SerializedName("CommuteType")
  private CommuteTypeEnum commuteType = null;

  @SerializedName("TimesheetType")
  private TimesheetTypeEnum timesheetType = null;

  


@ApiModelProperty(value = "")
  public CommuteTypeEnum getCommuteType() {
    return commuteType;
  }

  public void setCommuteType(CommuteTypeEnum commuteType) {
    this.commuteType = commuteType;
  }

@ApiModelProperty(required = true, value = "")
  public PayTypeEnum getPayType() {
    return payType;
  }

  public void setPayType(PayTypeEnum payType) {
    this.payType = payType;
  }

@ApiModelProperty(value = "")
  public TimesheetTypeEnum getTimesheetType() {
    return timesheetType;
  }

  public void setTimesheetType(TimesheetTypeEnum timesheetType) {
    this.timesheetType = timesheetType;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PayTypeData payTypeData = (PayTypeData) o;
    // Null-aware comparison of all three fields; because enum constants are singletons, equals
    // here is the same as an identity check.
    return ((this.payType == null ? payTypeData.payType == null : this.payType.equals(payTypeData.payType))) &&
        ((this.commuteType == null ? payTypeData.commuteType == null : this.commuteType.equals(payTypeData.commuteType))) &&
        ((this.timesheetType == null ? payTypeData.timesheetType == null : this.timesheetType.equals(payTypeData.timesheetType)));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // The 17/31 fold; with all fields null the result is 506447, and swapping values between
    // fields changes the hash because each position has its own multiplier.
    result = 31 * result + (this.payType == null ? 0: this.payType.hashCode());
    result = 31 * result + (this.commuteType == null ? 0: this.commuteType.hashCode());
    result = 31 * result + (this.timesheetType == null ? 0: this.timesheetType.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayTypeData {\n");
    
    sb.append("  payType: ").append(payType).append("\n");
    sb.append("  commuteType: ").append(commuteType).append("\n");
    sb.append("  timesheetType: ").append(timesheetType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
  
        /**
         * Gson matches JSON strings to these constant names exactly, so a lowercase "online" is
         * read as null.
         */
        public enum TimesheetTypeEnum {
     Online, 
     Paper 
  }
  
      public enum CommuteTypeEnum {
     Commute, 
     CommuteClient, 
     Home 
  }
  
      public enum PayTypeEnum {
     Marketplace, 
     Hourly, 
     Salary, 
     Other, 
     /**
      * Unspecified is a separate constant from a null payType: a missing key gives null, not
      * Unspecified.
      */
     Unspecified, 
     GovtBenefits 
  }

}
