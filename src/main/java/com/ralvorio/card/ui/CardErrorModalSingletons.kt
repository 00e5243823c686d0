/*
 * Holds one composable lambda, created once as a field of a singleton, that shows the
 * design-system content block with no label and the card-expired description string.
 */
package com.ralvorio.card.ui

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

internal object CardErrorModalSingletons {

    /**
     * Since this is a val on an object, every caller gets this same lambda instance.
     */
    val cardErrorModalLambda: @Composable () -> Unit = {
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    label = null,
                    description = resourceData(R.string.card_expired_description),
                ),
        )
    }
}
