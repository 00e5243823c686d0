package com.ralvorio.routing

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate

/**
 * Each subclass writes only its own fields and no type tag, so the reader must already know the
 * concrete class, as writeParcelable and readParcelable supply by class name.
 */
sealed class FragmentKey : Parcelable {
    object SavingsKycBottomSheet : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton has no state, so only a marker int is written; its creator must read
            // exactly one int back.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        final val CREATOR: Parcelable.Creator<FragmentKey.SavingsKycBottomSheet> =
            object : Parcelable.Creator<FragmentKey.SavingsKycBottomSheet> {
            override fun createFromParcel(parcel: Parcel): FragmentKey.SavingsKycBottomSheet {
                // The value is discarded; reading it keeps the parcel position in step with the
                // marker written by writeToParcel.
                parcel.readInt()
                return FragmentKey.SavingsKycBottomSheet
            }

            override fun newArray(size: Int): Array<FragmentKey.SavingsKycBottomSheet?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SavingsKycExplainer(val source: KycIntentSource) : FragmentKey() {
        /**
         * Parcelled by constant name, not ordinal, so reordering constants is harmless but
         * renaming one is not.
         */
        enum class KycIntentSource {
            Onboarding,
            ManualDeposit,
            AutomatedDeposit,
            HomeScreenBottomSheet,
            DeepLink,
            KycIntercept;
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavingsKycExplainer> {
                override fun createFromParcel(parcel: Parcel): SavingsKycExplainer {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant, so renaming or removing a constant breaks restoring keys parcelled
                    // under the old name; a null string fails at the !! first.
                    return SavingsKycExplainer(
                        KycIntentSource.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SavingsKycExplainer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object SavingsKycSuccess : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        final val CREATOR: Parcelable.Creator<FragmentKey.SavingsKycSuccess> = object :
            Parcelable.Creator<FragmentKey.SavingsKycSuccess> {
            override fun createFromParcel(parcel: Parcel): FragmentKey.SavingsKycSuccess {
                parcel.readInt()
                return FragmentKey.SavingsKycSuccess
            }

            override fun newArray(size: Int): Array<FragmentKey.SavingsKycSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }



    data class SavingsV2CreateNewJar(val isOnboarding: Boolean = false) : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isOnboarding) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavingsV2CreateNewJar> {
                override fun createFromParcel(parcel: Parcel): SavingsV2CreateNewJar {
                    // Any non-zero int reads as true; writeToParcel only writes 1 or 0.
                    return SavingsV2CreateNewJar(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<SavingsV2CreateNewJar?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data object SavingsV2Explainer : FragmentKey() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FragmentKey.SavingsV2Explainer> = object : Parcelable.Creator<FragmentKey.SavingsV2Explainer> {
            override fun createFromParcel(parcel: Parcel): FragmentKey.SavingsV2Explainer {
                parcel.readInt()
                return FragmentKey.SavingsV2Explainer
            }

            override fun newArray(size: Int): Array<FragmentKey.SavingsV2Explainer?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The private constructor means only classes nested inside Savings can extend it.
     */
    sealed class Savings private constructor() : FragmentKey() {
        /**
         * Stored by name in the AutoSave keys, so renaming a constant makes valueOf throw when
         * older parcels are read.
         */
        enum class Context {
            Normal,
            Onboarding,
        }
        object Intro : Savings() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            final val CREATOR: Parcelable.Creator<FragmentKey.Savings.Intro> =
                object : Parcelable.Creator<FragmentKey.Savings.Intro> {
                override fun createFromParcel(parcel: Parcel): FragmentKey.Savings.Intro {
                    parcel.readInt()
                    return FragmentKey.Savings.Intro
                }

                override fun newArray(size: Int): Array<FragmentKey.Savings.Intro?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object OnboardingJarName : Savings() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            final val CREATOR: Parcelable.Creator<FragmentKey.Savings.OnboardingJarName> =
                object : Parcelable.Creator<FragmentKey.Savings.OnboardingJarName> {
                override fun createFromParcel(parcel: Parcel): FragmentKey.Savings.OnboardingJarName {
                    parcel.readInt()
                    return FragmentKey.Savings.OnboardingJarName
                }

                override fun newArray(size: Int): Array<FragmentKey.Savings.OnboardingJarName?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object DebugMenu : Savings() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            @JvmField
            final val CREATOR: Parcelable.Creator<FragmentKey.Savings.DebugMenu> =
                object : Parcelable.Creator<FragmentKey.Savings.DebugMenu> {
                override fun createFromParcel(parcel: Parcel): FragmentKey.Savings.DebugMenu {
                    parcel.readInt()
                    return FragmentKey.Savings.DebugMenu
                }

                override fun newArray(size: Int): Array<FragmentKey.Savings.DebugMenu?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class AutoSaveSetup(
            val savingsContext: Context,
            val tipJarId: Long? = null,
        ) : Savings() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(savingsContext.name)
                // A leading flag tells whether a tip jar id follows
                if (tipJarId == null) {
                    dest.writeInt(0)
                    // Nothing follows the 0 flag, and the reader skips readLong when it sees 0.
                    return
                }
                dest.writeInt(1)
                dest.writeLong(tipJarId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoSaveSetup> =
                    object : Parcelable.Creator<AutoSaveSetup> {
                        override fun createFromParcel(parcel: Parcel): AutoSaveSetup {
                            // Arguments are evaluated in the order written, so the name is read
                            // before the flag and the flag before the id, matching writeToParcel.
                            return AutoSaveSetup(
                                savingsContext = Context.valueOf(parcel.readString()!!),
                                tipJarId = if (parcel.readInt() == 0) null else parcel.readLong()
                            )
                        }

                        override fun newArray(size: Int): Array<AutoSaveSetup?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        data class AutoSaveSuccess(
            val savingsContext: Context,
        ) : Savings() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(savingsContext.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoSaveSuccess> =
                    object : Parcelable.Creator<AutoSaveSuccess> {
                        override fun createFromParcel(parcel: Parcel): AutoSaveSuccess {
                            return AutoSaveSuccess(
                                savingsContext = Context.valueOf(parcel.readString()!!)
                            )
                        }

                        override fun newArray(size: Int): Array<AutoSaveSuccess?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        data class AutoSaveConfirm(
            val savingsContext: Context,
            val tipJarId: Long? = null,
            val nextTransferDate: LocalDate? = null,
        ) : Savings() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(savingsContext.name)
                // A leading flag tells whether a tip jar id follows
                if (tipJarId == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(tipJarId)
                }
                // The date is always written, after the flag or after the id, so its position
                // depends on the flag; writeSerializable accepts null and readSerializable returns
                // null for it.
                dest.writeSerializable(nextTransferDate)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoSaveConfirm> =
                    object : Parcelable.Creator<AutoSaveConfirm> {
                        override fun createFromParcel(parcel: Parcel): AutoSaveConfirm {
                            // Reads in write order: name, flag, the id only when the flag is
                            // non-zero, then the date. For Normal with id 42 the parcel holds
                            // "Normal", 1, 42 and then the serialized date; with no id it holds
                            // "Normal", 0 and the date.
                            return AutoSaveConfirm(
                                savingsContext = Context.valueOf(parcel.readString()!!),
                                tipJarId = if (parcel.readInt() == 0) null else parcel.readLong(),
                                nextTransferDate = parcel.readSerializable() as LocalDate?,
                            )
                        }

                        override fun newArray(size: Int): Array<AutoSaveConfirm?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }
}
