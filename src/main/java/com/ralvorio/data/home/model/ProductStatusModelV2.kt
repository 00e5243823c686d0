/*
 * Holds one status object per product and writes and reads them by hand through an Android Parcel.
 * writeToParcel writes the two required statuses first. Each of the thirteen nullable statuses
 * then follows in declaration order, as a presence flag with its payload after it.
 * CREATOR.createFromParcel reads the same sequence back, so both methods must keep the same field
 * order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel passes all fifteen constructor arguments by position, so the default null
 * values never apply when reading. A new field must be added at the same position in the
 * constructor, in writeToParcel and in createFromParcel.
 */
data class ProductStatusModelV2(
    val depositAccountStatus: DepositAccountStatus,
    val cardStatus: CardStatus,
    val bankedEwaStatus: ProductBankedEwaStatus?,
    val balanceShieldStatus: BalanceShieldStatus?,
    val autoInsuranceStatus: AutoInsuranceStatus? = null,
    val recurringBillsStatus: RecurringBillsStatus? = null,
    val quickCashStatus: QuickCashStatus?,
    val autoRefinanceStatus: AutoRefinanceStatus? = null,
    val privonorPlaytimeStatus: PrivonorPlaytimeStatus? = null,
    val personalLoanStatus: PersonalLoanStatus? = null,
    val cashbackRewardsStatus: CashbackRewardsStatus? = null,
    val affordableBenefitsStatus: AffordableBenefitsStatus? = null,
    val previMobileStatus: PreviMobileStatus? = null,
    val layoffProtectionStatus: LayoffProtectionStatus? = null,
    val roadsideAssistanceStatus: RoadsideAssistanceStatus? = null,
): Parcelable {

    /**
     * The two required statuses are written with no flag, because they can never be null. Each
     * nullable status gets an int flag first, which lets the reader tell an absent value from the
     * start of the next payload.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        depositAccountStatus.writeToParcel(dest, flags)
        cardStatus.writeToParcel(dest, flags)
        // Each nullable status writes 0 with no payload when null, otherwise 1 followed by its
        // data. For example, if quickCashStatus is the only nullable status set, the stream is the
        // two required payloads, four 0s, a 1 with the quick cash payload, then eight 0s.
        if (bankedEwaStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankedEwaStatus.writeToParcel(dest, flags)
        }
        if (balanceShieldStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balanceShieldStatus.writeToParcel(dest, flags)
        }
        if (autoInsuranceStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            autoInsuranceStatus.writeToParcel(dest, flags)
        }
        if (recurringBillsStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recurringBillsStatus.writeToParcel(dest, flags)
        }
        if (quickCashStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quickCashStatus.writeToParcel(dest, flags)
        }
        if (autoRefinanceStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            autoRefinanceStatus.writeToParcel(dest, flags)
        }
        if (privonorPlaytimeStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            privonorPlaytimeStatus.writeToParcel(dest, flags)
        }
        if (personalLoanStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            personalLoanStatus.writeToParcel(dest, flags)
        }
        if (cashbackRewardsStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashbackRewardsStatus.writeToParcel(dest, flags)
        }
        if (affordableBenefitsStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            affordableBenefitsStatus.writeToParcel(dest, flags)
        }
        if (previMobileStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            previMobileStatus.writeToParcel(dest, flags)
        }
        if (layoffProtectionStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            layoffProtectionStatus.writeToParcel(dest, flags)
        }
        if (roadsideAssistanceStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            roadsideAssistanceStatus.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR. Naming the
     * companion object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ProductStatusModelV2> {
        /**
         * Values are consumed in exactly the order writeToParcel produced them. Each readInt takes
         * one flag, and any value other than 0 is treated as present, so the next payload is
         * parsed. Some types are built through their own CREATOR and others through
         * parcelableCreator, which returns the creator for the given type.
         */
        override fun createFromParcel(parcel: Parcel): ProductStatusModelV2 {
            return ProductStatusModelV2(
                DepositAccountStatus.CREATOR.createFromParcel(parcel),
                CardStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProductBankedEwaStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BalanceShieldStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AutoInsuranceStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RecurringBillsStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuickCashStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AutoRefinanceStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PrivonorPlaytimeStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PersonalLoanStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CashbackRewardsStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AffordableBenefitsStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PreviMobileStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<LayoffProtectionStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<RoadsideAssistanceStatus>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to use when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<ProductStatusModelV2?> {
            return arrayOfNulls(size)
        }
    }

}
