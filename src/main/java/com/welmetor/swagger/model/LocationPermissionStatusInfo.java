package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * LocationPermissionStatusInfo
 */
@ApiModel(description = "")
public class LocationPermissionStatusInfo {
  /**
   * a code that should map to leanplum to display account and routing copy to a user.
   */
  public enum CopyCodeEnum {
    /**
     * Gson writes these constants as "Enabled" and "Disabled", so renaming one changes the JSON.
     */
    Enabled, Disabled
  }

  @SerializedName("copyCode")
  private CopyCodeEnum copyCode = null;


  /**
   * a code that should map to leanplum to display account and routing copy to a user.
   * @return copyCode
  **/
  @ApiModelProperty("a code that should map to leanplum to display account and routing copy to a user.")
  public CopyCodeEnum getCopyCode() {
    return copyCode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationPermissionStatusInfo locationPermissionStatusInfo = (LocationPermissionStatusInfo) o;
    return Objects.equals(this.copyCode, locationPermissionStatusInfo.copyCode);
  }

  @Override
  public int hashCode() {
    // 0x20f is 527 (17 * 31), so a null copyCode hashes to 527. Enum hashes are identity-based, so
    // the result for a non-null value varies between JVM runs.
    return 0x20f + (copyCode == null ? 0 : copyCode.hashCode());
  }


  public void setCopyCode(CopyCodeEnum copyCode) {
    this.copyCode = copyCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationPermissionStatusInfo {\n");
    
    sb.append("  copyCode: ").append(copyCode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
