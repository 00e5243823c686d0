/*
 * Renders the large body text that ExitSetupModal passes as its modal content.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.savings.jars.close.CloseAccountViewModel

/**
 * It takes no parameters, so the text is fixed by one string resource and is the same wherever the
 * modal opens.
 */
@Composable
fun ExitSetupModalDescription() {
    DS.ContentV2(DSContentV2.Properties(
            size = DSContentV2.Size.Large,
            label = stringData(R.string.exit_setup_modal_description),
        ),
    )
}
