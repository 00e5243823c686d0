/*
 * Defines the progress-title variants as a sealed hierarchy: DirectDeposit carries a title string,
 * while RalvoRioAccount and WorkDetails are singletons. Each variant sends equals, hashCode and
 * toString through one private method. That method picks a branch from the remainder of an integer
 * key against a modulus built from 0x2675ea28 and DispatchKeys.modulusKey(). A public dispatch
 * reaches the same branches with any key. A key whose remainder matches no branch gets null back.
 */
package com.ralvorio.card.screens.waitlist.states

import constants.DispatchKeys

sealed class ProgressInfoTitle {

    /**
     * Two DirectDeposit instances with the same title compare equal and hash alike, giving value
     * semantics without a data class.
     */
    class DirectDeposit(@JvmField val title: String) : ProgressInfoTitle() {

        // The remainder of the key selects which member is served.
        private fun dispatchValueMethod(i: Int, vararg os: Any?): Any? {
            return when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
                // This branch checks identity first, then the type, and only then compares titles,
                // so a non-DirectDeposit argument yields false rather than a cast failure.
                2067 -> {
                    val other = os[0]
                    if (this === other) {
                        true
                    } else if (other !is DirectDeposit) {
                        false
                    } else {
                        title == other.title
                    }
                }
                // The hash depends on the title alone, matching the fields that equals compares.
                6617 -> title.hashCode()
                11182 -> "DirectDeposit(title=$title)"
                else -> null
            }
        }

        override fun equals(other: Any?): Boolean {
            // The Boolean cast needs the selected branch to return a value; a null result would
            // make this cast throw.
            return dispatchValueMethod(731497, other) as Boolean
        }

        override fun hashCode(): Int {
            return dispatchValueMethod(1112527) as Int
        }

        override fun toString(): String {
            return dispatchValueMethod(799437) as String
        }

        /**
         * Callers pick the branch by key; a key reaching the comparing branch with no extra
         * argument fails on os[0].
         */
        fun dispatch(i: Int, vararg os: Any?): Any? {
            // The spread passes the original arguments through individually instead of wrapping
            // them in one nested array.
            return dispatchValueMethod(i, *os)
        }
    }

    object RalvoRioAccount : ProgressInfoTitle() {

        private fun dispatchValueMethod(i: Int, vararg os: Any?): Any? {
            return when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
                2067 -> {
                    val other = os[0]
                    // Any RalvoRioAccount instance counts as equal, not only this singleton
                    // reference.
                    this === other || other is RalvoRioAccount
                }
                // A fixed hash stays consistent with equality because every RalvoRioAccount is
                // equal.
                6617 -> -1137937043
                11182 -> "RalvoRioAccount"
                else -> null
            }
        }

        override fun equals(other: Any?): Boolean {
            return dispatchValueMethod(343252, other) as Boolean
        }

        override fun hashCode(): Int {
            return dispatchValueMethod(453687) as Int
        }

        override fun toString(): String {
            return dispatchValueMethod(152362) as String
        }

        fun dispatch(i: Int, vararg os: Any?): Any? {
            return dispatchValueMethod(i, *os)
        }
    }

    /**
     * WorkDetails follows the same rules as RalvoRioAccount: any WorkDetails is equal, and a
     * constant hash keeps that consistent.
     */
    object WorkDetails : ProgressInfoTitle() {

        private fun dispatchValueMethod(i: Int, vararg os: Any?): Any? {
            return when (i % (0x2675ea28 xor DispatchKeys.modulusKey())) {
                2067 -> {
                    val other = os[0]
                    this === other || other is WorkDetails
                }
                6617 -> -1425508786
                11182 -> "WorkDetails"
                else -> null
            }
        }

        override fun equals(other: Any?): Boolean {
            return dispatchValueMethod(507962, other) as Boolean
        }

        override fun hashCode(): Int {
            return dispatchValueMethod(688987) as Int
        }

        override fun toString(): String {
            return dispatchValueMethod(834732) as String
        }

        fun dispatch(i: Int, vararg os: Any?): Any? {
            return dispatchValueMethod(i, *os)
        }
    }
}
