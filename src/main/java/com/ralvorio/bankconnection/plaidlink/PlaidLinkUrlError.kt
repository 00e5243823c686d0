/*
 * Wraps a RalvorioException so it can be written to and read back from a Parcel. Both directions
 * delegate entirely to RalvorioExceptionParceler, so the parcel holds the exception alone.
 */
package com.ralvorio.bankconnection.plaidlink

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler

/**
 * Only the exception is parcelled, through RalvorioExceptionParceler, so createFromParcel must read
 * exactly what writeToParcel writes.
 */
internal data class PlaidLinkUrlError(
    val exception: RalvorioException,
) : Parcelable {
    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(RalvorioExceptionParceler) { exception.write(dest) }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<PlaidLinkUrlError> {
        override fun createFromParcel(parcel: Parcel): PlaidLinkUrlError {
            return PlaidLinkUrlError(
                exception = RalvorioExceptionParceler.create(parcel),
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PlaidLinkUrlError?> {
            return arrayOfNulls(size)
        }
    }
}
