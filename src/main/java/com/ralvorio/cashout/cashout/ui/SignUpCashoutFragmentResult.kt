/*
 * Defines the results a sign-up cash-out screen can report as a Parcelable sealed hierarchy: the
 * singletons Back, CustomerService and Next, plus HandleCashout carrying an int amount. Each
 * Parcelable method, and HandleCashout's equals, hashCode and toString, forwards a fixed code and
 * its arguments to a private dispatcher. The singletons write the int 1 and read one int back
 * before returning the same instance, which keeps the parcel aligned. HandleCashout instead writes
 * and restores its amount.
 */
package com.ralvorio.cashout.cashout.ui

import android.os.Parcel
import android.os.Parcelable
import dispatch.DispatchKeys

// Each operation is picked from its code reduced by the runtime key.
sealed class SignUpCashoutFragmentResult : Parcelable {
    object Back : SignUpCashoutFragmentResult() {

        /**
         * As a JvmField in an object, CREATOR compiles to the static field that Android's
         * Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Back> = Creator()

        class Creator : Parcelable.Creator<Back> {

            @JvmName("parcelFactory")
            private fun parcelFactory(code: Int, vararg args: Any?): Any? =
                when (code % (0x38ac8705 xor DispatchKeys.key())) {
                    // This branch consumes the one int that writeToParcel stores and then returns
                    // the singleton, so no new Back is created; skipping the read would leave
                    // later parcel reads one int out of place.
                    1218 -> { val parcel = args[0] as Parcel
                            parcel.readInt()
                        Back }
                    // This branch returns an array of the requested size filled with nulls; a
                    // negative size makes arrayOfNulls throw.
                    5302 -> arrayOfNulls<Back>(args[0] as Int)
                    else -> null
                }

            // If the code reduces to no branch, the dispatcher returns null and this cast throws
            // instead of producing a Back.
            override fun createFromParcel(parcel: Parcel) =
                parcelFactory(110340, parcel) as Back

            override fun newArray(size: Int) =
                parcelFactory(307486, size) as Array<Back?>

            fun invokeOperation(code: Int, vararg args: Any?): Any? = parcelFactory(code, *args)
        }

        @JvmName("parcelOperation")
        private fun parcelOperation(code: Int, vararg args: Any?): Any? =
            when (code % (0x38ac8705 xor DispatchKeys.key())) {
                // Zero reports that the parcel holds no file descriptors.
                1400 -> { 0 }
                8393 -> { val parcel = args[0] as Parcel
                    // This branch writes the int 1, which createFromParcel reads back and
                    // discards; flags are ignored.
                    parcel.writeInt(1) }
                else -> null
            }

        override fun describeContents() = parcelOperation(152492) as Int

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcelOperation(755459, parcel, flags)
        }

        fun invokeOperation(code: Int, vararg args: Any?): Any? = parcelOperation(code, *args)
    }

    /**
     * Mirrors Back with its own private dispatchers, so editing the branches here leaves Back
     * unaffected.
     */
    object CustomerService : SignUpCashoutFragmentResult() {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomerService> = Creator()

        class Creator : Parcelable.Creator<CustomerService> {

            @JvmName("parcelFactory")
            private fun parcelFactory(code: Int, vararg args: Any?): Any? =
                when (code % (0x38ac8705 xor DispatchKeys.key())) {
                    1218 -> {val parcel = args[0] as Parcel
                            parcel.readInt()
                        CustomerService }
                    5302 -> arrayOfNulls<CustomerService>(args[0] as Int)
                    else -> null
                }

            override fun createFromParcel(parcel: Parcel) =
                parcelFactory(630768, parcel) as CustomerService

            override fun newArray(size: Int) =
                parcelFactory(710398, size) as Array<CustomerService?>

            fun invokeOperation(code: Int, vararg args: Any?): Any? = parcelFactory(code, *args)
        }

        @JvmName("parcelOperation")
        private fun parcelOperation(code: Int, vararg args: Any?): Any? =
            when (code % (0x38ac8705 xor DispatchKeys.key())) {
                1400 -> { 0 }
                8393 -> { val parcel = args[0] as Parcel
                    parcel.writeInt(1) }
                else -> null
            }

        override fun describeContents() = parcelOperation(353948) as Int

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcelOperation(772247, parcel, flags)
        }

