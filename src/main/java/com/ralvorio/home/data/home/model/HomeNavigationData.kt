/*
 * Carries the home screen's navigation state as a Parcelable so that it can be placed in an Intent
 * or Bundle and rebuilt on the other side. writeToParcel writes every property in constructor
 * order, and createFromParcel reads the values back in that same order and passes them to the
 * constructor by position. Nullable numbers and the enum each get a 0/1 presence int before their
 * value, booleans are stored as ints, and Cents values go through Java serialization. Any change
 * to a property means changing the writer and the reader in step, or every later value is misread.
 */
package com.ralvorio.home.data.home.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.core.models.Cents
import com.ralvorio.data.creditmonitoring.mappers.CreditMonitoringModel
import com.ralvorio.data.home.model.ChimeDebitCardDisabledInfoModel
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.ProductStatusModel
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.settings.model.HomeSettingsData
import com.ralvorio.home.data.express.PaydayTreatmentStatus
import com.ralvorio.intercepts.models.InterceptModel

/**
 * The order of these constructor parameters is the read order in createFromParcel, so inserting or
 * reordering a property must also change both parcel methods.
 */
data class HomeNavigationData(
    val homeDeepLinkData: HomeDeepLinkData,
    val homeSettingsData: HomeSettingsData,
    val cashoutFlowData: CashOutFlowData,
    val interceptModel: InterceptModel,
    val canUserCashout: Boolean,
    val allowAppShare: Boolean,
    val nextRestoreData: Long?,
    val showWorkEmailTooltips: Boolean,
    val chimeDebitCardDisabledInfoModel: ChimeDebitCardDisabledInfoModel?,
    val streamingEarningsInfo: StreamingEarningsInfo?,
    val maxAvailableRaw: Cents,
    val committedActivationCount: Int,
    val attemptedActivationCount: Int?,
    val tenureInDays: Int?,
    val homeScreenStatus: String,
    val homeState: String,
    val accruedEarnings: Cents,
    val displayAccountLastFour: String,
    val creditMonitoringStatus: CreditMonitoringModel,
    val productStatus: ProductStatusModel?,
    val products: ProductStatusModelV2?,
    val bankFinancialInstitutionId: Long?,
    val depositAccountFunnelStatus: DepositAccountFunnelStatus?,
    val referralCode: String,
    val paydayExperienceStatus: PaydayTreatmentStatus,
    val shouldShowPendingReferralRewardError: Boolean,
    val isActivePayrollUser: Boolean,
    val isPastOrPresentPayrollUser: Boolean,
    val enrolledProducts: EnrolledProducts
) : Parcelable {
    /**
     * Returning 0 declares that no flattened value carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes the fields inline, with no class name, so the reader must call
        // HomeDeepLinkData.CREATOR directly rather than readParcelable.
        homeDeepLinkData.writeToParcel(dest, flags)
        dest.writeParcelable(homeSettingsData, flags)
        dest.writeParcelable(cashoutFlowData, flags)
        dest.writeParcelable(interceptModel, flags)
        // A boolean becomes 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (canUserCashout) 1 else 0)
        dest.writeInt(if (allowAppShare) 1 else 0)
        // A presence flag precedes the value: null writes only 0, while 42L writes 1 and then 42,
        // and the reader reads the long only after a nonzero flag.
        if (nextRestoreData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(nextRestoreData)
        }
        dest.writeInt(if (showWorkEmailTooltips) 1 else 0)
        // writeParcelable accepts null and records it, so nullable models need no flag. They are
        // read back without a non-null assertion, unlike the required models.
        dest.writeParcelable(chimeDebitCardDisabledInfoModel, flags)
        dest.writeParcelable(streamingEarningsInfo, flags)
        // Cents is written with Java serialization, and the reader casts the result back to Cents.
        dest.writeSerializable(maxAvailableRaw)
        dest.writeInt(committedActivationCount)
        if (attemptedActivationCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attemptedActivationCount)
        }
        if (tenureInDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tenureInDays)
        }
        // These strings are non-null here, and the reader asserts non-null with !!.
        dest.writeString(homeScreenStatus)
        dest.writeString(homeState)
        dest.writeSerializable(accruedEarnings)
        dest.writeString(displayAccountLastFour)
        dest.writeParcelable(creditMonitoringStatus, flags)
        dest.writeParcelable(productStatus, flags)
        dest.writeParcelable(products, flags)
        if (bankFinancialInstitutionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bankFinancialInstitutionId)
        }
        if (depositAccountFunnelStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name. On read, valueOf throws
            // IllegalArgumentException if the string matches no DepositAccountFunnelStatus
            // constant.
            dest.writeString(depositAccountFunnelStatus.name)
        }
        dest.writeString(referralCode)
        dest.writeParcelable(paydayExperienceStatus, flags)
        dest.writeInt(if (shouldShowPendingReferralRewardError) 1 else 0)
        dest.writeInt(if (isActivePayrollUser) 1 else 0)
        dest.writeInt(if (isPastOrPresentPayrollUser) 1 else 0)
        // This is the last value written, and it must stay the last value read.
        dest.writeParcelable(enrolledProducts, flags)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<HomeNavigationData> {
        override fun createFromParcel(parcel: Parcel): HomeNavigationData {
            // This class loader is handed to each readParcelable call so that the nested
            // Parcelable classes can be resolved when the parcel is unmarshalled.
            val classLoader = HomeNavigationData::class.java.classLoader
            return HomeNavigationData(
                HomeDeepLinkData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<HomeSettingsData>(classLoader)!!,
                parcel.readParcelable<CashOutFlowData>(classLoader)!!,
                parcel.readParcelable<InterceptModel>(classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readParcelable<ChimeDebitCardDisabledInfoModel>(classLoader),
                parcel.readParcelable<StreamingEarningsInfo>(classLoader),
                parcel.readSerializable() as Cents,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Cents,
                parcel.readString()!!,
                parcel.readParcelable<CreditMonitoringModel>(classLoader)!!,
                parcel.readParcelable<ProductStatusModel>(classLoader),
                parcel.readParcelable<ProductStatusModelV2>(classLoader),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) DepositAccountFunnelStatus.valueOf(parcel.readString()!!) else null,
                parcel.readString()!!,
                parcel.readParcelable<PaydayTreatmentStatus>(classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<EnrolledProducts>(classLoader)!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract requires for typed arrays.
         */
        override fun newArray(size: Int): Array<HomeNavigationData?> {
            return arrayOfNulls(size)
        }
    }
}
