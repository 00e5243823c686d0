/*
 * Describes a landing page as plain data. Properties gathers the design-system settings,
 * composable slots and top-area sizing for the whole page. Legal bundles a legal checkbox's
 * properties with its current state and an optional change handler.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.ColorData

sealed class RalvoRioLandingPage {
    /**
     * Only illustration, footer and topColor must be supplied; every other field defaults to null
     * except topHeight, which defaults to 0.dp. The header slots take a RowScope receiver, so they
     * can only be invoked from within a row scope. Because this is a data class holding lambdas,
     * equality compares those lambdas by reference, so two Properties built with different lambda
     * instances compare unequal.
     */
    data class Properties(
        val pageHeader: DSPageHeader.Properties? = null,
        val pageHeaderLeftSlot: (@Composable RowScope.() -> Unit)? = null,
        val pageHeaderRightSlot: (@Composable RowScope.() -> Unit)? = null,
        val pageHeaderCenterSlot: (@Composable RowScope.() -> Unit)? = null,
        val illustration: DSIllustrationContainer.Properties,
        val header: DSHeader.Properties? = null,
        val bodySlot: (@Composable () -> Unit)? = null,
        val legal: Legal? = null,
        val footer: DSButtonGroup.Properties,
        val topColor: ColorData,
        val topHeight: Dp = 0.dp,
        val illustrationTopPadding: Dp? = null
    )

    /**
     * Since state is a read-only value, a change means building a new Legal, for example with
     * copy, carrying the State that onChange receives; onChange may be null.
     */
    data class Legal(
        val properties: DSLegalCheckbox.Properties,
        val state: DSBaseInputControl.State,
        val onChange: ((DSBaseInputControl.State) -> Unit)? = null
    )
}
