/*
 * Two parcelable autopay states, off and on, each carrying an isVisible flag that defaults to
 * false.
 */
package com.ralvorio.card.screens.autopaytoggle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AutoPayToggleState : Parcelable {

    @Parcelize
    internal data class Disabled(val isVisible: Boolean = false) : AutoPayToggleState()

    @Parcelize
    internal data class Enabled(val isVisible: Boolean = false) : AutoPayToggleState()
}
