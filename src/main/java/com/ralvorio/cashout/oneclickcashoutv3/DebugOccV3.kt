/*
 * Holds mutable global debug settings: an enable flag and a chosen variant.
 */
package com.ralvorio.cashout.oneclickcashoutv3

object DebugOccV3 {
    var debugEnabled = false

    var variant: Occ3Variants = Occ3Variants.CONTROL

    enum class Occ3Variants {
        VARIANT, CONTROL
    }
}
