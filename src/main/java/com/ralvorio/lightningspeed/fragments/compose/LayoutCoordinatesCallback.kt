package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import kotlin.jvm.functions.Function1

/**
 * Both cases store the new coordinates' bounds in the window as the node's bounding box, replacing the previous value on
 * every call.
 */
class LayoutCoordinatesCallback(
        val autofillNode: AutofillNode,
        val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any =
            when (caseIndex) {
                0 -> { val coordinate = argument as LayoutCoordinates
                    autofillNode.boundingBox = coordinate.boundsInWindow()
                    Unit }
                else -> { val coordinates = argument as LayoutCoordinates
                    autofillNode.boundingBox = coordinates.boundsInWindow()
                    Unit }
            }
}
