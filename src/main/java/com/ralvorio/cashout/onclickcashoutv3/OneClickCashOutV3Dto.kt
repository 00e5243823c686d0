/*
 * Carries a cash-out record, an optional lightning-speed fee info and a subscription info model
 * through a Parcel. writeToParcel writes the three values in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.ralvorio.cashout.onclickcashoutv3

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.datacashout.db.CashOut

data class OneClickCashOutV3Dto(
    val cashOut: CashOut,
    val lightningSpeedStatusInfo: LightningSpeedFeeInfo?,
    val subscriptionInfoModel: SubscriptionInfoModel
    ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(OneClickCashOutV3Dto::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else LightningSpeedFeeInfo.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(OneClickCashOutV3Dto::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cashOut, flags)
        if (lightningSpeedStatusInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lightningSpeedStatusInfo.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(subscriptionInfoModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OneClickCashOutV3Dto> {
        override fun createFromParcel(parcel: Parcel): OneClickCashOutV3Dto {
            return OneClickCashOutV3Dto(parcel)
        }

        override fun newArray(size: Int): Array<OneClickCashOutV3Dto?> {
            return arrayOfNulls(size)
        }
    }


}
