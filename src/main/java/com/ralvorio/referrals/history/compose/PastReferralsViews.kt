package com.ralvorio.referrals.history.compose

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.referrals.history.PastReferralStatus
import com.ralvorio.referrals.history.PastReferralsViewModel
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState
import com.ralvorio.referrals.historyv2.compose.RenderPastReferralItem

/*
 * The past referrals screen, written from the calls of its restart lambdas and of
 * PastReferralsFragment (back, help, send my referral link). Visibility fields of the list state
 * hold View constants, as the view model sets them.
 */

/**
 * Draws the view model's list state. Tapping a pending referral opens the pending-info modal.
 */
@Composable
fun PastReferralsScreen(
    model: PastReferralsViewModel,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onSendReferralLinkClick: () -> Unit,
) {
    // Until the first value arrives, the screen shows the loader, as the view model starts.
    val state = model.listStateLiveData.observeAsState().value
        ?: ReferralsListViewState(emptyList(), View.VISIBLE, View.GONE, View.GONE)
    var pendingInfoOpen by remember { mutableStateOf(false) }
    PastReferralsView(
        state.copy(showPendingInfoModal = state.showPendingInfoModal || pendingInfoOpen),
        onBackClick,
        onHelpClick,
        onSendReferralLinkClick,
        { item ->
            if (item is ReferralListItem.Content && item.referralStatus == PastReferralStatus.Pending) {
                pendingInfoOpen = true
            }
        },
        { pendingInfoOpen = false },
    )
}

@Composable
fun PastReferralsView(
    state: ReferralsListViewState,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onSendReferralLinkClick: () -> Unit,
    onSelect: (ReferralListItem) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Header(onBackClick, onHelpClick)
        if (state.mainLoadingVisibility == View.VISIBLE) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                DS.Loader(DSLoader.Properties())
            }
        } else {
            PastReferralList(state, onSelect, onHelpClick, onSendReferralLinkClick)
        }
    }
    PastReferralsModal(state.showPendingInfoModal, onDismiss)
}

/** The page header: back on the left, the title, help on the right. */
@Composable
fun Header(onBackClick: () -> Unit, onHelpClick: () -> Unit) {
    DS.PageHeader(
        startContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.Arrows.arrowLeft, context = Context.Standalone),
                ),
                state = DSIconButton.State(),
                onClick = onBackClick,
            )
        },
        middleContent = {
            Label(DSLabel.Properties(stringData(R.string.past_referrals)))
        },
        endContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.Navigation.helpCircle, context = Context.Standalone),
                ),
                state = DSIconButton.State(),
                onClick = onHelpClick,
            )
        },
    )
}

/**
 * The referral rows, or the empty state when the view model shows its empty layout.
 */
@Composable
fun ColumnScope.PastReferralList(
    state: ReferralsListViewState,
    onSelect: (ReferralListItem) -> Unit,
    onHelpClick: () -> Unit,
    onSendReferralLinkClick: () -> Unit,
) {
    if (state.emptyLayoutVisibility == View.VISIBLE) {
        PastReferralEmpty(onSendReferralLinkClick)
    } else {
        LazyColumn(modifier = Modifier.weight(1f)) {
            PastReferralItemRows(state, onSelect, onSendReferralLinkClick).invoke(this)
        }
    }
}

/** The pending-info modal, shown while isOpen is set. */
@Composable
fun PastReferralsModal(isOpen: Boolean, onDismiss: () -> Unit) {
    DS.Modal(
        DSModal.Properties(tileProperties = DSTile.Properties()),
        DSModal.State(showing = isOpen),
        {
            LoginParams.Content(DS, DSContent.Properties(description = stringData(R.string.pending_info_body)))
        },
        onDismiss,
    )
}

/** No referral yet: a short text and the button that sends the referral link. */
@Composable
fun PastReferralEmpty(onSendReferralLinkClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(DS.spacing.gap.large)) {
        LoginParams.Content(DS, DSContent.Properties(label = stringData(R.string.past_referrals_empty)))
        DS.Button(
            DSButton.Properties(label = stringData(R.string.past_referrals_send_link_cta)),
            DSButton.State(),
            Modifier.fillMaxWidth(),
            onClick = onSendReferralLinkClick,
        )
    }
}
