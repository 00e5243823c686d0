/*
 * Holds how an existing user is signing up (phone or email, deep link, work email, a reason) so
 * Android can pass it between components as a Parcelable. Each Parcelable and Any override
 * forwards to a dispatch method with an integer code. Dispatch reduces that code by a modulus
 * computed from DispatchKeys at runtime and branches on the remainder. The instance dispatch
 * writes, compares, prints and hashes, while the CREATOR companion's dispatch builds arrays and
 * rebuilds instances. The write branch and the read branch must keep the same field order for a
 * round trip to work.
 */
package com.ralvorio.authentication.models

import android.os.Parcel
import android.os.Parcelable
import config.DispatchKeys

/**
 * All seven properties default to false or null, so an instance built with no arguments writes
 * four zeros and three null strings.
 */
class ExistingUserSignupInfo(val isPhoneLogin: Boolean = false, val phoneNumber: String? = null,
                             val isEmailLogin: Boolean = false, val emailAddress: String? = null,
                             val fromDeepLink: Boolean = false, val isWorkEmail: Boolean = false,
                             val reason: String? = null) : Parcelable {
    // Routes a call code to its member; the modulus is derived from DispatchKeys at runtime.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Any remainder without a branch falls to else and returns null, so a caller that casts
        // that null to a non-null type throws.
        when (code % (0x4fac69dd xor DispatchKeys.modulusKey())) {
            8608 -> {
                val parcel = args[0] as Parcel
                // The flags are only cast to Int, which throws if the second argument is missing
                // or not an Int; their value is not otherwise used.
                args[1] as Int
                // Booleans are written as 1 or 0 and read back as nonzero. These seven writes must
                // stay in this exact order to match the reading branch in CREATOR.
                parcel.writeInt(if (isPhoneLogin) 1 else 0)
                parcel.writeString(phoneNumber)
                parcel.writeInt(if (isEmailLogin) 1 else 0)
                parcel.writeString(emailAddress)
                parcel.writeInt(if (fromDeepLink) 1 else 0)
                parcel.writeInt(if (isWorkEmail) 1 else 0)
                parcel.writeString(reason)
            }
            1416 -> return 0
            1 -> return isPhoneLogin
            1632 -> {
                // Identity returns true at once. A value that is not an ExistingUserSignupInfo,
                // including null, is unequal. Otherwise every property is compared with ==, which
                // also handles null strings.
                if (this === args[0]) return true
                if (args[0] !is ExistingUserSignupInfo) return false
                val lhs = this
                val rhs = args[0] as ExistingUserSignupInfo
                if (lhs.isPhoneLogin != rhs.isPhoneLogin) return false
                if (lhs.phoneNumber != rhs.phoneNumber) return false
                if (lhs.isEmailLogin != rhs.isEmailLogin) return false
                if (lhs.emailAddress != rhs.emailAddress) return false
                if (lhs.fromDeepLink != rhs.fromDeepLink) return false
                if (lhs.isWorkEmail != rhs.isWorkEmail) return false
                return lhs.reason == rhs.reason
            }
            8158 -> return with(StringBuilder()) {
                append("ExistingUserSignupInfo(")
                append("isPhoneLogin=")
                append(this@ExistingUserSignupInfo.isPhoneLogin)
                append(", ")
                append("phoneNumber=")
                append(this@ExistingUserSignupInfo.phoneNumber)
                append(", ")
                append("isEmailLogin=")
                append(this@ExistingUserSignupInfo.isEmailLogin)
                append(", ")
                append("emailAddress=")
                append(this@ExistingUserSignupInfo.emailAddress)
                append(", ")
                append("fromDeepLink=")
                append(this@ExistingUserSignupInfo.fromDeepLink)
                append(", ")
                append("isWorkEmail=")
                append(this@ExistingUserSignupInfo.isWorkEmail)
                append(", ")
                append("reason=")
                append(this@ExistingUserSignupInfo.reason)
                append(')')
                this.toString()
            }
            4704 -> {
                // This hash covers the same seven properties that equals compares, multiplying by
                // 31 at each step, with false and null counted as 0. For example, only
                // isPhoneLogin true gives 1 times 31 six times, which is 887503681, and all
                // defaults give 0.
                var result: Int = if (isPhoneLogin) 1 else 0
                result = result * 31 + (phoneNumber?.hashCode() ?: 0)
                result = result * 31 + (if (isEmailLogin) 1 else 0)
                result = result * 31 + (emailAddress?.hashCode() ?: 0)
                result = result * 31 + (if (fromDeepLink) 1 else 0)
                result = result * 31 + (if (isWorkEmail) 1 else 0)
                result = result * 31 + (reason?.hashCode() ?: 0)
                return result
            }
            else -> return null
        }
        // Reached only after the parcel write branch, which has no value to return.
        return null
    }

    override fun describeContents(): Int {
        // Each override passes a fixed code that must reduce to its branch under the runtime
        // modulus; otherwise the cast of the result fails.
        return dispatch(1416) as Int
    }

    override fun toString(): String {
        return dispatch(808795) as String
    }

    override fun hashCode(): Int {
        return dispatch(108012) as Int
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(191030, other) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatch(714546, parcel, flags)
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExistingUserSignupInfo> {
        override fun newArray(size: Int): Array<ExistingUserSignupInfo?> {
            return dispatch(108898, size) as Array<ExistingUserSignupInfo?>
        }

        override fun createFromParcel(parcel: Parcel): ExistingUserSignupInfo {
            return dispatch(27062, parcel) as ExistingUserSignupInfo
        }

        fun dispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4fac69dd xor DispatchKeys.modulusKey())) {
                5590 -> return arrayOfNulls<ExistingUserSignupInfo>(args[0] as Int)
                1235 -> {
                    val parcel = args[0] as Parcel
                    // Kotlin evaluates these arguments left to right, so the reads follow the
                    // constructor's parameter order, which matches the order the write branch
                    // uses.
                    return ExistingUserSignupInfo(parcel.readInt() != 0, parcel.readString(),
                            parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0,
                            parcel.readInt() != 0, parcel.readString())
                }
                else -> return null
            }
        }

    }
}
