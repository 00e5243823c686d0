/*
 * Holds a nullable banner text resource, a pay date and an employer name, and lets Android pass
 * them through a Parcel. Every override and the public dispatch route through invokeOperation,
 * which reduces the given code modulo DISPATCH_MODULUS and branches on the remainder. The nested
 * Creator works the same way for reading. Writing and reading must keep the same field order: the
 * banner flag and value, then payDate, then employerName.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable

data class PendingEarningsDto(
    val bannerTextResource: Int?,
    val payDate: String,
    val employerName: String
) : Parcelable {

    // Selects the operation from the dispatch code; unknown codes yield null.
    private fun invokeOperation(code: Int, vararg args: Any?): Any? {
        // For example, describeContents passes 526565, and 526565 % 8609 = 1416, which selects the
        // branch returning 0. Codes with no matching remainder give null, and so do negative
        // codes, because Kotlin's remainder of a negative number is negative.
        return when (code % DISPATCH_MODULUS) {
            1632 -> {
                val other1 = args[0]
                this === other1 || other1 is PendingEarningsDto
                        && bannerTextResource == other1.bannerTextResource
                        && this.payDate == other1.payDate
                        && this.employerName == other1.employerName
            }
            4704 -> {
                // A null bannerTextResource contributes 0, then each further field is folded in by
                // multiplying by 31, with Int overflow wrapping around.
                var result = bannerTextResource?.hashCode() ?: 0
                result = 31 * result + payDate.hashCode()
                result = 31 * result + employerName.hashCode()
                result
            }
            8608 -> {
                val parcel = args[0] as Parcel
                args[1] as Int
                // A null resource is written as a single 0, otherwise as 1 followed by the value.
                parcel.writeInt(bannerTextResource?.let {
                    parcel.writeInt(1)
                    it
                } ?: 0)
                parcel.writeString(payDate)
                parcel.writeString(employerName)
                null
            }
            8158 -> "PendingEarningsDto(bannerTextResource=$bannerTextResource" +
                    ", payDate=" + payDate +
                    ", employerName=$employerName)"
            1416 -> 0
            else -> null
        }
    }

    override fun describeContents(): Int = invokeOperation(526565) as Int
    /**
     * 688720 is 80 × 8609, so 690352 leaves 1632 for equals, and writeToParcel's 688719 leaves
     * 8608.
     */
    override fun equals(other: Any?): Boolean = invokeOperation(690352, other) as Boolean
    override fun hashCode(): Int = invokeOperation(392109) as Int
    override fun toString(): String = invokeOperation(188947) as String
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        invokeOperation(688719, parcel, flags)
    }

    /**
     * Exposes the same branches to callers outside the class; an unmatched code returns null and
     * the caller must cast the result.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = invokeOperation(code, *args)

    class Creator : Parcelable.Creator<PendingEarningsDto> {

        // Selects the operation from the dispatch code; unknown codes yield null.
        private fun invokeOperation(code: Int, vararg args: Any?): Any? {
            return when (code % DISPATCH_MODULUS) {
                1235 -> {
                    val parcel = args[0] as Parcel
                    // Reads in the order writeToParcel wrote: a flag that, when nonzero, is
                    // followed by the resource id, then the two strings. A null string where a
                    // non-null one is required throws at the assertion.
                    PendingEarningsDto(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }
                // Reached from newArray, since 453258 % 8609 = 5590; the array starts filled with
                // nulls.
                5590 -> arrayOfNulls<PendingEarningsDto>(args[0] as Int)
                else -> null
            }
        }

        override fun createFromParcel(parcel: Parcel): PendingEarningsDto =
            invokeOperation(844917, parcel) as PendingEarningsDto

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<PendingEarningsDto?> =
            invokeOperation(453258, size) as Array<PendingEarningsDto?>

        fun dispatch(code: Int, vararg args: Any?): Any? = invokeOperation(code, *args)
    }

    companion object {
        // Dispatch codes are reduced modulo this value to select the operation.
        private const val DISPATCH_MODULUS = 8609

        @JvmField
        val CREATOR: Parcelable.Creator<PendingEarningsDto> = Creator()
    }
}
