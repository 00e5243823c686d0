/*
 * Parameters for a press on a home screen button, serialized by Gson under the annotated keys.
 * buttonName is required and non-null, while the flags, intercept reason and app link type are
 * optional and default to null. Nullable Booleans let an unset flag be left out of the JSON under
 * Gson's default null handling instead of being sent as false. equals compares all five fields and
 * hashCode folds them in declaration order.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public class UserPressedHomeScreenButtonParameters(
  @SerializedName("buttonName") private val buttonName: ButtonName,
  @SerializedName("isNew") private val isNew: Boolean? = null,
  @SerializedName("interceptReason") private val interceptReason: String? = null,
  @SerializedName("hasBadge") private val hasBadge: Boolean? = null,
  @SerializedName("appLinkType") private val appLinkType: String? = null,
) : LoggingParamsBase {
  /**
   * The annotation text is what reaches the JSON and it keeps irregular casing, such as "Payroll
   * Work info", "Linked bank account" and "rfpayNowConfirmation"; renaming a constant leaves the
   * output unchanged, but editing an annotation changes the label sent.
   */
  public enum class ButtonName(private val value: String) {
    @SerializedName("Referrals")
    Referrals("Referrals"),

    @SerializedName("Calendar")
    Calendar("Calendar"),

    @SerializedName("Earnings")
    Earnings("Earnings"),

    @SerializedName("Cashout")
    Cashout("Cashout"),

    @SerializedName("Upload Bank Transactions")
    UploadBankTransactions("Upload Bank Transactions"),

    @SerializedName("Upload Paystub")
    UploadPaystub("Upload Paystub"),

    @SerializedName("Show Setup Progress")
    ShowSetupProgress("Show Setup Progress"),

    @SerializedName("Max Info")
    MaxInfo("Max Info"),

    @SerializedName("Add Timesheet")
    AddTimesheet("Add Timesheet"),

    @SerializedName("Lightning Speed")
    LightningSpeed("Lightning Speed"),

    @SerializedName("Balance Shield")
    BalanceShield("Balance Shield"),

    @SerializedName("My Profile")
    MyProfile("My Profile"),

    @SerializedName("Manage Security")
    ManageSecurity("Manage Security"),

    @SerializedName("Notification Settings")
    NotificationSettings("Notification Settings"),

    @SerializedName("Work Info")
    WorkInfo("Work Info"),

    @SerializedName("Work Profile")
    WorkProfile("Work Profile"),

    @SerializedName("Payroll Work info")
    PayrollWorkInfo("Payroll Work info"),

    @SerializedName("Employer Partnership")
    EmployerPartnership("Employer Partnership"),

    @SerializedName("My Bank")
    MyBank("My Bank"),

    @SerializedName("Debit Card")
    DebitCard("Debit Card"),

    @SerializedName("Linked bank account")
    LinkedBankAccount("Linked bank account"),

    @SerializedName("Refer a Friend")
    ReferAFriend("Refer a Friend"),

    @SerializedName("Location Tracking")
    LocationTracking("Location Tracking"),

    @SerializedName("Terms Of Service")
    TermsOfService("Terms Of Service"),

    @SerializedName("Privacy Policy")
    PrivacyPolicy("Privacy Policy"),

    @SerializedName("Log Out")
    LogOut("Log Out"),

    @SerializedName("Intercept")
    Intercept("Intercept"),

    @SerializedName("Notification Icon")
    NotificationIcon("Notification Icon"),

    @SerializedName("App Link")
    AppLink("App Link"),

    @SerializedName("Chime change bank")
    ChimeChangeBank("Chime change bank"),

    @SerializedName("rfpayNowConfirmation")
    RfPayNowConfirmation("rfpayNowConfirmation"),

    @SerializedName("Info")
    Info("Info");

    /**
     * Returns the constructor text, which matches each constant's annotation, for callers that
     * need the label as a String.
     */
    public fun getValue(): String {
      return value
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPressedHomeScreenButtonParameters) return false
    if (buttonName != other.buttonName) return false
    // Null and false are distinct here, so an instance with isNew null is not equal to one with
    // isNew false.
    if (isNew != other.isNew) return false
    if (interceptReason != other.interceptReason) return false
    if (hasBadge != other.hasBadge) return false
    if (appLinkType != other.appLinkType) return false
    return true
  }

  public override fun hashCode(): Int {
    // Starts from the required button's hash h; with every optional field null each step
    // multiplies by 31 and adds 0, giving 31^4 times h, that is 923521 times h, wrapped on Int
    // overflow.
    var result = buttonName.hashCode()
    result = 31 * result + (isNew?.hashCode() ?: 0)
    result = 31 * result + (interceptReason?.hashCode() ?: 0)
    result = 31 * result + (hasBadge?.hashCode() ?: 0)
    result = 31 * result + (appLinkType?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "UserPressedHomeScreenButtonParameters(buttonName=$buttonName, isNew=$isNew, interceptReason=$interceptReason, hasBadge=$hasBadge, appLinkType=$appLinkType)"
  }
}
