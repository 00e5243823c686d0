/*
 * Carries the parameters of an access token request and can cross process boundaries as a
 * Parcelable. The private apply router holds the bodies of describeContents, equals, hashCode,
 * toString and writeToParcel, and each override sends it a fixed code and casts the result. The
 * nested Creator reads the fields back in the order writeToParcel writes them, so the two
 * sequences must change together.
 */
package com.ralvorio.data.earnings.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import dispatch.DispatchKeys

public data class AccessTokenRequestModel(
    public val updateMode: Boolean,
    public val providerAgent: ProviderAgentModel,
    public val product: ProductModel,
    public val providerType: ProviderTypeModel? = null,
    public val providerId: String? = null,
    public val providerName: String? = null
) : Parcelable {
    // Routes calls by code; the modulus depends on DispatchKeys.seed() at runtime.
    private fun apply(code: Int, vararg args: Any?): Any? = when (code % (0x38ac8705 xor DispatchKeys.seed())) {
        1 -> this.updateMode
        // No file descriptors are written, so describeContents reports 0.
        1400 -> 0
        1616 -> {
            val other: Any? = (args[0] as Any?)
            ((this === other) || ((other is AccessTokenRequestModel) && (this.updateMode == other.updateMode)
                && (this.providerAgent == other.providerAgent) && (this.product == other.product)
                && (this.providerType == other.providerType) && (this.providerId == other.providerId)
                && (this.providerName == other.providerName)))
        }
        8393 -> {
            val dest: Parcel = (args[0] as Parcel)
            // Fields are written in constructor order: the flag as an int, the two required enums
            // by name, then the optional values.
            dest.writeInt((if (this.updateMode) 1 else 0))
            dest.writeString(this.providerAgent.name)
            dest.writeString(this.product.name)
            // providerType gets a presence marker, 0 for null or 1 followed by its name, so the
            // reader knows whether a name follows.
            if (this.providerType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(this.providerType.name)
            }
            // The nullable strings are written directly, since writeString accepts null and
            // readString returns it.
            dest.writeString(this.providerId)
            dest.writeString(this.providerName)
            Unit
        }
        4448 -> {
            // Each step multiplies by 31 and adds the next field's hash, with 0 for a null field;
            // with updateMode true and every later hash 0, the result is 1 * 31^5 = 28629151.
            var result: Int = (if (this.updateMode) 1 else 0)
            result = result * 31 + this.providerAgent.hashCode()
            result = result * 31 + this.product.hashCode()
            result = result * 31 + (if (this.providerType == null) 0 else this.providerType.hashCode())
            result = result * 31 + (if (this.providerId == null) 0 else this.providerId.hashCode())
            result = result * 31 + (if (this.providerName == null) 0 else this.providerName.hashCode())
            result
        }
        7945 -> """AccessTokenRequestModel(updateMode=${this.updateMode}, providerAgent=${this.providerAgent}, product=${this.product}, providerType=${this.providerType}, providerId=${this.providerId}, providerName=${this.providerName})"""
        else -> null
    }

    public override fun describeContents(): Int {
        return (apply(421100) as Int)
    }

    public override fun hashCode(): Int {
        return (apply(466118) as Int)
    }

    public override fun toString(): String {
        return (apply(452827) as String)
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // flags is passed along, but the write branch reads only the Parcel.
        apply(251819, dest, flags)
    }

    public override fun equals(other: Any?): Boolean {
        return (apply(161102, other) as Boolean)
    }

    public fun dispatch(code: Int, vararg args: Any?): Any? {
        return apply(code, *args)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccessTokenRequestModel> = Creator()
    }

    public class Creator : Parcelable.Creator<AccessTokenRequestModel> {
        private fun apply(code: Int, vararg args: Any?): Any? = when (code % (0x38ac8705 xor DispatchKeys.seed())) {
            5302 -> arrayOfNulls<AccessTokenRequestModel>((args[0] as Int))
            1218 -> {
                val source: Parcel = (args[0] as Parcel)
                // Reads in write order: readInt != 0 restores the flag, valueOf maps each name
                // back to its enum constant and throws on an unknown name, !! throws if a required
                // name came back null, and providerType is read only when its marker is nonzero.
                AccessTokenRequestModel((source.readInt() != 0),
                    ProviderAgentModel.valueOf(source.readString()!!),
                    ProductModel.valueOf(source.readString()!!),
                    (if ((source.readInt() == 0)) null else ProviderTypeModel.valueOf(source.readString()!!)),
                    source.readString(),
                    source.readString())
            }
            else -> null
        }

        public override fun createFromParcel(source: Parcel): AccessTokenRequestModel {
            return (apply(446100, source) as AccessTokenRequestModel)
        }

        @Suppress("UNCHECKED_CAST")
        public override fun newArray(size: Int): Array<AccessTokenRequestModel?> {
            return (apply(517336, size) as Array<AccessTokenRequestModel?>)
        }

        public fun dispatch(code: Int, vararg args: Any?): Any? {
            return apply(code, *args)
        }
    }
}
