/*
 * Renders a pending transfer-out card into a ComposeView. bind checks the model type, wraps the
 * card in themed chrome and chooses what to show from the model's state: full content, a shimmer
 * placeholder, an error message or nothing. For content, renderCard gives renderContent three
 * callbacks that turn taps into listener events. renderContent only lays out the text and picks
 * which callback a tap should fire. Each bind replaces the whole composition, so the view shows
 * only the latest model.
 */
package com.ralvorio.home.view.levelup.cards.pendingtransferout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextWithLink
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.cardSpacing
import com.ralvorio.core.design.compose.ui.theme.cardStateTextColor
import com.ralvorio.core.design.compose.ui.theme.contentPadding
import com.ralvorio.core.design.compose.ui.theme.linkTextColor
import com.ralvorio.core.design.compose.ui.theme.sectionSpacing
import com.ralvorio.core.design.compose.ui.theme.textSpacing
import com.ralvorio.home.R
import com.ralvorio.ui.util.style.toAnnotatedString
import com.ralvorio.home.data.base.models.ui.PendingTransferOutStateModel
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.pendingtransferout.PendingTransferOutCardModel
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.TransferOutLifecycleCard
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

/**
 * Keeps the ComposeView as a property because bind writes into it. The listener goes only to the
 * base class, and renderCard reaches it through the inherited listener member.
 */
internal class PendingTransferOutViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any other LevelUpCardModel is a wiring error, so this fails fast with
        // IllegalStateException instead of drawing a blank card.
        val pendingTransferOutCard = model as? PendingTransferOutCardModel
            ?: throw IllegalStateException("incorrect card model")
        // setContent replaces any earlier composition, so a recycled holder that is bound to a new
        // model keeps nothing from the old one.
        composeView.setContent {
            RalvorioDefaultTheme(false) {
                // Padding comes before background, so the rounded background (corners at 4 percent
                // of its size) is inset by cardSpacing on the left, top and right, with no bottom
                // gap. For Empty or Hidden the column has zero height, but the top padding still
                // takes cardSpacing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = cardSpacing, top = cardSpacing, end = cardSpacing)
                        .background(RalvorioTheme.colors.cardBackground, RoundedCornerShape(4))
                ) {
                    // renderCard and ErrorState are both ColumnScope extensions, so they can only
                    // be called inside this Column.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Loading draws its placeholder from a layout resource, not from Compose
                        // content. Error uses the shared ErrorState.
                        when (pendingTransferOutCard) {
                            is PendingTransferOutCardModel.Content ->
                                renderCard(pendingTransferOutCard.model)
                            is PendingTransferOutCardModel.Loading ->
                                ShimmerCardView(layoutRes = R.layout.pending_transfer_out_shimmer)
                            is PendingTransferOutCardModel.Error -> ErrorState()
                            is PendingTransferOutCardModel.Empty,
                            is PendingTransferOutCardModel.Hidden ->
                                {} //show nothing
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun ColumnScope.renderContent(
        model: PendingTransferOutStateModel,
        onUpgradeClick: (TransactionDetailsDto) -> Unit,
        onSeeAllClick: () -> Unit,
        onViewDetails: (TransactionDetailsDto) -> Unit
    ) {
        // This tag is the same CardTitle tag that ErrorState uses, so tests find the heading under
        // one tag in either state.
        RalvorioText(
            text = model.title,
            typography = RalvorioTypography.H3Accent,
            modifier = Modifier
                .padding(start = contentPadding, top = contentPadding, end = contentPadding)
                .testTag("CardTitle")
        )
        // The status is resolved against the current Context here, so any resource-based styling
        // in the model follows the active configuration.
        RalvorioAnnotatedText(
            text = model.status.toAnnotatedString(LocalContext.current),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier
                .padding(start = contentPadding, top = textSpacing, end = contentPadding, bottom = sectionSpacing)
                .testTag("CardState"),
            color = cardStateTextColor,
        )
        // The whole contextButtonTitle is both the text and the link, so the entire line is the
        // tappable span.
        RalvorioTextWithLink(
            text = AnnotatedString(model.contextButtonTitle),
            typography = RalvorioTypography.BodyS,
            modifier = Modifier
                .padding(start = contentPadding, top = textSpacing, end = contentPadding, bottom = contentPadding)
                .testTag("GetItSoonerButton"),
            color = linkTextColor,
            link = model.contextButtonTitle,
            onClick = {
                // The link opens the upgrade flow only for cards in the upgrade state
                when (model.transferOutState) {
                    // Both branches pass the same model.dto; only the callback that receives it
                    // differs.
                    TransferOutLifecycleCard.Data.State.Upgrade -> onUpgradeClick(model.dto)
                    else -> onViewDetails(model.dto)
                }
            }
        )

        // The divider and the see-all row appear only when a bottom title exists. With a null
        // title, the link is the card's last element, and its contentPadding bottom closes the
        // card.
        if (model.bottomButtonTitle != null) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = contentPadding)
                    .fillMaxWidth()
                    .height(1.dp),
                color = RalvorioTheme.colors.divider,
            )
            Row(
                modifier = Modifier
                    .clickable {
                        onSeeAllClick()
                    }
                    .padding(horizontal = contentPadding, vertical = contentPadding)
                    .testTag("SeeAllButton")
            ) {
                RalvorioText(
                    text = model.bottomButtonTitle,
                    typography = RalvorioTypography.H3,
                )
                // A weighted spacer with fill set to true takes all leftover width, which pushes
                // the chevron to the row's end edge.
                Spacer(modifier = Modifier.weight(1f, true))
                // A null contentDescription marks the chevron as decorative, so accessibility
                // services skip it and read only the title.
                Image(
                    painter = painterResource(id = R.drawable.chevron_right),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        }
    }

    /**
     * Turns each UI callback into a listener event. The see-all event also reports
     * bottomButtonTitle and numPendingTransfers.
     */
    @Composable
    fun ColumnScope.renderCard(
        model: PendingTransferOutStateModel
    ) {
        // Every event carries model.guid. OnViewDetails forwards the dto that renderContent
        // passes, which is model.dto.
        renderContent(
            model = model,
            onUpgradeClick = {
                listener.onEvent(
                    PendingTransferOutCardEvent.OnUpgradeClick(
                        model.guid,
                        model.transferAmount,
                        model.dto,
                    )
                )
            },
            onSeeAllClick = {
                listener.onEvent(PendingTransferOutCardEvent.OnSeeTransfersClick(model.guid, model.bottomButtonTitle, model.numPendingTransfers))
            },
            onViewDetails = { dto ->
                listener.onEvent(
                    PendingTransferOutCardEvent.OnViewDetails(
                        model.guid,
                        dto,
                    )
                )
            },
        )
    }
}
