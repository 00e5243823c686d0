/*
 * Rebuilds one of fifteen model types from a Parcel, picking the type by the integer fixed at
 * construction, so that one Creator class can serve many types. createFromParcel and newArray
 * branch on the same modelType, so each instance makes objects and arrays of one type only. This
 * class only reads; each branch must follow the exact order and encoding used by that type's
 * writer. Values 0 to 13 select explicit cases, and any other value, negatives included, falls to
 * the last branch.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

class ModelCreator(
    val modelType: Int
) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (modelType) {
            // Cases 0 and 1 expect four non-null strings, and a null read throws at the assertion.
            0 -> ScreenMessages(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            1 -> SubmitButtonMessages3(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            // Nullable ints and nested objects are preceded by a presence flag, and a flag of 0
            // yields null and consumes nothing more. For example, the ints 0 then 7 give null and
            // leave 7 for the next field, while 1 then 7 give 7. After a nonzero flag, each nested
            // object is decoded in place by its own CREATOR.
            2 -> UnstructuredModuleModel(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null
                else UnstructuredModuleModel.ErrorLabels.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else UnstructuredModuleModel.MobileLabels.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null
                else UnstructuredModuleModel.PreviewMessages.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else UnstructuredModuleModel.SubmitButtonMessages.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Cases 3 to 6 accept nullable strings, so no null check applies to them.
            3 -> UnstructuredModuleModel.ErrorLabels(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            4 -> UnstructuredModuleModel.MobileLabels(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            5 -> UnstructuredModuleModel.PreviewMessages(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            6 -> UnstructuredModuleModel.SubmitButtonMessages(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Cases 7 to 9 create the object with its no-argument constructor and then assign its
            // fields one by one in read order.
            7 -> {
                val model = com.stripe.android.model.a()
                model.b = parcel.readString()
                model.c = parcel.readString()
                model.d = parcel.readString()
                model.e = parcel.readString()
                model.f = parcel.readString()
                model.g = parcel.readString()
                model
            }
            8 -> {
                val model = com.stripe.android.model.d()
                // The nested value is read with its own type's class loader so the platform can
                // resolve the class. It may come back null.
                model.b = parcel.readParcelable<com.stripe.android.model.a>(
                    com.stripe.android.model.a::class.java.classLoader
                )
                model.c = parcel.readString()
                model.d = parcel.readString()
                model
            }
            9 -> {
                val model = com.stripe.android.model.e()
                // A long comes first here, so the writer must put a 64-bit value before the four
                // strings.
                model.b = parcel.readLong()
                model.c = parcel.readString()
                model.d = parcel.readString()
                model.e = parcel.readString()
                model.f = parcel.readString()
                model
            }
            // Cases 10 to 14 hand the whole parcel to each type's own Parcel constructor, which
            // does its own reading.
            10 -> zendesk.belvedere.d(parcel)
            11 -> zendesk.belvedere.x(parcel)
            12 -> zendesk.belvedere.y(parcel)
            13 -> zendesk.commonui.a(parcel)
            else -> zendesk.commonui.b(parcel)
        }
    }

    /**
     * Returns an array typed to the class that createFromParcel picks for this modelType, with
     * every slot null. For example, modelType 1 and size 3 give three null SubmitButtonMessages3
     * slots.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (modelType) {
            0 -> arrayOfNulls<ScreenMessages>(size)
            1 -> arrayOfNulls<SubmitButtonMessages3>(size)
            2 -> arrayOfNulls<UnstructuredModuleModel>(size)
            3 -> arrayOfNulls<UnstructuredModuleModel.ErrorLabels>(size)
            4 -> arrayOfNulls<UnstructuredModuleModel.MobileLabels>(size)
            5 -> arrayOfNulls<UnstructuredModuleModel.PreviewMessages>(size)
            6 -> arrayOfNulls<UnstructuredModuleModel.SubmitButtonMessages>(size)
            7 -> arrayOfNulls<com.stripe.android.model.a>(size)
            8 -> arrayOfNulls<com.stripe.android.model.d>(size)
            9 -> arrayOfNulls<com.stripe.android.model.e>(size)
            10 -> arrayOfNulls<zendesk.belvedere.d>(size)
            11 -> arrayOfNulls<zendesk.belvedere.x>(size)
            12 -> arrayOfNulls<zendesk.belvedere.y>(size)
            13 -> arrayOfNulls<zendesk.commonui.a>(size)
            else -> arrayOfNulls<zendesk.commonui.b>(size)
        }
    }
}
