/*
 * Parameters for a help button press, recording only which screen the press came from. The
 * referring screen is optional; Gson skips null fields unless configured otherwise, so a
 * no-argument instance serializes as an empty object. Equality and hashing follow that one field.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

public class UserPressedHelpButtonParameters(
  @SerializedName("referringScreen") private val referringScreen: ReferringScreen? = null,
) : LoggingParamsBase {
  /**
   * Each constant serializes as its annotation text, for example MaxIncreaseResponseConfirmation
   * becomes "Max Increase Response Confirmation"; this enum has no getValue, so its value field is
   * not readable from outside.
   */
  public enum class ReferringScreen(private val value: String) {
    @SerializedName("Savings Landing") SavingsLanding("Savings Landing"),
    @SerializedName("Savings") Savings("Savings"),
    @SerializedName("Base Cash Out") BaseCashOut("Base Cash Out"),
    @SerializedName("Zendesk") Zendesk("Zendesk"),
    @SerializedName("Earnings Supplemental Info") EarningsSupplementalInfo("Earnings Supplemental Info"),
    @SerializedName("Home") Home("Home"),
    @SerializedName("Intercept") Intercept("Intercept"),
    @SerializedName("Lightning Speed Status") LightningSpeedStatus("Lightning Speed Status"),
    @SerializedName("Max Increase Request") MaxIncreaseRequest("Max Increase Request"),
    @SerializedName("Max Increase Response Confirmation") MaxIncreaseResponseConfirmation("Max Increase Response Confirmation"),
    @SerializedName("Max Increase Response") MaxIncreaseResponse("Max Increase Response"),
    @SerializedName("Menu") Menu("Menu"),
    @SerializedName("Pin") Pin("Pin"),
    @SerializedName("Camera") Camera("Camera"),
    @SerializedName("Profile") Profile("Profile"),
    @SerializedName("Invite") Invite("Invite"),
    @SerializedName("Work Email Verification") WorkEmailVerification("Work Email Verification"),
    @SerializedName("Work Email Verification Success") WorkEmailVerificationSuccess("Work Email Verification Success"),
    @SerializedName("Work Email Verification Email Not Received") WorkEmailVerificationEmailNotReceived("Work Email Verification Email Not Received")
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserPressedHelpButtonParameters) return false
    return referringScreen == other.referringScreen
  }

  public override fun hashCode(): Int {
    // A null screen hashes to 0; otherwise the enum constant's identity hash is used, which can
    // change between runs.
    return referringScreen?.hashCode() ?: 0
  }

  public override fun toString(): String {
    return "UserPressedHelpButtonParameters(referringScreen=$referringScreen)"
  }
}
