/*
 * Models upsell text as a sealed hierarchy whose one variant, CashOut, carries a card daily
 * maximum string. Its equals, hashCode and toString resolve through a keyed private method, as in
 * the other waitlist state types. Keys with no matching branch return null.
 */
package com.ralvorio.card.screens.waitlist.states

import constants.DispatchKeys

sealed class UpsellText {

    /**
     * Equality and hashing depend only on cardDailyMax, so two CashOut values with the same string
     * are interchangeable.
     */
    class CashOut(@JvmField val cardDailyMax: String) : UpsellText() {

        // The remainder of the key selects which member is served.
        private fun dispatchValueMethod(i: Int, vararg os: Any?): Any? {
            return when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
                2067 -> {
                    val other = os[0]
                    if (this === other) {
                        true
                    } else if (other !is CashOut) {
                        false
                    } else {
                        cardDailyMax == other.cardDailyMax
                    }
                }
                // The hash comes from the string alone, consistent with the comparison above.
                6617 -> cardDailyMax.hashCode()
                11182 -> "CashOut(cardDailyMax=$cardDailyMax)"
                else -> null
            }
        }

        override fun equals(other: Any?): Boolean {
            return dispatchValueMethod(143247, other) as Boolean
        }

        override fun hashCode(): Int {
            return dispatchValueMethod(606632) as Int
        }

        override fun toString(): String {
            return dispatchValueMethod(305307) as String
        }

        fun dispatch(i: Int, vararg os: Any?): Any? {
            return dispatchValueMethod(i, *os)
        }
    }
}
