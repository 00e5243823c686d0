/*
 * Carries a work-email status together with the address itself, mapped by Gson from the keys
 * WorkEmailStatus and WorkEmail. The status is a nested enum, so the JSON value must match a
 * constant name exactly. Both fields are optional in the API description and start null.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * WEV status and unencrypted email
 */
@ApiModel(description = "WEV status and unencrypted email")
public class WorkEmailInformationMessage {

  @SerializedName("WorkEmailStatus")
  private WorkEmailStatusEnum workEmailStatus = null;

  @SerializedName("WorkEmail")
  private String workEmail = null;

  /**
   * Gets or Sets workEmailStatus
   */
  public enum WorkEmailStatusEnum {
    /**
     * Gson reads and writes these constants by their exact names, so renaming one changes the JSON
     * text expected on the wire; a string that matches no constant is read as null rather than
     * raising an error.
     */
    OptOut,
    Error,
    Verified,
    Pending,
    ToBeVerified,
    Blocked
  }

  /**
   * Get workEmailStatus
   * @return workEmailStatus
   */
  @ApiModelProperty(value = "")
  public WorkEmailStatusEnum getWorkEmailStatus() {
    return workEmailStatus;
  }

  public void setWorkEmailStatus(WorkEmailStatusEnum workEmailStatus) {
    this.workEmailStatus = workEmailStatus;
  }

  /**
   * Get workEmail
   * @return workEmail
   */
  @ApiModelProperty(value = "")
  public String getWorkEmail() {
    return workEmail;
  }

  public void setWorkEmail(String workEmail) {
    this.workEmail = workEmail;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkEmailInformationMessage workEmailInformationMessage = (WorkEmailInformationMessage) o;
    return Objects.equals(this.workEmailStatus, workEmailInformationMessage.workEmailStatus) &&
        Objects.equals(this.workEmail, workEmailInformationMessage.workEmail);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With both fields null the result is (17*31 + 0)*31 + 0 = 16337; a set enum adds its
    // identity-based hash, which can differ between JVM runs, so the value is not stable across
    // processes.
    result = 31 * result + Objects.hashCode(workEmailStatus);
    result = 31 * result + Objects.hashCode(workEmail);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkEmailInformationMessage {\n");
    
    // The enum does not override toString, so the constant prints by its name.
    sb.append("  workEmailStatus: ").append(workEmailStatus).append("\n");
    sb.append("  workEmail: ").append(workEmail).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
