package com.ralvorio.design_system.components.containers.tile_flow

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.theme.DS

/**
 * A component that implements a tile flow layout with customizable content, header, and footer.
 * Supports different content scroll modes and layout types.
 */
@Suppress("ktlint:standard:property-naming")
object DSTileFlow {
    /**
     * Defines how the content within the tile flow should behave
     * when it exceeds the available space.
     */
    sealed class ContentScrollMode {
        /**
         * Allows scrolling of content when it overflows, with optional vertical scrolling
         */
        data class Normal(
            val enableVerticalScroll: Boolean = true,
        ) : ContentScrollMode()

        /**
         * The footer remains fixed while the content scrolls, ensuring footer stays visible
         */
        object Sticky : ContentScrollMode()
    }

    /**
     * The property sets of all tile flow components.
     */
    data class Properties(
        val contentScrollMode: ContentScrollMode = ContentScrollMode.Normal(),
        val type: Type = Type.Margin,
        val header: DSHeader.Properties? = null,
        val legal: Legal? = null,
        val alertProperties: DSFeedbackInlineAlert.Properties? = null,
        val footer: Footer? = null,
        val transparent: Boolean = false,
    )

    /**
     * The properties of the legal checkbox component
     */
    data class Legal(
        val properties: DSLegalCheckbox.Properties,
        val state: DSBaseInputControl.State,
    )

    /**
     * The properties of the footer
     */
    data class Footer(
        val properties: DSButtonGroup.Properties,
    )

    /**
     * The state of the tile flow.
     */
    data class State(
        val scroll: ScrollState? = null,
    )

    /**
     * Both tag sets default to null, so callers may supply either one alone.
     */
    data class TestTags(
        val headerTag: DSHeader.TestTags? = null,
        val legalCheckboxTestTags: DSLegalCheckbox.TestTags? = null,
    )

    /**
     * The types of flow container
     */
    sealed class Type {
        /**
         * The pair of content paddings used for this type
         */
        val contentPaddingValues: Pair<Dp, Dp>
            @Composable
            get() =
                when (this) {
                    is Margin -> {
                        // First value comes from the x spacing scale, second from the y scale, for
                        // example standalone horizontal with medium vertical.
                        DS.spacing.x.standalone to DS.spacing.y.medium
                    }

                    is FullBleed -> {
                        // The card token is used whole, so it must already be a Pair<Dp, Dp> to
                        // match the other branch.
                        DS.spacing.card.comfort.fullBleed
                    }
                }

        /**
         * The when in contentPaddingValues lists every subtype, so a new Type needs its own branch
         * there or it will not compile.
         */
        object Margin : Type()

        object FullBleed : Type()
    }
}
