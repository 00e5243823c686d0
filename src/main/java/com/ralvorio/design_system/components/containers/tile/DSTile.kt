/*
 * Defines the configuration for a tile container: a layout type, an optional header, an optional
 * legal checkbox with its input state, an optional button-group footer, a transparency flag, and
 * test tags for the header and checkbox. A null optional section means that part of the tile is
 * absent.
 */
package com.ralvorio.design_system.components.containers.tile

import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox

object DSTile {
    sealed class Type {
        object FullBleed : Type()
        object Margin : Type()
    }

    /**
     * With every default left in place, a tile uses the Margin type, has no header, legal section
     * or footer, and has transparency turned off.
     */
    data class Properties(
        val type: Type = Type.Margin,
        val header: DSHeader.Properties? = null,
        val legal: Legal? = null,
        val footer: Footer? = null,
        val transparent: Boolean = false,
    )

    data class Legal(
        val properties: DSLegalCheckbox.Properties,
        val state: DSBaseInputControl.State,
    )

    data class TestTags(
        val headerTag: DSHeader.TestTags? = null,
        val legalCheckboxTestTags: DSLegalCheckbox.TestTags? = null,
    )

    data class Footer(
        val properties: DSButtonGroup.Properties,
        val isPinned: Boolean = false,
    )
}
