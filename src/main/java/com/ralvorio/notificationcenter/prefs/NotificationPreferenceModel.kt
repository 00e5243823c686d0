/*
 * Holds one notification preference row (a campaign with its title, description and optional email
 * and push toggle states) as a Parcelable data class, plus a DiffUtil callback for list adapters.
 * equals, hashCode, toString, writeToParcel and describeContents each pass a fixed key to
 * dispatchInstance. The Creator and the DiffUtil callback each have a dispatcher of their own that
 * works the same way. Every dispatcher picks its branch by the key's remainder against a modulus
 * read from DispatchKeys at run time. The Creator must read fields in the same order that
 * writeToParcel writes them.
 */
package com.ralvorio.notificationcenter.prefs

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import config.DispatchKeys

public data class NotificationPreferenceModel(
    val campaignName: String,
    val title: String,
    val desc: String,
    val emailToggleState: NotificationToggleState?,
    val pushToggleState: NotificationToggleState?
) : Parcelable {

    /**
     * Rebuilds models from a Parcel and allocates typed arrays; both overrides cast the
     * dispatcher's result, so a key whose remainder lands on an unmatched branch ends in a cast
     * exception on the null it returns.
     */
    class Creator : Parcelable.Creator<NotificationPreferenceModel> {
        private fun dispatchCreate(x: Int, vararg xs: Any?): Any? {
            while (true) {
                when (x % (DispatchKeys.modulusKey() xor 0x4fac69dd)) {
                    1235 -> {
                        val from = xs[0] as Parcel
                        // Read order must mirror the writer: three strings, then for each toggle
                        // an int marker (0 means null) followed by the nested state. The !! throws
                        // if any string was written as null.
                        return NotificationPreferenceModel(
                            from.readString()!!,
                            from.readString()!!,
                            from.readString()!!,
                            if (from.readInt() == 0) null else NotificationToggleState
                                .CREATOR.createFromParcel(from),
                            if (from.readInt() == 0) null else NotificationToggleState
                                .CREATOR.createFromParcel(from))
                    }
                    5590 -> {
                        val size = xs[0] as Int
                        // Returns a size-length array filled with null, as
                        // Parcelable.Creator.newArray requires.
                        return arrayOfNulls<NotificationPreferenceModel?>(size)
                    }
                    else -> return null
                }
            }
        }

        public override fun createFromParcel(`in`: Parcel):
                NotificationPreferenceModel =
            dispatchCreate(78716, `in`) as NotificationPreferenceModel

        public override fun newArray(size: Int): Array<NotificationPreferenceModel?> =
            dispatchCreate(496303, size) as Array<NotificationPreferenceModel?>

        fun dispatch(
            x: Int,
            vararg xs: Any?
        ): Any? {
            return dispatchCreate(x, *xs)
        }
    }

    /**
     * The 1416 branch returns 0, meaning no special contents such as file descriptors.
     */
    public override fun describeContents(): Int {
        return dispatchInstance(251077) as Int
    }

    // Calls are routed by key modulo the dispatch modulus.
    private fun dispatchInstance(x: Int, vararg xs: Any?): Any? {
        // Every branch returns, so the loop runs only once; branches 1, 2 and 3 expose
        // emailToggleState, pushToggleState and title to callers of the public dispatch.
        while (true) {
            when (x % (DispatchKeys.modulusKey() xor 0x4fac69dd)) {
                1 -> return emailToggleState
                2 -> return pushToggleState
                3 -> return title
                1416 -> return 0
                1632 -> {
                    // Compares all five properties in turn and stops at the first difference; the
                    // toggle states are compared with their own equals, so two nulls count as
                    // equal.
                    val other = xs[0]
                    if (this === other) return true
                    if (other !is NotificationPreferenceModel) {
                        return false
                    }
                    if (campaignName != other.campaignName) {
                        return false
                    }
                    if (title != other.title) {
                        return false
                    }
                    if (desc != other.desc) {
                        return false
                    }
                    if (emailToggleState != other.emailToggleState) {
                        return false
                    }
                    if (pushToggleState != other.pushToggleState) {
                        return false
                    }
                    return true
                }
                4704 -> {
                    // (a and b) + (a or b) equals a + b, so this is the usual 31-based data-class
                    // hash: ((campaign*31 + title)*31 + desc)*31, then plus the email hash times
                    // 31, then plus the push hash, with null toggles counted as 0.
                    var result = campaignName.hashCode() * 31
                    result = (((result and title.hashCode())
                            + (result or title.hashCode())) * 31 + desc.hashCode()) * 31
                    val emailHash = emailToggleState?.hashCode() ?: 0
                    var result1 = ((result and emailHash) + (result or emailHash)) * 31
                    result = pushToggleState?.hashCode() ?: 0
                    // adds the push hash to the running result bit by bit
                    while (result != 0) {
                        // Sum without carry is the xor, and the carry is the and shifted left; for
                        // example, 5 plus 3 goes through carries 2, 4 and 8 to reach 8. Overflow
                        // wraps like Int addition, and the loop ends once the carry has shifted
                        // out.
                        val sum = result1 xor result
                        result = result1 and result shl 1
                        result1 = sum
                    }
                    return result1
                }
                8158 -> return "NotificationPreferenceModel(campaignName=$campaignName, title=" +
                        "$title, desc=$desc, emailToggleState=" +
                        "$emailToggleState, pushToggleState=$pushToggleState)"
                8608 -> {
                    // Write order sets the format that createFromParcel expects: campaignName,
                    // title and desc, then a 0 for each null toggle, or a 1 followed by the
                    // toggle's own fields.
                    val parcel = xs[0] as Parcel
                    val flags = xs[1] as Int
                    parcel.writeString(campaignName)
                    parcel.writeString(title)
                    parcel.writeString(desc)
                    if (emailToggleState == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        emailToggleState.writeToParcel(parcel, flags)
                    }
                    if (pushToggleState == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        pushToggleState.writeToParcel(parcel, flags)
                    }
                    return null
                }
                else -> return null
            }
        }
    }

    public override fun equals(other: Any?): Boolean {
        return dispatchInstance(449300, other) as Boolean
    }

    public override fun hashCode(): Int {
        return dispatchInstance(99403) as Int
    }

    public override fun toString(): String {
        return dispatchInstance(42594) as String
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatchInstance(120525, parcel, flags)
    }

    fun dispatch(
        x: Int,
        vararg xs: Any?
    ): Any? {
        return dispatchInstance(x, *xs)
    }

    companion object {
        /**
         * The single branch, for remainder 6, returns the shared diff callback.
         */
        private fun dispatchStatic(x: Int, vararg xs: Any?): Any? {
            while (true) {
                when (x % (DispatchKeys.modulusKey() xor 0x4fac69dd)) {
                    6 -> return diffItemCallback
                    else -> return null
                }
            }
        }

        /**
         * Android looks up this static CREATOR field by name when it unparcels the class, so the
         * field must keep this name and stay a JVM field.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<NotificationPreferenceModel> = Creator()

        /**
         * Both branches compare with full data-class equality. Because of this, the item check and
         * the contents check agree, and any field change, not only a change of campaignName, makes
         * DiffUtil treat the row as a different item.
         */
        @JvmField public val diffItemCallback:
                DiffUtil.ItemCallback<NotificationPreferenceModel> =
            object : DiffUtil.ItemCallback<NotificationPreferenceModel>() {
                private fun compareItems(x: Int, vararg xs: Any?): Any? {
                    while (true) {
                        when (x % (DispatchKeys.modulusKey() xor 0x4fac69dd)) {
                            1 -> {
                                val oldItem = xs[0] as NotificationPreferenceModel
                                val newItem = xs[1] as NotificationPreferenceModel
                                return oldItem == newItem
                            }
                            2 -> {
                                val oldItem = xs[0] as NotificationPreferenceModel
                                val newItem = xs[1] as NotificationPreferenceModel
                                return oldItem == newItem
                            }
                            else -> return null
                        }
                    }
                }

                // Like the other overrides, this casts the dispatcher's result, so a key whose
                // remainder lands on no branch throws on the null it gets back.
                override fun areContentsTheSame(
                    oldItem: NotificationPreferenceModel,
                    newItem: NotificationPreferenceModel
                ): Boolean {
                    return compareItems(843683, oldItem, newItem) as Boolean
                }

                override fun areItemsTheSame(
                    oldItem: NotificationPreferenceModel,
                    newItem: NotificationPreferenceModel
                ): Boolean {
                    return compareItems(611241, oldItem, newItem) as Boolean
                }

                fun dispatch(
                    x: Int,
                    vararg xs: Any?
                ): Any? {
                    return compareItems(x, *xs)
                }
            }

        fun dispatch(
            x: Int,
            vararg xs: Any?
        ): Any? {
            return dispatchStatic(x, *xs)
        }
    }
}
