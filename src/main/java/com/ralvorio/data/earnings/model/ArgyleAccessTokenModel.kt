/*
 * Holds a link key, a user token and an optional account id, and makes them Parcelable. As in the
 * other models here, the overrides reach their bodies through a private code router, and the
 * nested Creator rebuilds an instance by reading the three strings in the order they were written.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import dispatch.DispatchKeys

public data class ArgyleAccessTokenModel(
    public val linkKey: String,
    public val userToken: String,
    public val accountId: String?
) : Parcelable {
    // Routes calls by code; the modulus depends on DispatchKeys.seed() at runtime.
    private fun apply(code: Int, vararg args: Any?): Any? = when (code % (0x38ac8705 xor DispatchKeys.seed())) {
        // describeContents returns 0 since the parcel holds only strings.
        1400 -> 0
        1616 -> {
            val other: Any? = (args[0] as Any?)
            ((this === other) || ((other is ArgyleAccessTokenModel) && (this.linkKey == other.linkKey)
                && (this.userToken == other.userToken) && (this.accountId == other.accountId)))
        }
        8393 -> {
            val dest: Parcel = (args[0] as Parcel)
            // Unlike an enum, the nullable accountId needs no presence marker, because writeString
            // records null itself.
            dest.writeString(this.linkKey)
            dest.writeString(this.userToken)
            dest.writeString(this.accountId)
            Unit
        }
        4448 -> {
            // Each step multiplies by 31 and adds the next hash, with 0 for a null accountId; for
            // hashes 3 and 4 and a null id the result is (3 * 31 + 4) * 31 = 3007.
            var result: Int = this.linkKey.hashCode()
            result = result * 31 + this.userToken.hashCode()
            result = result * 31 + (if (this.accountId == null) 0 else this.accountId.hashCode())
            result
        }
        7945 -> """ArgyleAccessTokenModel(linkKey=${this.linkKey}, userToken=${this.userToken}, accountId=${this.accountId})"""
        else -> null
    }

    public override fun describeContents(): Int {
        return (apply(454676) as Int)
    }

    public override fun hashCode(): Int {
        return (apply(608816) as Int)
    }

    public override fun toString(): String {
        return (apply(570343) as String)
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        apply(831005, dest, flags)
    }

    public override fun equals(other: Any?): Boolean {
        return (apply(480074, other) as Boolean)
    }

    public fun dispatch(code: Int, vararg args: Any?): Any? {
        return apply(code, *args)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ArgyleAccessTokenModel> = Creator()
    }

    public class Creator : Parcelable.Creator<ArgyleAccessTokenModel> {
        private fun apply(code: Int, vararg args: Any?): Any? = when (code % (0x38ac8705 xor DispatchKeys.seed())) {
            5302 -> arrayOfNulls<ArgyleAccessTokenModel>((args[0] as Int))
            1218 -> {
                val source: Parcel = (args[0] as Parcel)
                // The first two reads use !!, so a parcel holding null for linkKey or userToken
                // throws instead of building a model.
                ArgyleAccessTokenModel(source.readString()!!, source.readString()!!, source.readString())
            }
            else -> null
        }

        public override fun createFromParcel(source: Parcel): ArgyleAccessTokenModel {
            return (apply(739890, source) as ArgyleAccessTokenModel)
        }

        @Suppress("UNCHECKED_CAST")
        public override fun newArray(size: Int): Array<ArgyleAccessTokenModel?> {
            return (apply(466972, size) as Array<ArgyleAccessTokenModel?>)
        }

        public fun dispatch(code: Int, vararg args: Any?): Any? {
            return apply(code, *args)
        }
    }
}
