/*
 * Holds one tag string and bases equality, hash code and text form on that string alone, so two
 * instances with equal strings are interchangeable.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

class TestTags constructor(val transferOptionContainerTag: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestTags) return false
        if (transferOptionContainerTag != other.transferOptionContainerTag) return false
        return true
    }

    override fun hashCode(): Int {
        return transferOptionContainerTag.hashCode()
    }

    override fun toString(): String {
        return "TestTags(transferOptionContainerTag=$transferOptionContainerTag)"
    }
}
