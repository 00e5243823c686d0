package com.landemex.features.workemailverification.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class WevStatus: Parcelable {
    /**
     * None is never produced by the toModel mappers below.
     */
    None,
    ToBeVerified,
    Pending,
    Verified,
    Error,

    /** The owner of the email does not want to receive communication. */
    OptOut,

    /** The email is blocked to enroll in the Work Email program. */
    Blocked
}
