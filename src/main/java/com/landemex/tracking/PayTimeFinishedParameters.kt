/*
 * Holds the parameters logged for the pay time finished event, serialized by Gson under each
 * annotated key. payType, workHoursType and commuteType are required non-null strings. The pay
 * source, checking-account flag, unemployment state, payment type and bank account type are
 * optional and default to null.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class PayTimeFinishedParameters(
  @SerializedName(value = "payType")
  val payType: String,
  @SerializedName(value = "workHoursType")
  val workHoursType: String,
  @SerializedName(value = "commuteType")
  val commuteType: String,
  @SerializedName(value = "primaryPaySource")
  val primaryPaySource: PayTimeFinishedParameters.PrimaryPaySource? = null,
  @SerializedName(value = "isCheckingAccount")
  val isCheckingAccount: Boolean? = null,
  @SerializedName(value = "unemploymentState")
  val unemploymentState: String? = null,
  @SerializedName(value = "paymentType")
  val paymentType: String? = null,
  @SerializedName(value = "bankAccountType")
  val bankAccountType: String? = null,
) : LoggingParamsBase {

  /**
   * Gson serializes Employment as "employment" and Unemployment as "unemployment", the same
   * strings kept in value for code that reads the constant directly.
   */
  enum class PrimaryPaySource(val value: String) {

    @SerializedName(value = "employment")
    Employment(value = "employment"),

    @SerializedName(value = "unemployment")
    Unemployment(value = "unemployment"),
  }

}
