/*
 * Models the ways onboarding can fail as a closed set of outcomes that can be passed through
 * Android Parcels and reported to analytics. Four outcomes are stateless singletons. Each
 * singleton writes a single placeholder int and reads it back on restore, returning the same
 * instance. NetworkIssue instead carries a message string, which is its whole parcel payload.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.data

import android.os.Parcel
import android.os.Parcelable

sealed class FailureReason : Parcelable {

    /**
     * The `when` covers every subclass of the sealed class, so adding a subclass without a branch
     * here fails to compile; for example, NetworkIssue("timeout") gives "Network issue: timeout".
     */
    fun toAnalyticsString() =
        when (this) {
            is SoftFail -> "Soft fail"
            is HardFail -> "Hard fail"
            is HardFailAndExceededAttempts -> "Hard fail and exceeded attempts"
            is EnrollmentFailure -> "Enrollment failure"
            is NetworkIssue -> "Network issue: ${this.message}"
        }

    object SoftFail : FailureReason() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads exactly one int back, so this keeps what is written and what
            // is read in step.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SoftFail> {
            override fun createFromParcel(source: Parcel): SoftFail {
                source.readInt()
                // Returning the existing singleton means `===` checks and `is` branches still
                // match after unparceling.
                return SoftFail
            }

            override fun newArray(size: Int): Array<SoftFail?> = arrayOfNulls(size)
        }
    }

    object HardFail : FailureReason() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same one-int payload as SoftFail.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<HardFail> {
            override fun createFromParcel(source: Parcel): HardFail {
                source.readInt()
                return HardFail
            }

            override fun newArray(size: Int): Array<HardFail?> = arrayOfNulls(size)
        }
    }

    object HardFailAndExceededAttempts : FailureReason() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<HardFailAndExceededAttempts> {
            override fun createFromParcel(source: Parcel): HardFailAndExceededAttempts {
                source.readInt()
                return HardFailAndExceededAttempts
            }

            override fun newArray(size: Int): Array<HardFailAndExceededAttempts?> = arrayOfNulls(size)
        }
    }

    object EnrollmentFailure : FailureReason() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EnrollmentFailure> {
            override fun createFromParcel(source: Parcel): EnrollmentFailure {
                source.readInt()
                return EnrollmentFailure
            }

            override fun newArray(size: Int): Array<EnrollmentFailure?> = arrayOfNulls(size)
        }
    }

    data class NetworkIssue(val message: String) : FailureReason() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NetworkIssue> {
                override fun createFromParcel(source: Parcel): NetworkIssue {
                    // The `!!` throws NullPointerException if readString returns null.
                    return NetworkIssue(source.readString()!!)
                }

                override fun newArray(size: Int): Array<NetworkIssue?> = arrayOfNulls(size)
            }
        }
    }
}
