/*
 * Holds one errorType field, limited to the nested ErrorType enum, and implements
 * LoggingParamsBase. Gson writes the field under the key errorType and writes each constant as its
 * @SerializedName string, which the constant's value property repeats.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * errorType has no default, so there is no no-arg constructor. Gson then builds instances without
 * running a constructor, and JSON that lacks errorType produces a null field despite the non-null
 * type.
 */
data class UserViewedErrorMessageParameters (
  @SerializedName("errorType")
  val errorType: ErrorType

) : LoggingParamsBase {

  /**
   * Gson matches constants by the annotation string, not by value. An unknown string read from
   * JSON becomes null.
   */
  enum class ErrorType(val value: String) {
    @SerializedName("TY Tip Jar max character limit") TYTipJarMaxCharacterLimit("TY Tip Jar max character limit"),
    @SerializedName("TY Tip Jar max goal amount limit") TYTipJarMaxGoalAmountLimit("TY Tip Jar max goal amount limit"),
    @SerializedName("TY Max daily transfer limit") TYMaxDailyTransferLimit("TY Max daily transfer limit"),
    @SerializedName("TY Tip Jar max balance limit") TYTipJarMaxBalanceLimit("TY Tip Jar max balance limit"),
    @SerializedName("TY Max Tip Jar limit") TYMaxTipJarLimit("TY Max Tip Jar limit"),
    @SerializedName("Health Aid Bill Submission Failed") HealthAidBillSubmissionFailed("Health Aid Bill Submission Failed"),
    @SerializedName("Health Aid Image Upload Failed") HealthAidImageUploadFailed("Health Aid Image Upload Failed"),
    @SerializedName("WEV Invalid Email Address Format") WEVInvalidEmailAddressFormat("WEV Invalid Email Address Format"),
    @SerializedName("WEV Public Domain Email Address") WEVPublicDomainEmailAddress("WEV Public Domain Email Address"),

  }

}
