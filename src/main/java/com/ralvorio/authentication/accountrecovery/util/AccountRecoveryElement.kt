/*
 * Enum of account recovery labels whose Gson serialized names match their value strings, so each
 * constant is read and written as the same text it exposes.
 */
package com.ralvorio.authentication.accountrecovery.util

import com.google.gson.annotations.SerializedName

/**
 * Keep each SerializedName equal to its constructor value, or the JSON text and value will differ.
 */
internal enum class AccountRecoveryElement(val value: String) {
    @SerializedName("Continue with existing account")
    AccountRecoveryContinueWithExistingAccount("Continue with existing account"),

    @SerializedName("Other options")
    AccountRecoveryOtherOptions("Other options"),

    @SerializedName("Try with a different bank account")
    AccountRecoveryTryDifferentAccount("Try with a different bank account"),

    @SerializedName("Contact support")
    AccountRecoveryContactSupport("Contact support"),

    @SerializedName("Continue")
    AccountRecoveryContinue("Continue"),

    @SerializedName("Try again")
    AccountRecoveryRetry("Try again")
}
