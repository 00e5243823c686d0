/*
 * Lists the destinations the work email verification flow can move to, as a sealed Parcelable type
 * so that one event can be passed in a Bundle or Intent. Some events carry how they are shown,
 * such as back-stack use or the back icon, and others carry the current work email.
 */
package com.landemex.features.workemailverification.ui

import android.os.Parcelable
import com.landemex.R
import kotlinx.android.parcel.Parcelize

sealed class WorkEmailVerificationNavigationEvent : Parcelable {
    @Parcelize
    object GoHome : WorkEmailVerificationNavigationEvent()

    @Parcelize
    object ExitFlow : WorkEmailVerificationNavigationEvent()

    /**
     * By default it does not go on the back stack and uses the close icon, whereas
     * GotoReceiveEmailFail goes on it by default.
     */
    @Parcelize
    data class GotoSubmit(
        val addToBackStack: Boolean = false,
        val backDrawable: Int = R.drawable.ic_close_purple_24dp
    ) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    object GotoSentSuccess : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoReceiveEmailFail(val addToBackStack: Boolean = true) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoManageWorkEmail(val workEmail: String) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoChangeWorkEmail(val workEmail: String) : WorkEmailVerificationNavigationEvent()
}
