/*
 * Holds two flags saying whether tip-to-boost creation and consumption are allowed, and makes them
 * Parcelable. Every override and both Creator methods pass a numeric key to a private dispatchOp,
 * which reduces the key modulo a divisor built from DispatchKeys.seed() and runs the matching
 * branch; a key that matches no branch yields null. Writing and reading must stay in step:
 * writeToParcel writes creation then consumption as ints, and createFromParcel reads them back in
 * that same order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import config.DispatchKeys

class TipToBoostEligibilityModel(
    val allowTipMaxBoostCreation: Boolean = false,
    val allowTipMaxBoostConsumption: Boolean = false
) : Parcelable {
    // Routes each member by its key taken modulo the runtime seed.
    private fun dispatchOp(i: Int, vararg os: Any?): Any? {
        // The divisor depends on DispatchKeys.seed() at runtime, so the branch a key reaches is
        // decided by that seed, not by the literal key alone.
        when (i % (DispatchKeys.seed() xor 0x4fac69dd)) {
            1 -> return this.allowTipMaxBoostCreation

            1416 -> return 0

            // Equality checks identity, then type, then both flags; any other type, including
            // null, gives false.
            1632 -> {
                val other = os[0]
                if (this === other) {
                    return true
                }
                if (other !is TipToBoostEligibilityModel) {
                    return false
                }
                val tipToBoostEligibilityModel = other
                if (this.allowTipMaxBoostCreation != tipToBoostEligibilityModel.allowTipMaxBoostCreation) {
                    return false
                }
                return this.allowTipMaxBoostConsumption == tipToBoostEligibilityModel.allowTipMaxBoostConsumption
            }

            4704 -> {
                // The loop below is plain integer addition, so the result is creation*31 +
                // consumption; with both true, sum 31 and carry 1 step through 30/2, 28/4, 24/8,
                // 16/16, 0/32 and end at 32.
                var sum: Int = (if (this.allowTipMaxBoostCreation) 1 else 0) * 31
                var carry: Int = if (this.allowTipMaxBoostConsumption) 1 else 0
                // Adds carry to sum with xor and shifted carries.
                while (carry != 0) {
                    val nextSum = sum xor carry
                    carry = sum and carry shl 1
                    sum = nextSum
                }
                return sum
            }

            8158 -> return "TipToBoostEligibilityModel(allowTipMaxBoostCreation=" + this.allowTipMaxBoostCreation + ", allowTipMaxBoostConsumption=" + this.allowTipMaxBoostConsumption + ")"

            8608 -> {
                val parcel = os[0] as Parcel
                os[1] as Int
                // Each Boolean is written as the int 1 or 0; createFromParcel reads these ints in
                // the same order, so reordering either side would swap the flags.
                parcel.writeInt(if (this.allowTipMaxBoostCreation) 1 else 0)
                parcel.writeInt(if (this.allowTipMaxBoostConsumption) 1 else 0)
                return null
            }

            else -> return null
        }
    }

    /**
     * Each override casts dispatchOp's result to its own return type, so a key that reaches
     * another branch or the null default makes the cast throw.
     */
    override fun describeContents(): Int {
        return dispatchOp(337167) as Int
    }

    override fun equals(other: Any?): Boolean {
        return dispatchOp(690352, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatchOp(710642) as Int
    }

    override fun toString(): String {
        return dispatchOp(16767) as String
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispatchOp(172179, parcel, flags)
    }

    /**
     * Public entry into the same dispatchOp; the caller picks the key and arguments, and an
     * unmatched key returns null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchOp(i, *os)
    }

    /**
     * Android finds this companion through the CREATOR name; it has its own dispatchOp with the
     * same seed-based divisor.
     */
    companion object CREATOR : Parcelable.Creator<TipToBoostEligibilityModel> {
        fun dispatch(i: Int, vararg os: Any?): Any? {
            return dispatchOp(i, *os)
        }

        private fun dispatchOp(i: Int, vararg os: Any?): Any? {
            when (i % (DispatchKeys.seed() xor 0x4fac69dd)) {
                1235 -> {
                    val parcel = os[0] as Parcel
                    // Any nonzero int reads as true, and the first int read is the creation flag.
                    val allowCreation = parcel.readInt() != 0
                    return TipToBoostEligibilityModel(
                        allowTipMaxBoostCreation = allowCreation,
                        allowTipMaxBoostConsumption = parcel.readInt() != 0
                    )
                }

                // The array has the requested size and every slot starts as null.
                5590 -> return Array<TipToBoostEligibilityModel?>(os[0] as Int) { null }
                else -> return null
            }
        }

        override fun createFromParcel(parcel: Parcel): TipToBoostEligibilityModel {
            return dispatchOp(526384, parcel) as TipToBoostEligibilityModel
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(i: Int): Array<TipToBoostEligibilityModel?> {
            return dispatchOp(324123, i) as Array<TipToBoostEligibilityModel?>
        }
    }
}
