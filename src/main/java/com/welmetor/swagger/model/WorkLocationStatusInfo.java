/*
 * Reports where a user's work location setup stands through three fields: a status code from a
 * fixed set, whether skipping the step is allowed, and whether the user already asked to skip.
 * Gson maps the three fields to their JSON keys, and the two flags are boxed Booleans so a missing
 * key reads as null rather than false. equals, hashCode and toString cover all three fields in the
 * same order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * WorkLocationStatusInfo
 */
@ApiModel(description = "")
public class WorkLocationStatusInfo  {
  /**
   * Gets or Sets copyCode
   */
  public enum CopyCodeEnum {
    /**
     * The constant names are the exact JSON strings Gson matches, so renaming a constant changes
     * which values are accepted and emitted, and a string that matches none of them is read as
     * null.
     */
    AddressNotComplete,

    BusinessCantBeFound,

    CantSupportWorkType,

    InProgress,

    ResidentialArea,

    UnableToRecognizeEmployer,

    Verified,

    NoLocationSubmitted,

    Skipped,

  }

  /**
   * This field is optional in the model, so callers must handle null as well as the nine
   * constants.
   */
  @SerializedName("copyCode")
  private CopyCodeEnum copyCode = null;

  /**
   * Reads as null if the key is missing, despite the required flag on the getter, and unboxing it
   * then throws NullPointerException.
   */
  @SerializedName("allowSkip")
  private Boolean allowSkip = null;

  @SerializedName("skipPreviouslyRequested")
  private Boolean skipPreviouslyRequested = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkLocationStatusInfo workLocationStatusInfo = (WorkLocationStatusInfo) o;
    return Objects.equals(this.copyCode, workLocationStatusInfo.copyCode) && Objects.equals(this.allowSkip, workLocationStatusInfo.allowSkip) && Objects.equals(this.skipPreviouslyRequested, workLocationStatusInfo.skipPreviouslyRequested);
  }

   /**
   * Allow user to skip work location when LP variable automagicEarnings.phases.hourlyOnline.skipInterceptOption.enabled is true, Paytype is Hourly and TimesheetType is Online (not paper).
   * @return allowSkip
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "Allow user to skip work location when LP variable automagicEarnings.phases.hourlyOnline.skipInterceptOption.enabled is true, Paytype is Hourly and TimesheetType is Online (not paper).")
  public Boolean getAllowSkip() {
    return allowSkip;
  }

   /**
   * A code that should map to leanplum to display copy to a user.
   * @return copyCode
  **/
  @io.swagger.annotations.ApiModelProperty(value = "A code that should map to leanplum to display copy to a user.")
  public CopyCodeEnum getCopyCode() {
    return copyCode;
  }

   /**
   * True if a user previously requested to skip this setup step.
   * @return skipPreviouslyRequested
  **/
  @io.swagger.annotations.ApiModelProperty(value = "True if a user previously requested to skip this setup step.")
  public Boolean getSkipPreviouslyRequested() {
    return skipPreviouslyRequested;
  }


  @Override
  public int hashCode() {
    // Uses the same 527-seeded chain with a multiplier of 31, in the order equals compares the
    // fields. For example, with copyCode and allowSkip null and skipPreviouslyRequested true, the
    // result is 527 * 31 * 31 + 1231 = 507678.
    int result = 527 + (copyCode == null ? 0 : copyCode.hashCode());
    result = result * 31 + (allowSkip == null ? 0 : allowSkip.hashCode());
    return result * 31 + (skipPreviouslyRequested != null ? skipPreviouslyRequested.hashCode() : 0);
  }


  public void setAllowSkip(Boolean allowSkip) {
    this.allowSkip = allowSkip;
  }

  public void setCopyCode(CopyCodeEnum copyCode) {
    this.copyCode = copyCode;
  }

  public void setSkipPreviouslyRequested(Boolean skipPreviouslyRequested) {
    this.skipPreviouslyRequested = skipPreviouslyRequested;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkLocationStatusInfo {\n");
    
    // The enum prints by its constant name, for example "InProgress".
    sb.append("  copyCode: ").append(copyCode).append("\n");
    sb.append("  allowSkip: ").append(allowSkip).append("\n");
    sb.append("  skipPreviouslyRequested: ").append(skipPreviouslyRequested).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
