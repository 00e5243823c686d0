/*
 * Fixes the E23 debug variant to VARIANT2, one of three values.
 */
package com.ralvorio.datacashout.gopass

@Suppress("UNUSED")
object GoPassDebugConfig {

    val variant: E23Variants = E23Variants.VARIANT2

    enum class E23Variants {
        VARIANT2,
        VARIANT1,
        CONTROL,
    }
}
