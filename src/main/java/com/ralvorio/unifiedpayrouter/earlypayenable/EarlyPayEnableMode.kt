/*
 * Lists the three operations an early-pay enable request can ask for.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

enum class EarlyPayEnableMode {
    ENABLE,
    DISABLE,
    SWITCH,
}
