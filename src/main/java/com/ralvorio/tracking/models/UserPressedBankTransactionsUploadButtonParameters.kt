/*
 * Parameters for a press inside the bank transactions upload flow, serialized by Gson under the
 * annotated keys. Every field is optional and defaults to null; the two enums restrict button and
 * screen to fixed labels while the home screen fields stay free text. equals and hashCode cover
 * all four fields.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public class UserPressedBankTransactionsUploadButtonParameters(
  @SerializedName("buttonName") private val buttonName: ButtonName? = null,
  @SerializedName("screenName") private val screenName: ScreenName? = null,
  @SerializedName("homeScreenState") private val homeScreenState: String? = null,
  @SerializedName("homeScreenStateDescription") private val homeScreenStateDescription: String? =
      null,
) : LoggingParamsBase {
  /**
   * Gson emits the annotation text, not the constant name, so LetsDoIt becomes "Lets Do It" and
   * UploadPDF becomes "Upload Bank Statement PDF"; getValue returns that same text.
   */
  public enum class ButtonName(private val value: String) {
    @SerializedName("Close")
    Close("Close"),

    @SerializedName("Submit")
    Submit("Submit"),

    @SerializedName("Done")
    Done("Done"),

    @SerializedName("Lets Do It")
    LetsDoIt("Lets Do It"),

    @SerializedName("Dialog Primary")
    DialogPrimary("Dialog Primary"),

    @SerializedName("Dialog Secondary")
    DialogSecondary("Dialog Secondary"),

    @SerializedName("Photo Library")
    PhotoLibrary("Photo Library"),

    @SerializedName("Take Photo")
    TakePhoto("Take Photo"),

    @SerializedName("Upload Bank Statement PDF")
    UploadPDF("Upload Bank Statement PDF"),

    @SerializedName("Cancel")
    Cancel("Cancel"),

    @SerializedName("Add More")
    AddMore("Add More"),

    @SerializedName("Photo")
    Photo("Photo"),

    @SerializedName("PDF")
    PDF("PDF"),

    @SerializedName("Delete")
    Delete("Delete");

    public fun getValue(): String {
      return value
    }
  }

  public enum class ScreenName(private val value: String) {
    @SerializedName("Success") Success("Success")
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPressedBankTransactionsUploadButtonParameters) return false
    if (buttonName != other.buttonName) return false
    if (screenName != other.screenName) return false
    if (homeScreenState != other.homeScreenState) return false
    if (homeScreenStateDescription != other.homeScreenStateDescription) return false
    return true
  }

  public override fun hashCode(): Int {
    // Nulls count as 0, so an instance built with no arguments hashes to 0; enum hashes come from
    // object identity, so they are stable only within one process.
    var result = buttonName?.hashCode() ?: 0
    result = 31 * result + (screenName?.hashCode() ?: 0)
    result = 31 * result + (homeScreenState?.hashCode() ?: 0)
    result = 31 * result + (homeScreenStateDescription?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "UserPressedBankTransactionsUploadButtonParameters(buttonName=$buttonName, screenName=$screenName, homeScreenState=$homeScreenState, homeScreenStateDescription=$homeScreenStateDescription)"
  }
}
