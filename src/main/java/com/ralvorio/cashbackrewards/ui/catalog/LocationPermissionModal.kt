/*
 * Shows a modal built from a LocationModalViewState, in this order: an illustration that appears
 * only for the ACKNOWLEDGE type, the state's title as a large standalone header, its message as a
 * large description, and one stretched primary button labelled with ctaText. The modal state is
 * fixed at showing = true, so it stays open for as long as it is composed, and the caller closes
 * it by no longer composing it. The button click and a dismiss each pass the same modalViewState
 * back to their handler, so the caller can tell which modal was acted on. The dialog properties
 * switch off the platform default width and the system-window fitting.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalType
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalViewState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The expression body returns whatever DS.Modal returns; both handlers receive modalViewState
 * exactly as it was passed in.
 */
@Composable
internal fun LocationPermissionModal(
    modalViewState: LocationModalViewState,
    onDismissModal: (LocationModalViewState) -> Unit,
    onClickModalCta: (LocationModalViewState) -> Unit
) = DS.Modal(
    properties = DSModal.Properties(
        tileProperties = DSTile.Properties(),
        dialogProps = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ),
    state = DSModal.State(showing = true),
    content = {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For any other modal type the illustration is skipped, and the header becomes the
            // first item in the centred column.
            if (modalViewState.type == LocationModalType.ACKNOWLEDGE) {
                // FixedSize holds the artwork at 106 by 120 dp, while the container itself spans
                // the full width with medium vertical padding.
                DS.IllustrationContainer(
                    modifier = Modifier.fillMaxWidth().padding(
                        vertical =
                            DS.spacing.padding.medium
                    ),
                    properties =
                        DSIllustrationContainer.Properties(
                            illustration =
                                ofResource(R.drawable.pic_savings_sun),
                            containerType =
                                DSIllustrationContainer.ContainerType.FixedSize(
                                    DpSize(106.dp, 120.dp)
                                )
                        )
                )
            }
            // rawData wraps the state's title string directly, unlike the illustration, which is
            // passed as a drawable through ofResource.
            DS.Header(
                modifier = Modifier.padding(
                    bottom =
                        DS.spacing.padding.large
                ),
                properties =
                    DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content =
                            DSContent.Properties(
                                size = DSContent.Size.Large,
                                label =
                                    rawData(modalViewState.title)
                            )
                    )
            )
            // The message uses the same Large content size as the header and sits below the
            // header's large bottom padding.
            DS.renderContent(
                properties =
                    DSContent.Properties(
                        size = DSContent.Size.Large,
                        description =
                            rawData(modalViewState.message)
                    )
            )
            // This large spacer and the button group's medium top padding together set the gap
            // between the message and the button.
            Spacer(
                modifier = Modifier.height(
                    DS.spacing.large
                )
            )
            // With stretched = true and a single entry, the group holds just the primary CTA,
            // whose click passes modalViewState to onClickModalCta.
            DS.ButtonGroup(
                modifier = Modifier.padding(
                    top = DS.spacing.padding.medium
                ),
                properties =
                    DSButtonGroup.Properties(
                        buttons =
                            listOf(
                                DSButtonGroup.Button(
                                    properties =
                                        DSButton.Properties(
                                            label =
                                                rawData(modalViewState.ctaText),
                                            size =
                                                DSButton.Size.Medium,
                                            hierarchy =
                                                DSButton.Hierarchy.Primary
                                        ),
                                    state =
                                        DSButton.State(),
                                    onClick = {
                                        onClickModalCta(modalViewState)
                                    }
                                )
                            ),
                        stretched = true
                    )
            )
        }
    },
    onDismiss = { onDismissModal(modalViewState) }
)
