/*
 * Holds the dollars and cents of a pay-period maximum as two styled text values, and its companion
 * object carries helpers that never read those fields. The helpers are a Compose progress bar
 * drawn as two stacked layers, an error modal with one button, a mapping from legal-document
 * screen keys to document group enums, and two color resource ids. The only UI state is the
 * modal's open flag, which RenderErrorModal keeps itself and which only its button clears.
 */
package com.ralvorio.home.data.levelup.maxinfo

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.landemex.R
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.lavender
import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.routing.IntentKey
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.ui.util.style.IStyleableText

data class MaxInfoStateModel(
    val payPeriodMaxDollars: IStyleableText,
    val payPeriodMaxCents: IStyleableText
) {

    companion object {
        /**
         * Draws two full-width, 8dp-tall rounded bars stacked in a Box. The first fills to
         * progress in lavender over a tinted track, and the second fills to creditProgress in blue
         * on top of it. Both values are fractions of the bar's width, so progress 0.6 with
         * creditProgress 0.25 shows blue over the first quarter and lavender from there to 60%.
         */
        @JvmStatic
        @Composable
        fun ProgressBar(
            progress: Float,
            creditProgress: Float
        ) {
            val colors = RalvorioTheme.colors
            Box {
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(CircleShape),
                    color = lavender,
                    backgroundColor = colors.backgroundPrimaryTint
                )
                // This bar is drawn after the first, so it lies on top. Its transparent track lets
                // the lavender bar and its tinted track show through beyond creditProgress.
                LinearProgressIndicator(
                    progress = creditProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(CircleShape),
                    color = colors.baseBlue,
                    backgroundColor = Color.Transparent
                )
                // With no credit progress, a dot marks the start of the bar
                if (creditProgress == 0f) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(color = colors.baseBlue)
                    )
                }
            }
        }

        /**
         * Opens a modal with the title in a large header, the description as body text and a
         * footer holding a single "Okay" button. Tapping it sets the state closed first and then
         * calls onDismiss, so the modal is already hidden when the caller reacts.
         */
        @JvmStatic
        @Composable
        fun RenderErrorModal(
            title: String,
            description: String,
            onDismiss: () -> Unit
        ) {
            // The state is remembered, so it starts open when the modal first enters composition.
            // Once the button closes it, it stays closed through later recompositions.
            var modalState by DS.rememberModalState(DSModal.State(true))
            val header = DSHeader.Properties(
                DSHeader.Context.Standalone,
                DSContent.Properties(
                    DSContent.Size.Large,
                    label = stringData(title)
                )
            )
            val okayButton = DSButtonGroup.Button(
                DSButton.Properties(stringData("Okay")),
                DSButton.State(),
                onClick = {
                    modalState = DSModal.State(false)
                    onDismiss()
                }
            )
            val footer = DSTile.Footer(
                DSButtonGroup.Properties(listOf(okayButton), true, true)
            )
            DS.Modal(
                DSModal.Properties(
                    DSTile.Properties(header = header, footer = footer)
                ),
                modalState,
                content = {
                    DS.renderContent(
                        DSContent.Properties(
                            label = null,
                            description = stringData(description)
                        )
                    )
                },
                // Only the button closes the modal
                onDismiss = {}
            )
        }

        @JvmStatic
        fun IntentKey.Documents.Legal.Screen.toDocumentGroupEnum(): LegalDocumentGroupEnum =
            when (this) {
                IntentKey.Documents.Legal.Screen.LANDING -> LegalDocumentGroupEnum.LANDING
                IntentKey.Documents.Legal.Screen.TERMS_OF_SERVICES -> LegalDocumentGroupEnum.TERMS_SERVICES
                IntentKey.Documents.Legal.Screen.PRIVACY_POLICY -> LegalDocumentGroupEnum.PRIVACY_POLICY
                IntentKey.Documents.Legal.Screen.DEPOSIT_ACCOUNT -> LegalDocumentGroupEnum.DEPOSIT_ACCOUNT
                IntentKey.Documents.Legal.Screen.RALVORIO_CARD -> LegalDocumentGroupEnum.RALVORIO_CARD
                IntentKey.Documents.Legal.Screen.OPEN_SOURCE_LIBRARIES -> LegalDocumentGroupEnum.OPEN_SOURCE_LIBRARY
                else -> throw IllegalStateException("Invalid screen type")
            }

        @JvmField
        public var primary_blue: Int = R.color.primary_blue

        /**
         * Holds the resource id of the tint color and follows the same rules as primary_blue: it
         * is shared, reassignable, and has to be resolved before it can be drawn.
         */
        @JvmField
        public var primary_blue_tint: Int = R.color.primary_blue_tint
    }
}
