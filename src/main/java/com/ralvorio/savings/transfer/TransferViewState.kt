/*
 * An immutable, Parcelable snapshot of the transfer screen stored in SavedStateHandle; defaults
 * are empty text, no errors and no loading.
 */
package com.ralvorio.savings.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TransferViewState(
    val fromTipJarName: String = "",
    val fromTipJarBalance: String = "",
    val toTipJarName: String = "",
    val toTipJarBalance: String = "",
    val inputErrorVisible: Boolean = false,
    val inputTooHighErrorVisible: Boolean = false,
    val isLoading: Boolean = false
) : Parcelable
