/*
 * Bank connection health states that can be parcelled, grouped by the kind of problem. Each of the
 * 24 constants has a value equal to its own name. Parceling writes the constant name and reads it
 * back with valueOf, so the order of constants and their ordinals do not affect parcels. Renaming
 * or removing a constant makes older parcels with that name throw on read.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Parcel
import android.os.Parcelable

enum class ConnectionStatusModel(val value: String) : Parcelable {
    /**
     * Connected with no action needed.
     */
    Healthy(value = "Healthy"),
    UnverifiedLoginCredentials(value = "UnverifiedLoginCredentials"),

    /// Classic login errors...
    InvalidCredentials(value = "InvalidCredentials"),
    InvalidUserName(value = "InvalidUserName"),
    InvalidPassword(value = "InvalidPassword"),
    InvalidPin(value = "InvalidPin"),

    // Security question errors...
    PendingAnswersToSecurityQuestions(value = "PendingAnswersToSecurityQuestions"),
    IncorrectAnswersToSecurityQuestions(value = "IncorrectAnswersToSecurityQuestions"),

    // Restricted settings errors...
    BlockedByRestrictiveSettings(value = "BlockedByRestrictiveSettings"),

    /**
     * Sits outside the comment groups around it.
     */
    InvalidCredentialsUpdate(value = "InvalidCredentialsUpdate"),

    // Account lock errors...
    UserActionRequiredAtFi(value = "UserActionRequiredAtFi"),
    PasswordChangeRequiredAtFi(value = "PasswordChangeRequiredAtFi"),
    AccountLockedAtFi(value = "AccountLockedAtFi"),

    // Account opening errors...
    NoAccountsAreAvailableAtFi(value = "NoAccountsAreAvailableAtFi"),
    AccountSetupIncompleteAtFi(value = "AccountSetupIncompleteAtFi"),
    SecurityReset(value = "SecurityReset"),

    /**
     * The entries from here down belong to no group; BankUnsupported is also the fallback when
     * converting network statuses that have no matching constant here.
     */
    BankUnsupported(value = "BankUnsupported"),
    UnresponsiveDueToProviderError(value = "UnresponsiveDueToProviderError"),
    UnresponsiveDueToAhError(value = "UnresponsiveDueToAhError"),
    PendingDelete(value = "PendingDelete"),
    Deleted(value = "Deleted"),
    Pending(value = "Pending"),
    PendingProviderAction(value = "PendingProviderAction"),
    AwaitingEmailValidation(value = "AwaitingEmailValidation");

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable runtime can find it.
         */
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ConnectionStatusModel> {
                override fun createFromParcel(parcel: Parcel) =
                    valueOf(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<ConnectionStatusModel>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name, which equals value for every constant here.
        dest.writeString(name)
    }
}
