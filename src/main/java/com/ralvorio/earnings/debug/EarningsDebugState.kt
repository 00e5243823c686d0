package com.ralvorio.earnings.debug

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The earnings debug screen's state: the name of the mock work-email-verification status it
 * selects. Parcelable so the view model can keep it in its SavedStateHandle.
 */
@Parcelize
data class EarningsDebugState(val mockWevStatusName: String) : Parcelable
