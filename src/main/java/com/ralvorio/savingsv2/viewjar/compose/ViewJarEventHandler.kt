/*
 * Serves as a ViewJarInteractionEvent callback whose invoke branches on the variant fixed at
 * construction; neither branch reads the event.
 */
package com.ralvorio.savingsv2.viewjar.compose

import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent

class ViewJarEventHandler(
    private val variant: Int
) : (ViewJarInteractionEvent) -> Unit {
    override fun invoke(event: ViewJarInteractionEvent) {
        when (variant) {
            0 -> {
            }

            1 -> {
            }
        }
    }
}
