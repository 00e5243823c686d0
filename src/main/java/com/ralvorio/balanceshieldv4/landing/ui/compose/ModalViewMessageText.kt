/*
 * Shows the modal-view message string in a large design-system content block, marked as an
 * accessibility heading and tagged for UI tests.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun ModalViewMessageText() =
    DS.ContentV2(properties =
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                description = resourceData(R.string.bash_v4_landing_modal_view_message_title),
            ),
        modifier =
            Modifier
                .semantics { heading() }
                .testTag("BalanceShieldV4-ModalViewMessage"),
    )
