/*
 * These are the screen states for manual restore. Success and Info carry a ManualRestoreInfoState.
 * Loading and Ineligible are parcelable singletons with no payload.
 */
package com.ralvorio.manualrestore.payearly.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ManualRestoreViewState : Parcelable {
    @Parcelize
    object Loading : ManualRestoreViewState()

    @Parcelize
    data class Success(val data: ManualRestoreInfoState) : ManualRestoreViewState()

    @Parcelize
    data class Info(val data: ManualRestoreInfoState) : ManualRestoreViewState()

    @Parcelize
    object Ineligible : ManualRestoreViewState()
}
