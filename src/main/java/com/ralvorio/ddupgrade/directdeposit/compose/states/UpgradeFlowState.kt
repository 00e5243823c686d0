/*
 * Holds the state of a direct deposit upgrade flow and writes it to and reads it from an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, because a Parcel is read back purely by position. The nested
 * SuccessBulletPointsContent is written inline into the same parcel and read back by calling its
 * creator directly. MpoState has its own Parcelable support but is not a property of
 * UpgradeFlowState, so it is not written here.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents

/**
 * selectedFeeOption is the only var property, so assigning it changes this instance in place
 * instead of producing a copy, and it also changes the instance's equals and hashCode results.
 */
data class UpgradeFlowState(
    val setupDepositAmount: Cents,
    val bankAccount: String?,
    val showIntroBottomSheet: Boolean = false,
    val showLegalBottomSheet: Boolean = false,
    val showStandardConfirmationBottomSheet: Boolean = false,
    val showDebitCardUpsellModal: Boolean = false,
    val isTermsCheckboxSelected: Boolean = false,
    var selectedFeeOption: TransferType? = null,
    val isDDFeeEnabled: Boolean = false,
    val earlyPayFee: Cents = Cents(0),
    val didEnterFromProductDiscovery: Boolean = false,
    val kycPassed: Boolean = false,
    val accountCreated: Boolean = false,
    val hasStartedEnrolment: Boolean = false,
    val inHigherDailyLimitExperiment: Boolean = false,
    val inVariantExperiment: Boolean = false,
    val hasPreviouslyMadeEarlyPaySelection: Boolean = false,
    val ctaTextScenario: CtaTextScenario = CtaTextScenario.Continue,
    val earlyPayTransferFeeAmount: Cents? = null,
    val showMpoExperience: Boolean = false,
    val incentiveFeeAmount: String? = null,
    val titleSuccessScreen: String = "",
    val subtitleSuccessScreen: String = "",
    val ctaLabelSuccessScreen: String = "",
    val successBulletPointsContent: SuccessBulletPointsContent = SuccessBulletPointsContent(),
) : Parcelable {

    /**
     * The parcel stores this enum by constant name and reads it back with valueOf, so renaming a
     * constant makes reading an older parcel throw IllegalArgumentException.
     */
    enum class CtaTextScenario {
        Continue,
        Terms,
    }

    /**
     * Booleans are written as 1 or 0 and read back as readInt() != 0. Adding, removing or
     * reordering a write here without the matching change in createFromParcel shifts every later
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Cents goes through Java serialization, so it must be Serializable; the reader casts the
        // result back to Cents.
        dest.writeSerializable(setupDepositAmount)
        dest.writeString(bankAccount)
        dest.writeInt(if (showIntroBottomSheet) 1 else 0)
        dest.writeInt(if (showLegalBottomSheet) 1 else 0)
        dest.writeInt(if (showStandardConfirmationBottomSheet) 1 else 0)
        dest.writeInt(if (showDebitCardUpsellModal) 1 else 0)
        dest.writeInt(if (isTermsCheckboxSelected) 1 else 0)
        // writeParcelable accepts null and records that, so a null selectedFeeOption reads back as
        // null. TransferType itself must be Parcelable.
        dest.writeParcelable(selectedFeeOption, flags)
        dest.writeInt(if (isDDFeeEnabled) 1 else 0)
        dest.writeSerializable(earlyPayFee)
        dest.writeInt(if (didEnterFromProductDiscovery) 1 else 0)
        dest.writeInt(if (kycPassed) 1 else 0)
        dest.writeInt(if (accountCreated) 1 else 0)
        dest.writeInt(if (hasStartedEnrolment) 1 else 0)
        dest.writeInt(if (inHigherDailyLimitExperiment) 1 else 0)
        dest.writeInt(if (inVariantExperiment) 1 else 0)
        dest.writeInt(if (hasPreviouslyMadeEarlyPaySelection) 1 else 0)
        dest.writeString(ctaTextScenario.name)
        // This may be null; writeSerializable stores the null, and the reader casts to the
        // nullable Cents? to match.
        dest.writeSerializable(earlyPayTransferFeeAmount)
        dest.writeInt(if (showMpoExperience) 1 else 0)
        // writeString accepts null, so a missing incentiveFeeAmount reads back as null.
        dest.writeString(incentiveFeeAmount)
        // These strings are non-null (their default is an empty string), which is why the reader
        // can use !! on them.
        dest.writeString(titleSuccessScreen)
        dest.writeString(subtitleSuccessScreen)
        dest.writeString(ctaLabelSuccessScreen)
        // This writes no type marker, so the reader must call
        // SuccessBulletPointsContent.createFromParcel at this same last position.
        successBulletPointsContent.writeToParcel(dest, flags)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class SuccessBulletPointsContent(
        val areBulletPointsVisible: Boolean = false,
        val bulletPoints: List<String> = listOf(),
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (areBulletPointsVisible) 1 else 0)
            // Because bulletPoints is never null, createStringArrayList on the reading side
            // returns a list, so its !! holds.
            dest.writeStringList(bulletPoints)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SuccessBulletPointsContent> {
            override fun createFromParcel(parcel: Parcel): SuccessBulletPointsContent {
                return SuccessBulletPointsContent(
                    areBulletPointsVisible = parcel.readInt() != 0,
                    bulletPoints = parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<SuccessBulletPointsContent?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Defaults to showing the back button. Its single field is written as 1 or 0 and read back
     * with readInt() != 0.
     */
    data class MpoState(
        val showBackButton: Boolean = true,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (showBackButton) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MpoState> {
            override fun createFromParcel(parcel: Parcel): MpoState {
                return MpoState(
                    showBackButton = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MpoState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UpgradeFlowState> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. Each Cents value comes back
         * through readSerializable and a cast.
         */
        override fun createFromParcel(parcel: Parcel): UpgradeFlowState {
            return UpgradeFlowState(
                setupDepositAmount = parcel.readSerializable() as Cents,
                bankAccount = parcel.readString(),
                showIntroBottomSheet = parcel.readInt() != 0,
                showLegalBottomSheet = parcel.readInt() != 0,
                showStandardConfirmationBottomSheet = parcel.readInt() != 0,
                showDebitCardUpsellModal = parcel.readInt() != 0,
                isTermsCheckboxSelected = parcel.readInt() != 0,
                selectedFeeOption = parcel.readParcelable(UpgradeFlowState::class.java.classLoader),
                isDDFeeEnabled = parcel.readInt() != 0,
                earlyPayFee = parcel.readSerializable() as Cents,
                didEnterFromProductDiscovery = parcel.readInt() != 0,
                kycPassed = parcel.readInt() != 0,
                accountCreated = parcel.readInt() != 0,
                hasStartedEnrolment = parcel.readInt() != 0,
                inHigherDailyLimitExperiment = parcel.readInt() != 0,
                inVariantExperiment = parcel.readInt() != 0,
                hasPreviouslyMadeEarlyPaySelection = parcel.readInt() != 0,
                ctaTextScenario = CtaTextScenario.valueOf(parcel.readString()!!),
                earlyPayTransferFeeAmount = parcel.readSerializable() as Cents?,
                showMpoExperience = parcel.readInt() != 0,
                incentiveFeeAmount = parcel.readString(),
                titleSuccessScreen = parcel.readString()!!,
                subtitleSuccessScreen = parcel.readString()!!,
                ctaLabelSuccessScreen = parcel.readString()!!,
                successBulletPointsContent = SuccessBulletPointsContent.createFromParcel(parcel),
            )
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<UpgradeFlowState?> {
            return arrayOfNulls(size)
        }
    }
}
