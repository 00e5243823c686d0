/*
 * Describes how one notification channel stands for a preference: whether the user has opted in,
 * whether the toggle may change, and whether permission is granted. It is a Parcelable data class
 * whose equals, hashCode, toString, writeToParcel and describeContents all go through a key
 * dispatcher, which picks its branch by the key's remainder against a modulus from DispatchKeys.
 * Each flag is parcelled as one int, and the Creator reads the three ints back in the order they
 * were written.
 */
package com.ralvorio.notificationcenter.prefs

import android.os.Parcel
import android.os.Parcelable
import config.DispatchKeys

data class NotificationToggleState(
    val optedIn: Boolean,
    val toggleAllowed: Boolean,
    val hasPermission: Boolean
) : Parcelable {

    class Creator : Parcelable.Creator<NotificationToggleState> {
        private fun dispatchCreate(x: Int, vararg xs: Any?): Any? {
            while (true) {
                when (x % (DispatchKeys.modulusKey() xor 0x4fac69dd)) {
                    1235 -> {
                        val from = xs[0] as Parcel
                        // Any nonzero int reads as true, matching the 1/0 ints that writeToParcel
                        // writes, and the order is optedIn, toggleAllowed, hasPermission.
                        return NotificationToggleState(
                            from.readInt() != 0,
                            from.readInt() != 0,
                            from.readInt() != 0)
                    }
                    5590 -> {
                        val size = xs[0] as Int
                        // Returns a size-length array filled with null, as
                        // Parcelable.Creator.newArray requires.
                        return arrayOfNulls<NotificationToggleState?>(size)
                    }
                    else -> return null
                }
            }
        }

        public override fun createFromParcel(`in`: Parcel): NotificationToggleState =
            dispatchCreate(233678, `in`) as NotificationToggleState

        public override fun newArray(size: Int): Array<NotificationToggleState?> =
            dispatchCreate(151943, size) as Array<NotificationToggleState?>

        fun dispatch(
            x: Int,
            vararg xs: Any?
        ): Any? {
            return dispatchCreate(x, *xs)
        }
    }

    /**
     * The 1416 branch returns 0, so the state declares no special parcel contents.
     */
    public override fun describeContents(): Int {
        return dispatchInstance(406039) as Int
    }

    // Calls are routed by key modulo the dispatch modulus.
    private fun dispatchInstance(x: Int, vararg xs: Any?): Any? {
        // Every branch returns, so the loop body runs only once; any key whose remainder matches
        // no branch gets null back.
        while (true) {
            when (x % (DispatchKeys.modulusKey() xor 0x4fac69dd)) {
                1416 -> return 0
                1632 -> {
                    val other = xs[0]
                    // Checks for the same instance first, then requires the same type, then
                    // compares the three flags in order.
                    if (this === other) return true
                    if (other !is NotificationToggleState)
                    {
                        return false
                    }
                    val other1 = other
                    if (this.optedIn != other1.optedIn) {
                        return false
                    }
                    if (this.toggleAllowed != other1.toggleAllowed) {
                        return false
                    }
                    if (this.hasPermission != other1.hasPermission) return false
                    return true
                }
                4704 -> {
                    // This computes (optedIn*31 + toggleAllowed)*31 + hasPermission, because (r
                    // and t) + (r or t) equals r + t. For example, true, true and false give 31,
                    // then 31*32 = 992, then 992 + 0 = 992.
                    var result = if (optedIn) 1 else 0
                    result *= (31)
                    val toggleBits = if (toggleAllowed) 1 else 0
                    val common = result and toggleBits
                    result = (result or toggleBits)
                    result = 31 * (common + result)
                    return result + (if (hasPermission) 1 else 0)
                }
                8158 -> return "NotificationToggleState(optedIn=$optedIn, " +
                        "toggleAllowed=$toggleAllowed, hasPermission=$hasPermission)"
                8608 -> {
                    // flags is read but not used, since the three booleans have no nested
                    // Parcelables to pass flags to.
                    var flags = xs[1] as Int
                    val parcel = xs[0] as Parcel
                    // Each Boolean takes one int slot, so a parcelled state always uses three
                    // ints, and the order must match createFromParcel.
                    parcel.writeInt(if (this.optedIn) 1 else 0)
                    parcel.writeInt(if (this.toggleAllowed) 1 else 0)
                    parcel.writeInt(if (this.hasPermission) 1 else 0)
                    return null
                }
                else -> return null
            }
        }
    }

    public override fun equals(other: Any?): Boolean {
        return dispatchInstance(647307, other) as Boolean
    }

    public override fun hashCode(): Int {
        return dispatchInstance(331846) as Int
    }

    public override fun toString(): String {
        return dispatchInstance(120075) as String
    }

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        dispatchInstance(352968, parcel, flags)
    }

    fun dispatch(
        x: Int,
        vararg xs: Any?
    ): Any? {
        return dispatchInstance(x, *xs)
    }

    companion object {
        /**
         * Android finds this static CREATOR by name when it unparcels the class;
         * NotificationPreferenceModel's Creator calls it directly for each non-null toggle.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<NotificationToggleState> = Creator()
    }
}
