/*
 * Pairs two TextFormat values for an activation section, accruedEarnings and employerName, which
 * Gson maps from JSON. Both are marked required in the API annotations but may still be null.
 * equals, hashCode and toString treat null like any other value.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class CoreHomeActivationInfo  {
  
  
  @SerializedName("AccruedEarnings")
  private TextFormat accruedEarnings = null;

  @SerializedName("EmployerName")
  private TextFormat employerName = null;

  @ApiModelProperty(required = true, value = "")
  public TextFormat getAccruedEarnings() {
    return accruedEarnings;
  }
  public void setAccruedEarnings(TextFormat accruedEarnings) {
    this.accruedEarnings = accruedEarnings;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getEmployerName() {
    return employerName;
  }
  public void setEmployerName(TextFormat employerName) {
    this.employerName = employerName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreHomeActivationInfo coreHomeActivationInfo = (CoreHomeActivationInfo) o;
    // Both fields must match, and two instances with both fields null are equal.
    return 
    	(this.accruedEarnings == null ? coreHomeActivationInfo.accruedEarnings == null : this.accruedEarnings.equals(coreHomeActivationInfo.accruedEarnings))    && 
    	(this.employerName == null ? coreHomeActivationInfo.employerName == null : this.employerName.equals(coreHomeActivationInfo.employerName))    ;

  }

  @Override
  public int hashCode() {
    // accruedEarnings is combined first and multiplied by 31 before employerName is added, so the
    // two fields carry different weight. Swapping values between them generally changes the
    // result.
    int result = IntOps.add(527, accruedEarnings == null ? 0 : accruedEarnings.hashCode()) * 31;
    return result + (employerName == null ? 0 : employerName.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreHomeActivationInfo {\n");
    
    sb.append("  accruedEarnings: ").append(accruedEarnings).append("\n");
    sb.append("  employerName: ").append(employerName).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
