package com.ralvorio.earnings.workemailverification.ui

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Where the work email verification flow goes next. Parcelable so that an event travels in a
 * fragment's arguments and in the activity's intent.
 */
sealed class WorkEmailVerificationNavigationEvent : Parcelable {
    @Parcelize
    object GoHome : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class ExitFlow(val wevStatusChanged: Boolean = false) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoSubmit(
        val addToBackStack: Boolean = false,
        @DrawableRes val imageRes: Int = 2131232716,
    ) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoSentSuccess(@DrawableRes val backDrawable: Int = 2131232716) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoReceiveEmailFail(val addToBackStack: Boolean = true) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoManageWorkEmail(val workEmail: String) : WorkEmailVerificationNavigationEvent()

    @Parcelize
    data class GotoChangeWorkEmail(val workEmail: String) : WorkEmailVerificationNavigationEvent()
}
