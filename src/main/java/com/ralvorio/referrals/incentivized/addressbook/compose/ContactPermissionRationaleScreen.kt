/*
 * Lays out the contact-permission rationale screen as a top-aligned column: a full-width toolbar
 * with a title and a close button, followed by shared rationale content that receives the view
 * model and three action callbacks. User input goes straight to the caller's lambdas, and the
 * composable keeps no state of its own.
 */
package com.ralvorio.referrals.incentivized.addressbook.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.card.tracker.AutoPaySuccessTracker
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.referrals.incentivized.addressbook.ContactPermissionRationalViewModel

/**
 * Each callback is forwarded unchanged: onClose goes only to the toolbar's close button, and the
 * other three go to the content in primary, secondary, tertiary order, which must match that
 * content's parameter order because they are passed by position.
 */
@Composable
private fun ContactPermissionRationaleView(
    model: ContactPermissionRationalViewModel,
    onClose: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An elevation of 0.dp keeps the toolbar flat against the content below it.
        RalvorioToolbar(
            title = stringResource(MaxInfoStateModel.address_book_invite_title),
            modifier = Modifier.fillMaxWidth(),
            actions = {
                IconButton(onClick = onClose) {
                    // With contentDescription set to null, accessibility services get no label for
                    // this icon.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            },
            elevation = 0.dp
        )
        AutoPaySuccessTracker.ContactPermissionRationaleContent(
            model,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction,
        )
    }
}
