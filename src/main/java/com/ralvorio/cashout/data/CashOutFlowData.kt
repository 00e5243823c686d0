/*
 * Holds the state a cashout flow needs (limits, balances, earnings, fee and bank details, and many
 * eligibility flags) and lets it travel between Android components as a Parcel. It also has an
 * extension that picks the CashoutOrigin for a request. writeToParcel and CREATOR.createFromParcel
 * form one hand-written protocol: each nullable field is preceded by an int flag (0 for null, 1
 * for present), enums travel by name, and nested types are written inline or through
 * writeParcelable. Adding, removing or reordering a property means changing both methods at the
 * same position, or every later field is read from the wrong bytes.
 */
package com.ralvorio.cashout.data

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAConfiguration
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.core.models.Cents
import com.ralvorio.data.creditmonitoring.mappers.KycStatus
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.home.model.ProductStatusModel
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.datacashout.pullforward.models.PullForwardType
import com.ralvorio.network.cashout.model.CashoutOrigin
import com.ralvorio.network.nativeapi.model.ActivationRequest

data class CashOutFlowData(
    val personaInfo: PersonaInfo?,
    var maxAvailable: Cents,
    val dailyLimit: Cents,
    val accruedEarnings: Cents,
    val canActivationBeInstant: Boolean,
    val oneClickCashoutInfo: OneClickCashOutInfo?,
    val lightningSpeedStatusInfo: LightningSpeedFeeInfo?,
    val debitCardVerificationStatus: DebitCardVerificationStatus,
    val upcomingRestoreDate: Long?,
    val receiveDate: Long?,
    val accountLastFour: String?,
    val bankName: String?,
    val preselectedTransferSpeed: PreselectedTransferSpeedModel?,
    val isRtpAvailable: Boolean,
    val firstCashoutState: FirstCashoutUiState,
    val cashoutAmount: Cents,
    val isFirstCashout: Boolean,
    val cashBalanceInCents: Cents,
    val firstTransferOutMax: Cents,
    val streamingEarningsInfo: StreamingEarningsInfo,
    val attemptedActivationCount: Int,
    val committedActivationCount: Int,
    val creditMonitoringKycStatus: KycStatus?,
    val productStatus: ProductStatusModel?,
    val productStatusV2: ProductStatusModelV2?,
    val goPassSubscriptionInfoModel: SubscriptionInfoModel,
    val isEarlyPayEnrolled: Boolean,
    val bankedEwa : BankedEWAConfiguration? = null,
    val domicileRegionCode: String? = null,
    val cashOutEligibleToUpgradeToLS: List<CashOutEligibleToUpgradeToLS>? = null,
    val socialSecurityNotActive : Boolean?,
    val isPullForwardCashout : Boolean? = null,
    val pullForwardType: PullForwardType? = null,
    val isCashOutEnrollmentCompleted: Boolean? = null,
    val cashOutEnrollmentUpdatedAtEpochInSec: Long? = null,
    val isB2B: Boolean? = null,
    val isInPullForwardFromHs: Boolean? = null,
    val cashoutServiceFeeInfo: CashoutServiceFeeInfo? = null,
    val isCashOutLinkEnrolled: Boolean = false,
    val isCashOutLinkEligible: Boolean = false,
    val availableTransferMethods: List<ActivationRequest.UserTransferSpeedPreference> = emptyList(),
) : Parcelable {

    // Returns 0, which reports no special objects such as file descriptors in the flattened form.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order. Example: an upcomingRestoreDate of null writes just 0,
    // while a value such as 1700000000 writes 1 and then the long, so the reader must check the
    // flag before it reads a long.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (personaInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects are written inline with their own writeToParcel rather than
            // writeParcelable, so the reader calls the matching CREATOR directly and has no class
            // name to resolve.
            personaInfo.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(maxAvailable)
        parcel.writeSerializable(dailyLimit)
        parcel.writeSerializable(accruedEarnings)
        parcel.writeInt(if (canActivationBeInstant) 1 else 0)
        if (oneClickCashoutInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oneClickCashoutInfo.writeToParcel(parcel, flags)
        }
        if (lightningSpeedStatusInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lightningSpeedStatusInfo.writeToParcel(parcel, flags)
        }
        // The enum is written by name and the reader rebuilds it with valueOf, which throws if the
        // string matches no constant. The reader asserts non-null because this property is never
        // null.
        parcel.writeString(debitCardVerificationStatus.name)
        if (upcomingRestoreDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(upcomingRestoreDate)
        }
        if (receiveDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(receiveDate)
        }
        // writeString and readString carry null themselves, so these two strings need no flag.
        parcel.writeString(accountLastFour)
        parcel.writeString(bankName)
        if (preselectedTransferSpeed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(preselectedTransferSpeed.name)
        }
        parcel.writeInt(if (isRtpAvailable) 1 else 0)
        parcel.writeString(firstCashoutState.name)
        parcel.writeSerializable(cashoutAmount)
        parcel.writeInt(if (isFirstCashout) 1 else 0)
        parcel.writeSerializable(cashBalanceInCents)
        parcel.writeSerializable(firstTransferOutMax)
        // writeParcelable records the concrete class along with the contents and accepts null, so
        // these fields need no flag. The reader supplies a class loader to resolve that class.
        parcel.writeParcelable(streamingEarningsInfo, flags)
        // The two activation counts are written as plain ints with no range check.
        parcel.writeInt(attemptedActivationCount)
        parcel.writeInt(committedActivationCount)
        if (creditMonitoringKycStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(creditMonitoringKycStatus.name)
        }
        // productStatus and productStatusV2 are nullable and are read back without an assertion.
        // The non-null streamingEarningsInfo and goPassSubscriptionInfoModel are read with !!.
        parcel.writeParcelable(productStatus, flags)
        parcel.writeParcelable(productStatusV2, flags)
        parcel.writeParcelable(goPassSubscriptionInfoModel, flags)
        parcel.writeInt(if (isEarlyPayEnrolled) 1 else 0)
        if (bankedEwa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankedEwa.writeToParcel(parcel, flags)
        }
        parcel.writeString(domicileRegionCode)
        // The list is written as a flag, then its size, then each element inline. Example: two
        // elements write 1, 2, the first element's seven fields, then the second's. An empty list
        // writes 1, 0 and reads back as an empty list, not null.
        if (cashOutEligibleToUpgradeToLS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cashOutEligibleToUpgradeToLS.size)
            cashOutEligibleToUpgradeToLS.forEach { it.writeToParcel(parcel, flags) }
        }
        if (socialSecurityNotActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nullable Booleans take two ints, the presence flag and then 1 or 0 for the value, so
            // null, false and true stay distinct after reading.
            parcel.writeInt(if (socialSecurityNotActive) 1 else 0)
        }
        if (isPullForwardCashout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPullForwardCashout) 1 else 0)
        }
        parcel.writeParcelable(pullForwardType, flags)
        if (isCashOutEnrollmentCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCashOutEnrollmentCompleted) 1 else 0)
        }
        if (cashOutEnrollmentUpdatedAtEpochInSec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enrollment timestamp is a nullable Long, so it uses the flag plus writeLong,
            // like the two dates above.
            parcel.writeLong(cashOutEnrollmentUpdatedAtEpochInSec)
        }
        if (isB2B == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isB2B) 1 else 0)
        }
        if (isInPullForwardFromHs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInPullForwardFromHs) 1 else 0)
        }
        if (cashoutServiceFeeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashoutServiceFeeInfo.writeToParcel(parcel, flags)
        }
        // These two have non-null defaults, so they are written as plain 0/1 values with no
        // presence flag.
        parcel.writeInt(if (isCashOutLinkEnrolled) 1 else 0)
        parcel.writeInt(if (isCashOutLinkEligible) 1 else 0)
        // Transfer methods travel as their enum names. An empty list writes an empty string list
        // and reads back empty.
        parcel.writeStringList(availableTransferMethods.map { it.name })
    }

    companion object CREATOR : Parcelable.Creator<CashOutFlowData> {
        override fun createFromParcel(parcel: Parcel): CashOutFlowData {
            // Arguments are positional and evaluated left to right, and each one consumes its
            // bytes before the next is read, so this list must match writeToParcel's order
            // exactly. A zero flag short-circuits to null without calling the nested CREATOR,
            // which leaves the next int for the following field.
            return CashOutFlowData(
                if (parcel.readInt() == 0) null else PersonaInfo.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else OneClickCashOutInfo.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else LightningSpeedFeeInfo.CREATOR.createFromParcel(
                    parcel
                ),
                DebitCardVerificationStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PreselectedTransferSpeedModel.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                FirstCashoutUiState.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Cents,
                parcel.readInt() != 0,
                parcel.readSerializable() as Cents,
                parcel.readSerializable() as Cents,
                parcel.readParcelable(CashOutFlowData::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else KycStatus.valueOf(parcel.readString()!!),
                parcel.readParcelable(CashOutFlowData::class.java.classLoader),
                parcel.readParcelable(CashOutFlowData::class.java.classLoader),
                parcel.readParcelable(CashOutFlowData::class.java.classLoader)!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else BankedEWAConfiguration.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // List(size) runs this lambda once per index in ascending order, so elements
                    // come back in the order they were written.
                    CashOutEligibleToUpgradeToLS.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readParcelable(CashOutFlowData::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CashoutServiceFeeInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!.map { ActivationRequest.UserTransferSpeedPreference.valueOf(it) },
            )
        }

        override fun newArray(size: Int): Array<CashOutFlowData?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Determine which cashout origin type must be set in the cashout request based on if the cashout
 * is performed through the ABC flow, cashout flow and if is pp.
 *
 * For ABC, returns either
 *   - CashoutOrigin.ABCFUNNELFLOW means first pp flow through ABC flow
 *   - CashoutOrigin.ABCREGULARFLOW means regular eoe flow through ABC flow
 *   - CashoutOrigin.ABCPULLEDFORWARDREGULARFLOW means non first cashout pp flow through ABC flow
 *
 * For Non ABC:
 *   - CashoutOrigin.FUNNELFLOW means first pp flow
 *   - CashoutOrigin.REGULARFLOW means regular eoe flow
 *   - CashoutOrigin.PULLEDFORWARDREGULARFLOW means non first cashout pp flow
 *
 * @receiver Data for the cashout being requested
 * @param isAbcFlow: Boolean representing if the user is on ABC flow
 * @param isFirstCashOut: Optional boolean representing if it is the first cashout for this customer
 */
fun CashOutFlowData.resolveCashoutOrigin(
        isAbcFlow: Boolean,
        isFirstCashOut: Boolean? = null
): CashoutOrigin {
    // An explicit isFirstCashOut argument overrides the stored isFirstCashout, and passing null
    // falls back to the stored value.
    val isFirstFlow = isFirstCashOut ?: this.isFirstCashout

    // Branches are checked top to bottom, so within both the ABC and the non-ABC group the
    // first-cashout case wins over pull-forward. A null isPullForwardCashout counts as false
    // through the == true test. Example: isAbcFlow false, no argument, isFirstCashout false and
    // isPullForwardCashout true yields PULLEDFORWARDREGULARFLOW, while the same data with
    // isFirstCashout true yields FUNNELFLOW.
    return when {
        isAbcFlow && isFirstFlow -> CashoutOrigin.ABCFUNNELFLOW
        isAbcFlow && this.isPullForwardCashout == true -> CashoutOrigin.ABCPULLEDFORWARDREGULARFLOW
        isAbcFlow -> CashoutOrigin.ABCREGULARFLOW
        isFirstFlow -> CashoutOrigin.FUNNELFLOW
        this.isPullForwardCashout == true -> CashoutOrigin.PULLEDFORWARDREGULARFLOW
        else -> CashoutOrigin.REGULARFLOW
    }
}
