package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.ui.layout.x
import androidx.compose.ui.layout.y
import kotlin.jvm.functions.Function1

/**
 * Both cases store y.g of the new coordinates in autofillNode.b, replacing the previous value on
 * every call.
 */
class LayoutCoordinatesCallback(
        val autofillNode: androidx.compose.ui.autofill.l,
        val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
            when (caseIndex) {
                0 -> { val coordinate = p1 as x
                    autofillNode.b = y.g(coordinate)
                    Unit }
                else -> { val coordinates = p1 as x
                    autofillNode.b = y.g(coordinates)
                    Unit }
            }
}
