package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
* Parameters for User Pressed Bank Transactions Upload Button Analytics Logging
*/
data class UserPressedBankTransactionsUploadButtonParameters (

  /* The button the user pressed. */
  @SerializedName("buttonName")
  val buttonName: ButtonName? = null,

  /* The screen on which the button was pressed. */
  @SerializedName("screenName")
  val screenName: ScreenName? = null
) : LoggingParamsBase {
  /**
  * The button the user pressed.
  *
  * Values: Close,Submit,Done,Lets Do It,Dialog Primary,Dialog Secondary
  */

  enum class ButtonName(val value: kotlin.String) {

    /**
     * These strings are capitalized, unlike the setup enums; the log receives them with their
     * exact case.
     */
    @SerializedName("Close") Close("Close"),
    @SerializedName("Submit") Submit("Submit"),
    @SerializedName("Done") Done("Done"),
    /**
     * "Lets Do It" has no apostrophe, and the logged value must match it exactly.
     */
    @SerializedName("Lets Do It") LetsDoIt("Lets Do It"),
    @SerializedName("Dialog Primary") DialogPrimary("Dialog Primary"),
    @SerializedName("Dialog Secondary") DialogSecondary("Dialog Secondary");
  }
  /**
  * The screen on which the button was pressed.
  *
  * Values: Screenshot Tutorial,Image Preview,Success
  */

  enum class ScreenName(val value: kotlin.String) {

    /**
     * Gson uses the annotation string, so this is logged as "Screenshot Tutorial", space included.
     */
    @SerializedName("Screenshot Tutorial") ScreenshotTutorial("Screenshot Tutorial"),
    @SerializedName("Image Preview") ImagePreview("Image Preview"),
    @SerializedName("Success") Success("Success");
  }
}
