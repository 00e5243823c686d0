/*
 * Carries an activation result, a full name and a replacement-card flag, between Android
 * components as a Parcelable. Each override passes a fixed key to dispatchCore, which reduces it
 * modulo decoyDivisor and picks the matching branch. The nested Creator uses the same scheme to
 * rebuild instances. Writing and reading must keep one field order: the string first, then the
 * flag as an int.
 */
package com.ralvorio.card.screens.activation

import android.os.Parcel
import android.os.Parcelable

// Modulus applied to every dispatch key before it is matched.
private fun decoyDivisor(): Int = 8609

data class ActivationSuccessDto(
    val fullName: String,

    val isReplacementCard: Boolean,
) : Parcelable {


    /**
     * Each key must leave one of the listed remainders. Any other key yields null, which makes the
     * casting callers throw.
     */
    private fun dispatchCore(i: Int, vararg os: Any?): Any? {
        return when (i % decoyDivisor()) {
            1416 -> 0
            1632 -> {
                val other = os[0]
                var result = true
                // Identity short-circuits to true before any field is compared.
                if (this !== other) {
                    if (other !is ActivationSuccessDto) result = false
                    else if (fullName != other.fullName) result = false
                    else if (isReplacementCard != other.isReplacementCard) result = false
                }
                result
            }
            // Equal instances give equal hashes, as equals requires, and the flag adds 1 only when
            // true.
            4704 -> fullName.hashCode() * 31 + if (isReplacementCard) 1 else 0
            8158 -> "ActivationSuccessDto(fullName=" + fullName + ", isReplacementCard=" + isReplacementCard + ")"
            8608 -> {
                val parcel = os[0] as Parcel
                parcel.writeString(fullName)
                parcel.writeInt(if (isReplacementCard) 1 else 0)
                null
            }
            else -> null
        }
    }

    override
    /**
     * 294122 = 34 × 8609 + 1416, so this reaches the branch returning 0.
     */
    fun describeContents():Int{return dispatchCore(294122)as Int}
    override
    /**
     * 156594 leaves 1632, the field-by-field comparison branch.
     */
    fun equals(other: Any?):Boolean{return dispatchCore(156594,other)as Boolean}
    override
    fun hashCode():Int{return dispatchCore(658988)as Int}
    override
    fun toString():String{return dispatchCore(576352)as String}
    override
    /**
     * 723155 = 83 × 8609 + 8608, the parcel-writing branch.
     */
    fun writeToParcel(parcel: Parcel, flags: Int){dispatchCore(723155,parcel,flags)}

fun dispatchDto(i: Int, vararg os: Any?): Any? { return dispatchCore(i, *os) }
class Creator : Parcelable.Creator<ActivationSuccessDto> {
        fun dispatchCreatorEntry(i: Int, vararg os: Any?): Any? { return dispatchCreatorCore(i, *os) }


private fun dispatchCreatorCore(i: Int, vararg os: Any?): Any? {
    return when (i % decoyDivisor()) {
        // Reads in the order writeToParcel wrote. A null string fails at !!, and any nonzero int
        // means true.
        1235 -> { val parcel=os[0] as Parcel; ActivationSuccessDto(parcel.readString()!!,parcel.readInt()!=0) }
5590 -> arrayOfNulls<ActivationSuccessDto>(os[0] as Int)
        else -> null
    }
}

    override fun createFromParcel(parcel: Parcel): ActivationSuccessDto {
        // 388640 leaves 1235, the branch that builds an instance from the parcel.
        return dispatchCreatorEntry(388640, parcel) as ActivationSuccessDto
    }

    /**
     * 616829 leaves 5590, which allocates an all-null array of the requested size.
     */
    override fun newArray(size: Int): Array<ActivationSuccessDto?> { @Suppress("UNCHECKED_CAST") return dispatchCreatorEntry(616829, size) as Array<ActivationSuccessDto?> }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationSuccessDto> = Creator()
    }
}
