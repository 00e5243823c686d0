/*
 * Carries an update to one employer record: the employer id plus pay, commute and timesheet
 * categories, each picked from an enum nested in this class. Gson binds the four fields to
 * capitalized JSON keys. employerId and payType are marked required in the model description,
 * while the commute and timesheet types are optional. equals, hashCode and toString each walk the
 * four fields in the same order.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UpdateEmployerData {
  
/**
 * Gson writes and reads each constant by its exact name; an unlisted name in incoming JSON becomes
 * null for that field.
 */
public enum CommuteTypeEnum {
  Commute, CommuteClient, Home,  };
  
public enum TimesheetTypeEnum {
  Online, Paper,  };
  
public enum PayTypeEnum {
  Marketplace, Hourly, Salary, Other, Unspecified, GovtBenefits,  };
  
  /**
   * Boxed so a missing id stays null; equals compares it by value with Integer.equals.
   */
  @SerializedName("EmployerId")
  private Integer employerId = null;
  
  @SerializedName("PayType")
  private PayTypeEnum payType = null;
  
  @SerializedName("CommuteType")
  private CommuteTypeEnum commuteType = null;
  
  @SerializedName("TimesheetType")
  private TimesheetTypeEnum timesheetType = null;

  
  @ApiModelProperty(required = true, value = "")
  public Integer getEmployerId() {
    return employerId;
  }
  public void setEmployerId(Integer employerId) {
    this.employerId = employerId;
  }

  
  @ApiModelProperty(required = true, value = "")
  public PayTypeEnum getPayType() {
    return payType;
  }
  public void setPayType(PayTypeEnum payType) {
    this.payType = payType;
  }

  
  @ApiModelProperty(value = "")
  public CommuteTypeEnum getCommuteType() {
    return commuteType;
  }
  public void setCommuteType(CommuteTypeEnum commuteType) {
    this.commuteType = commuteType;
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateEmployerData updateEmployerData = (UpdateEmployerData) o;
    // Each field is compared null-aware: two nulls match, and a null against a value does not.
    // Enum fields compare by identity through equals.
    return (this.employerId == null ? updateEmployerData.employerId == null : this.employerId.equals(updateEmployerData.employerId)) &&
        (this.payType == null ? updateEmployerData.payType == null : this.payType.equals(updateEmployerData.payType)) &&
        (this.commuteType == null ? updateEmployerData.commuteType == null : this.commuteType.equals(updateEmployerData.commuteType)) &&
        (this.timesheetType == null ? updateEmployerData.timesheetType == null : this.timesheetType.equals(updateEmployerData.timesheetType));
  }

  @Override
  public int hashCode() {
    // Combines the four fields in declaration order from a 527 seed, multiplying by 31 between
    // fields; null fields add 0. Because enum hashes are identity-based, the result is stable only
    // within one JVM run.
    int result = BitArithmetic.add(527, employerId == null ? 0 : employerId.hashCode()) * 31;
    result = result + (payType == null ? 0 : payType.hashCode());
    result = BitArithmetic.add(result * 31, commuteType == null ? 0 : commuteType.hashCode()) * 31;
    return IntOps.add(result, timesheetType == null ? 0 : timesheetType.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateEmployerData {\n");
    
    sb.append("  employerId: ").append(employerId).append("\n");
    sb.append("  payType: ").append(payType).append("\n");
    sb.append("  commuteType: ").append(commuteType).append("\n");
    sb.append("  timesheetType: ").append(timesheetType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
