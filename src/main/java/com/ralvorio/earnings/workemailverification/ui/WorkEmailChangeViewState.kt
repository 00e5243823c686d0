/*
 * Parcelable screen state holding the work email, empty by default, so SavedStateHandle can store
 * it.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkEmailChangeViewState(
    val workEmail: String = ""
) : Parcelable
