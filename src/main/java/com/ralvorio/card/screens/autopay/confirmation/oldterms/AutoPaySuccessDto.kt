/*
 * Carries one autopay-enabled flag across Android Parcel boundaries. Each method, including the
 * Parcelable ones and those of the nested Creator, passes a numeric key to a private switch. The
 * switch reduces the key modulo a value built from DispatchKeys.modulusKey() and runs the branch
 * that matches the remainder. The parcel holds the flag as a single int, 1 for true and 0 for
 * false. CREATOR hands out the nested Creator, which reads that int back.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms

import android.os.Parcel
import android.os.Parcelable
import constants.DispatchKeys

/**
 * Represents the result of an autopay
 */
class AutoPaySuccessDto(
        @JvmField val isAutoPayEnabled: Boolean
) : Parcelable {
    // Routes every member call through a single keyed switch.
    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The modulus depends on DispatchKeys.modulusKey() at run time, so the branch a key
        // reaches rests on that value. A remainder with no branch yields null, and a caller that
        // casts the result with as Int or as Boolean then throws.
        when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
            1 ->
                return isAutoPayEnabled
            1798 ->
                return 0
            // Writes the flag as one int. The flags argument is cast but never read, so the output
            // is the same for every flags value.
            11756 -> {
                val parcel = objArr[0] as Parcel
                objArr[1] as Int
                parcel.writeInt(if (isAutoPayEnabled) 1 else 0)
                return null
            }
            else ->
                return null
        }
    }

    override fun describeContents() =
        dispatch(1001823) as Int

    fun isAutoPayEnabled(): Boolean =
        dispatch(1023556) as Boolean

    override fun writeToParcel(
            dest:
            Parcel, flags: Int
    ) {
    // Passes the destination parcel first and the flags second, the order the write branch reads
    // them from objArr.
    dispatch(70581, dest, flags)}

    class Creator : android.os.Parcelable.Creator<com.ralvorio.card.screens.autopay.confirmation.oldterms.AutoPaySuccessDto> {
        // Routes every member call through a single keyed switch.
        private fun dispatchCreate(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
                // Reads one int and treats any nonzero value as true, which matches the 1 or 0 the
                // write branch stores. The reads must stay in step with the writes.
                1578 ->
                    return AutoPaySuccessDto(
                            (objArr[0] as Parcel).readInt() != 0
                    )
                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator.newArray expects.
                7796 ->
                    return arrayOfNulls<AutoPaySuccessDto>(objArr[0] as Int)
                else ->
                    return null
            }
        }

        override fun createFromParcel(
                parcel:
                Parcel
        ): AutoPaySuccessDto {
                return dispatchCreate(789833, parcel) as AutoPaySuccessDto
        }

        override fun newArray(
                i: Int
        ): Array<com.ralvorio.card.screens.autopay.confirmation.oldterms.AutoPaySuccessDto?> {
            return dispatchCreate(1054881, i) as Array<com.ralvorio.card.screens.autopay.confirmation.oldterms.AutoPaySuccessDto?>
        }

        /**
         * Lets outside callers reach the private switch with any key and arguments.
         */
        fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
            return dispatchCreate(i, *objArr)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<com.ralvorio.card.screens.autopay.confirmation.oldterms.AutoPaySuccessDto> =
        AutoPaySuccessDto.Creator()
    }
    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
