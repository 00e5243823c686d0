/*
 * Describes one body element by id, type, content and an optional mandatory flag, and parcels it
 * with a reader that mirrors the writer field for field.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils

data class BodyComponentModel(
    val id: String,
    val mandatory: Boolean?,
    val type: String,
    val content: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            // The nullable Boolean takes a presence int: 0 marks null. Otherwise the reader reads
            // the next int and treats nonzero as true, so false comes back as false, not null.
            if (mandatory == null) {
                writeInt(0)
            } else {
                ManualPaymentViewUtils.writeIntAndBoolean(out, 1, mandatory)
            }
            writeString(type)
            writeString(content)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BodyComponentModel> = object : Parcelable.Creator<BodyComponentModel> {
            // A null id, type or content read back from the parcel makes !! throw instead of
            // building a model.
            override fun createFromParcel(parcel: Parcel): BodyComponentModel = BodyComponentModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<BodyComponentModel?> = arrayOfNulls(size)
        }
    }
}
