package com.ralvorio.data.referrals.model.reminder

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils

/**
 * Parcels are written and read field by field in declaration order, so adding or reordering a
 * property means editing both writeToParcel and Creator.
 */
data class ReferralReminderData(
  val source: ReminderSource,
  val type: ReminderType,
  val viewAnchor: ReminderAnchor,
  val campaignName: String? = null,
  val unixTimeStamp: Long? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel exactly. Enums travel by
   * constant name, so renaming a constant breaks parcels already written.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.source.name)
    dest.writeString(this.type.name)
    dest.writeString(this.viewAnchor.name)
    dest.writeString(this.campaignName)
    val unixTimeStamp = this.unixTimeStamp
    if (unixTimeStamp == null) {
      // 0 marks a missing timestamp
      dest.writeInt(0)
    } else {
      // createFromParcel reads an int flag, then a long only when that flag is non-zero.
      dest.writeInt(1)
      dest.writeLong(unixTimeStamp)
    }
  }

  class Creator : Parcelable.Creator<ReferralReminderData> {
    override fun createFromParcel(parcel: Parcel): ReferralReminderData {
      // valueOf throws if a stored name matches no constant, and !! throws on a null string.
      return ReferralReminderData(
        source = ReminderSource.valueOf(parcel.readString()!!),
        type = ReminderType.valueOf(parcel.readString()!!),
        viewAnchor = ReminderAnchor.valueOf(parcel.readString()!!),
        campaignName = parcel.readString(),
        unixTimeStamp = if (parcel.readInt() == 0) null else parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<ReferralReminderData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReferralReminderData> = Creator()
  }
}
