/*
 * Global mutable debug switch and variant, defaulting to off and CONTROL.
 */
package com.ralvorio.datacashout.rtp

object DebugRtp {
    var enabled: Boolean = false
    var variant: RtpVariants? = RtpVariants.CONTROL

    enum class RtpVariants {
        VARIANT,
        CONTROL,
    }
}
