/*
 * Provides do-nothing single-argument callbacks chosen by an integer id, so a wrong argument type
 * throws at the cast.
 */
package com.ralvorio.restoreandrecoveries.compose

import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.restoreandrecoveries.data.PayNowDetails

internal class NoOpLambda(
    val id: Int,
) : Function1<Any?, Unit> {
    // Empty callbacks; each id only checks the type of its argument.
    override fun invoke(value: Any?) {
        // Ids above 14 or below 0 fall to the String cast, and a null argument is rejected by
        // every branch because each cast targets a non-null type.
        when (id) {
            0 -> value as Boolean
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> value as DSBaseInputControl.SelectedStatus
            13, 14 -> value as PayNowDetails
            else -> value as String
        }
    }
}
