/*
 * Parcelable events for the work-address screen: one enables the main button, and the other
 * reports a failed instant-earnings update together with its exception.
 */
package com.ralvorio.workinfo.workaddress

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class WorkAddressEvent : Parcelable {
    /**
     * A single object is enough because this event carries no data.
     */
    @Parcelize
    object EnableMainButton : WorkAddressEvent()

    // The exception is written and read through RalvorioExceptionParceler
    @Parcelize
    @TypeParceler<RalvorioException, RalvorioExceptionParceler>
    data class InstantEarningsUpdateFailed(
        val exception: RalvorioException
    ) : WorkAddressEvent()
}
