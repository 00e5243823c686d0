package com.ralvorio.core.exceptions

import android.os.Parcel
import kotlinx.parcelize.Parceler

object RalvorioExceptionParceler : Parceler<RalvorioException> {
    fun read(parcel: Parcel): RalvorioException {
        // Null or any non-RalvorioException payload reads back as a generic "can't parse" exception.
        val unparceled = parcel.readSerializable() as? RalvorioException
        return unparceled ?: RalvorioException("can't parse")
    }

    fun RalvorioException.write(parcel: Parcel) {
        parcel.writeSerializable(this)
    }

    /** The Parceler entry points the @TypeParceler users reach: [read] and [write]. */
    override fun create(parcel: Parcel): RalvorioException = read(parcel)

    override fun RalvorioException.write(parcel: Parcel, flags: Int) = write(parcel)
}
