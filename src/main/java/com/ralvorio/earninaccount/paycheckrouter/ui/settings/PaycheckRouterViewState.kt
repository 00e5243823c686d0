/*
 * Parcelable UI state for the settings screen, holding optional content, edit, sheet, loading and
 * done flags, and an optional error.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.settings

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.earninaccount.paycheckrouter.ui.settings.compose.PaycheckRouterState
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaycheckRouterViewState(
    val content: PaycheckRouterState? = null,
    val isEditMode: Boolean = false,
    val isSheetExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val isDone: Boolean = false,
    val exception: RalvorioException? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are flagged in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
