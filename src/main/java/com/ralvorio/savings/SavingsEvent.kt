/*
 * Defines a sealed savings event type whose only subclass, ExitSavings, carries a tip count and
 * compares by that count alone.
 */
package com.ralvorio.savings

public sealed class SavingsEvent {
    public class ExitSavings(
        public val tipsThisSession: Int,
    ) : SavingsEvent() {
        /**
         * Equal only to another ExitSavings with the same tipsThisSession, and hashCode uses that
         * same field so equal events hash alike.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is com.ralvorio.savings.SavingsEvent.ExitSavings && tipsThisSession ==
                other.tipsThisSession
        }

        public override fun hashCode(): Int = tipsThisSession.hashCode()

        public override fun toString(): String = "ExitSavings(tipsThisSession=$tipsThisSession)"
    }
}
