/*
 * The states of the max details screen. Only Success carries data, and it is Parcelable so the
 * saved state handle can hold it.
 */
package com.ralvorio.maxes.models

import android.os.Parcelable
import com.ralvorio.maxes.data.MaxDetailsDataModel
import kotlinx.parcelize.Parcelize

sealed class MaxDetailsState {
    object Init : MaxDetailsState()
    object Loading : MaxDetailsState()
    object Failure : MaxDetailsState()

    @Parcelize
    data class Success(
        val maxDetailsDataModel: MaxDetailsDataModel,
        val showMaxesContent: Boolean
        ) :
        MaxDetailsState(), Parcelable
}
