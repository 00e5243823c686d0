/*
 * Holds mutable switches that apply to the whole process, plus the chosen cashout failure
 * variants. By default both overrides are off and CONTROL and TABAPAY_FALSE are selected.
 */
package com.ralvorio.datacashout.cashoutfailure

/**
 * Config for local testing purposes.
 */
object CashoutFailureDebugConfig {
    var overrideEnabled = false
    var secondaryOverrideEnabled = false

    var cashoutFailureVariant = CashoutFailureVariants.CONTROL

    var activationResponseOverride = ActivationResponseOverrideVariants.TABAPAY_FALSE

    enum class ActivationResponseOverrideVariants {
        TABAPAY_FALSE,
        ACTIVATION_FAILURE;
    }

    enum class CashoutFailureVariants {
        VARIANT,
        CONTROL
    }
}
