package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel

/**
 * The saved debit card the debit card screens show, and the card being typed over it
 * (number, last four and type). Written field by field, as the view states that hold it
 * write it behind a 0/1 presence flag.
 */
data class DebitCardInfo(
    val cardId: String? = null,
    val cardStatus: DebitCardResponseModel.CardStatusModel? = null,
    val cardStatusDisplayText: String? = null,
    val cardExpirationMonth: Int? = null,
    val cardExpirationYear: Int? = null,
    val cardBrand: String? = null,
    val cardImageUrl: String? = null,
    val cardNumber: String? = null,
    val lastFour: String? = null,
    val cardType: DebitCardDataModel.CardTypeModel? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(cardStatus?.name)
        dest.writeString(cardStatusDisplayText)
        dest.writeValue(cardExpirationMonth)
        dest.writeValue(cardExpirationYear)
        dest.writeString(cardBrand)
        dest.writeString(cardImageUrl)
        dest.writeString(cardNumber)
        dest.writeString(lastFour)
        dest.writeString(cardType?.name)
    }

    companion object CREATOR : Parcelable.Creator<DebitCardInfo> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(source: Parcel) = DebitCardInfo(
            source.readString(),
            source.readString()?.let { DebitCardResponseModel.CardStatusModel.valueOf(it) },
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()?.let { DebitCardDataModel.CardTypeModel.valueOf(it) },
        )

        override fun newArray(size: Int) = arrayOfNulls<DebitCardInfo>(size)
    }
}
