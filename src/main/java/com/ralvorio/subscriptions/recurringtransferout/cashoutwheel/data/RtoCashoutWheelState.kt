/*
 * Immutable wheel state. The dispatcher replaces it using copy and changes only currentValue.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data

data class RtoCashoutWheelState(val minValue: Int,
                                val maxValue: Int,
                                val currentValue: Int,
                                val headerText: String)
