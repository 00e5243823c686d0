package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The direct deposit form download screen: a page header with back, close and save, and under it
 * the form page as an image, a loading indicator, or an error that offers a retry and a link.
 */
@Composable
fun DirectDepositFormView(
    viewState: DirectDepositFormDownloadViewState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSaveClick: () -> Unit,
    onRetryClick: () -> Unit,
    onErrorBodyLinkClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Arrows.chevronLeft),
                    ),
                    state = DSIconButton.State(),
                    onClick = { onBackClick() },
                )
            },
            middleContent = {
                DS.Label(DSLabel.Properties(R.string.direct_deposit_spoon_feeding_header.resourceData()))
            },
            endContent = {
                // Saving needs a downloaded form, so the save button is enabled only with Data.
                Row {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.download),
                    ),
                    state = DSIconButton.State(enabled = viewState is DirectDepositFormDownloadViewState.Data),
                    onClick = { onSaveClick() },
                )
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
                    ),
                    state = DSIconButton.State(),
                    onClick = { onCloseClick() },
                )
                }
            },
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (viewState) {
                DirectDepositFormDownloadViewState.Loading -> CircularProgressIndicator()
                DirectDepositFormDownloadViewState.Error -> Column(
                    modifier = Modifier.fillMaxWidth().padding(DS.spacing.layout.gap),
                    verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.gap),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    DS.Label(DSLabel.Properties(R.string.something_went_wrong.resourceData()))
                    DS.Label(DSLabel.Properties(R.string.generic_error_message.resourceData()))
                    Box(modifier = Modifier.clickable { onErrorBodyLinkClick() }) {
                        DS.Label(DSLabel.Properties(R.string.contact_support.resourceData()))
                    }
                    DS.Button(
                        properties = DSButton.Properties(
                            label = R.string.try_again.resourceData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        state = DSButton.State(),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onRetryClick() },
                    )
                }
                is DirectDepositFormDownloadViewState.Data -> Image(
                    bitmap = viewState.form.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
