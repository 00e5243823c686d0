/*
 * Holds the transfer screen's display strings, error flags and loading flag as a Parcelable, so it
 * can be stored in the saved state.
 */
package com.landemex.savings.transfer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransferViewState(
        val fromTipJarName: String = "",
        val fromTipJarBalance: String = "",
        val toTipJarName: String = "",
        val toTipJarBalance: String = "",
        val inputErrorVisible: Boolean = false,
        val inputTooHighErrorVisible: Boolean = false,
        val isLoading: Boolean = false
) : Parcelable
