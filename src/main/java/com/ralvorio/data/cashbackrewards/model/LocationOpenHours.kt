/*
 * Describes a location's hours as either always open or a list of per-day hours, and parcels each
 * case. The sealed parent writes no tag for the subtype, so a reader must use the CREATOR of the
 * case that was written.
 */
package com.ralvorio.data.cashbackrewards.model

import android.os.Parcel
import android.os.Parcelable

sealed class LocationOpenHours() : Parcelable {
    object Open24Hours : LocationOpenHours(),
    Parcelable 
    {
            @JvmField
            val CREATOR: Parcelable.Creator<Open24Hours> = object : Parcelable.Creator<Open24Hours> {
                override fun createFromParcel(source: Parcel): Open24Hours{
                	// Consumes the marker int from writeToParcel so the parcel position stays
                	// aligned. Its value is not checked.
                	source.readInt()
                	return Open24Hours
                }

                override fun newArray(size: Int): Array<Open24Hours?> {
                    return arrayOfNulls(size)
                }
            }
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(1)
        }

        // Equality is by type, and hashCode returns one fixed value so it stays consistent with
        // that.
        override fun equals(other: Any?): Boolean = this === other || other is Open24Hours

        override fun hashCode(): Int = -1085320612

        override fun toString(): String = "Open24Hours"
    }
    data class OpenOnDays(
        val dailyHours: List<LocationDailyHours>
    ) : LocationOpenHours(),
    Parcelable {
    	companion object {
    		@JvmField
    		val CREATOR: Parcelable.Creator<OpenOnDays> = object : Parcelable.Creator<OpenOnDays> {
    			override fun createFromParcel(source: Parcel): OpenOnDays{
    				// The count comes first, and each entry is then read by LocationDailyHours's
    				// own reader. Two days consume the count plus six strings, and a count of 0
    				// gives an empty list.
    				val count = source.readInt()
    				val list = ArrayList<LocationDailyHours>(count)
    				var i = 0
    				while (i != count) {
    					list.add(LocationDailyHours.CREATOR.createFromParcel(source))
    					i++
    				}
    				return OpenOnDays(list)
    			}

    			override fun newArray(size: Int): Array<OpenOnDays?> {
    				return arrayOfNulls(size)
    			}
    		}
    	}
    	override fun describeContents(): Int = 0
    	override fun writeToParcel(
    		dest: Parcel,
    		flags: Int
    	) {
    		// Size followed by each entry, without per-item null markers
    		dest.writeInt(this.dailyHours.size)
    		for (item in this.dailyHours) {
    			item.writeToParcel(dest, flags)
    		}
    	}
    }
}
