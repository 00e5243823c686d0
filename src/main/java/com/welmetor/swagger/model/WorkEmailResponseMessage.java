/*
 * Result of a work-email verification: a status enum naming the outcome plus an optional Boolean
 * flag, mapped by Gson from the keys WorkEmailVerificationStatus and Verified. The status is
 * marked required only in the API description; neither field is checked here, and the flag is
 * boxed, so it can be true, false or null.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * note: looks exactly like a RegisterBankAccountResponse
 */
@ApiModel(description = "note: looks exactly like a RegisterBankAccountResponse")
public class WorkEmailResponseMessage {

  @SerializedName("WorkEmailVerificationStatus")
  private WorkEmailVerificationStatusEnum workEmailVerificationStatus = null;

  @SerializedName("Verified")
  private Boolean verified = null;

  /**
   * Gets or Sets workEmailVerificationStatus
   */
  public enum WorkEmailVerificationStatusEnum {
    /**
     * Gson matches these constants by exact name in both directions, so their spelling is the JSON
     * contract; a status string not listed here becomes null on read.
     */
    Valid,
    IncorrectEmailFormat,
    PublicEmailDomain,
    DomainTypeNotAccepted,
    DomainNotMatchEmployer,
    UsernameNotMatch
  }

  /**
   * Get workEmailVerificationStatus
   * @return workEmailVerificationStatus
   */
  @ApiModelProperty(required = true, value = "")
  public WorkEmailVerificationStatusEnum getWorkEmailVerificationStatus() {
    return workEmailVerificationStatus;
  }

  public void setWorkEmailVerificationStatus(WorkEmailVerificationStatusEnum workEmailVerificationStatus) {
    this.workEmailVerificationStatus = workEmailVerificationStatus;
  }

  /**
   * Get verified
   * @return verified
   */
  @ApiModelProperty(value = "")
  public Boolean getVerified() {
    return verified;
  }

  public void setVerified(Boolean verified) {
    this.verified = verified;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkEmailResponseMessage workEmailResponseMessage = (WorkEmailResponseMessage) o;
    // Objects.equals treats null, true and false as three distinct values, so a missing flag never
    // equals an explicit one.
    return Objects.equals(this.workEmailVerificationStatus, workEmailResponseMessage.workEmailVerificationStatus) &&
        Objects.equals(this.verified, workEmailResponseMessage.verified);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Objects.hashCode(workEmailVerificationStatus);
    // Boolean.hashCode gives 1231 for true and 1237 for false; with a null status and verified
    // true the result is (17*31 + 0)*31 + 1231 = 17568.
    result = 31 * result + Objects.hashCode(verified);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkEmailResponseMessage {\n");
    
    sb.append("  workEmailVerificationStatus: ").append(workEmailVerificationStatus).append("\n");
    sb.append("  verified: ").append(verified).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
