package com.landemex.features.workemailverification.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so SavedStateHandle can store it; the email defaults to empty.
 */
@Parcelize
data class WorkEmailChangeViewState(val workEmail: String = "") : Parcelable
