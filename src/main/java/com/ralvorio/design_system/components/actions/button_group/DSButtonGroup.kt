package com.ralvorio.design_system.components.actions.button_group

import com.ralvorio.design_system.components.actions.button.DSButton

object DSButtonGroup {
    /**
     * stretched takes effect only when vertical is false. The buttons appear in list
     * order.
     */
    data class Properties(
        val buttons: List<Button>,
        val vertical: Boolean = false,
        val stretched: Boolean = false,
        /** Lays the buttons out in the reverse of their list order. */
        val reverseSequence: Boolean = false
    )

    data class Button(
        val properties: DSButton.Properties,
        val state: DSButton.State,
        val testTags: DSButton.TestTags? = null,
        val onClick: () -> Unit
    )
}
