/*
 * Holds a sign-up screen-view payload in which screenName is a plain String and source defaults to
 * null. It has no @SerializedName annotations, so Gson uses the property names as JSON keys.
 */
package com.ralvorio.tracking.models

data class UserViewedSignUpParameters(val screenName: String,
                                      val source: String? = null) : LoggingParamsBase {
    enum class ScreenName(val value: String) {
        EnterBankAccountLearnMore("Enter Bank Account Learn More"),
        EmployerListLearnMore("Employer List Learn More"),
        AddEmployer("Add Employer"),
        CreatePIN("Create PIN"),
        EnableBiometricOrPin("Enable Biometric or Pin"),
        NewUserEducationEarnings("New User Education Earnings"),
        NewUserEducationCashout("New User Education Cashout"),
        NewUserEducationMax("New User Education Max"),
        NewUserEducationTips("New User Education Tips"),
        ReviewingBankAccount("Reviewing Bank Account")
    }
}
