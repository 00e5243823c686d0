/*
 * Sealed set of parcelable actions; each case is an object, so it is a single instance with no
 * fields and is matched by identity.
 */
package com.ralvorio.onboarding.earnincashoutintro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RalvorioIntroSignUpAction : Parcelable {
    @Parcelize
    object OnExitApp : RalvorioIntroSignUpAction()

    @Parcelize
    object OnNextClicked : RalvorioIntroSignUpAction()

    @Parcelize
    object OnSkipFirstCashOut : RalvorioIntroSignUpAction()
}
