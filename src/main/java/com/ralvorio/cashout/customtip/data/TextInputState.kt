/*
 * Two field-less @Parcelize singletons for the tip input's state, stored in CustomTipSheetState.
 */
package com.ralvorio.cashout.customtip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TextInputState : Parcelable {
    @Parcelize
    object InputState : TextInputState()

    @Parcelize
    object SubmittedState : TextInputState()
}