        fun invokeOperation(code: Int, vararg args: Any?): Any? = parcelOperation(code, *args)
    }

    /**
     * amount is the only state, so equality, hashing and the parcel round trip all rest on it
     * alone.
     */
    class HandleCashout(@JvmField val amount: Int) : SignUpCashoutFragmentResult() {

        companion object {
            /**
             * In a class, CREATOR must sit in the companion as a JvmField to become the static
             * field Android looks up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<HandleCashout> = Creator()
        }

        class Creator : Parcelable.Creator<HandleCashout> {

            @JvmName("parcelFactory")
            private fun parcelFactory(code: Int, vararg args: Any?): Any? =
                when (code % (0x38ac8705 xor DispatchKeys.key())) {
                    1218 -> { val parcel = args[0] as Parcel
                        // This branch reads the amount from the position where writeToParcel
                        // stored it, so an amount of 500 written out comes back as
                        // HandleCashout(500).
                        HandleCashout(parcel.readInt()) }
                    5302 -> arrayOfNulls<HandleCashout>(args[0] as Int)
                    else -> null
                }

            override fun createFromParcel(parcel: Parcel) =
                parcelFactory(387342, parcel) as HandleCashout

            override fun newArray(size: Int) =
                parcelFactory(475366, size) as Array<HandleCashout?>

            fun invokeOperation(code: Int, vararg args: Any?): Any? = parcelFactory(code, *args)
        }

        @JvmName("valueOperation")
        private fun valueOperation(code: Int, vararg args: Any?): Any? =
            when (code % (0x38ac8705 xor DispatchKeys.key())) {
                1400 -> { 0 }
                // Int.hashCode returns the value itself, so an amount of 500 hashes to 500, which
                // is consistent with the amount-only equality.
                4448 -> { amount.hashCode() }
                7945 -> { "HandleCashout(amount=$amount)" }
                // This branch is true for the same instance or for another HandleCashout with an
                // equal amount; null or any other result type gives false.
                1616 -> {args[0].let {
                    this === it || it is HandleCashout && amount == it.amount
                } }
                8393 -> { val parcel = args[0] as Parcel
                    parcel.writeInt(amount) }
                else -> null
            }

        /**
         * Each override casts the dispatcher result, so a code that reaches no branch fails the
         * cast instead of falling back to a default.
         */
        override fun describeContents(): Int = valueOperation(362342) as Int

        override fun equals(other: Any?): Boolean = valueOperation(622772, other) as Boolean

        override fun hashCode(): Int = valueOperation(38024) as Int

        override fun toString(): String = valueOperation(713041) as String

        override fun writeToParcel(parcel: Parcel, flags: Int) { valueOperation(654731, parcel, flags) }

        fun invokeOperation(code: Int, vararg args: Any?): Any? = valueOperation(code, *args)
    }

    /**
     * Like Back, Next writes one int, reads it back on restore and yields the same singleton.
     */
    object Next : SignUpCashoutFragmentResult() {

        @JvmField
        val CREATOR: Parcelable.Creator<Next> = Creator()

        class Creator : Parcelable.Creator<Next> {

            @JvmName("parcelFactory")
            private fun parcelFactory(code: Int, vararg args: Any?): Any? =
                when (code % (0x38ac8705 xor DispatchKeys.key())) {
                    1218 ->{ val parcel = args[0] as Parcel
                        parcel.readInt()
                        Next }
                    5302 -> arrayOfNulls<Next>(args[0] as Int)
                    else -> null
                }


            override fun createFromParcel(parcel: Parcel) =
                parcelFactory(362160, parcel) as Next

            override fun newArray(size: Int) =
                parcelFactory(265516, size) as Array<Next?>

            fun invokeOperation(code: Int, vararg args: Any?): Any? = parcelFactory(code, *args)
        }

        @JvmName("parcelOperation")
        private fun parcelOperation(code: Int, vararg args: Any?): Any? =
            when (code % (0x38ac8705 xor DispatchKeys.key())) {
                1400 -> { 0 }
                8393 -> { val parcel = args[0] as Parcel
                    parcel.writeInt(1) }
                else -> null
            }

        override fun describeContents() = parcelOperation(278402) as Int

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcelOperation(822611, parcel, flags)
        }

        fun invokeOperation(code: Int, vararg args: Any?): Any? = parcelOperation(code, *args)
    }
}
