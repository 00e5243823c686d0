package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public data class UserTappedButtonParameters(
  @SerializedName("buttonLabel") private val buttonLabel: ButtonLabel? = null,
) : LoggingParamsBase {
  public enum class ButtonLabel(private val value: String) {
    @SerializedName("TY New Tip Success Generate Plan") TYNewTipSuccessGeneratePlan("TY New Tip Success Generate Plan"),
    @SerializedName("TY New Tip Success Cancel Transfer") TYNewTipSuccessCancelTransfer("TY New Tip Success Cancel Transfer"),
  }
}
