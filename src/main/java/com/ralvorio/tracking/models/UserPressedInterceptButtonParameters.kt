/*
 * Parameters for a press on an intercept button, holding the intercept reason and button name as
 * strings plus an InterceptType, all required. Gson writes them under the annotated keys.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public class UserPressedInterceptButtonParameters(
  @SerializedName("interceptReason") private val interceptReason: String,
  @SerializedName("buttonName") private val buttonName: String,
  @SerializedName("interceptType") private val interceptType: InterceptType,
) : LoggingParamsBase {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPressedInterceptButtonParameters) return false
    if (interceptReason != other.interceptReason) return false
    if (buttonName != other.buttonName) return false
    return interceptType == other.interceptType
  }

  public override fun hashCode(): Int {
    // Folds the three fields in declaration order with multiplier 31, matching the fields equals
    // compares.
    var result = interceptReason.hashCode()
    result = 31 * result + (buttonName?.hashCode() ?: 0)
    result = 31 * result + interceptType.hashCode()
    return result
  }

  public override fun toString(): String {
    return "UserPressedInterceptButtonParameters(interceptReason=$interceptReason, buttonName=$buttonName, interceptType=$interceptType)"
  }
}
