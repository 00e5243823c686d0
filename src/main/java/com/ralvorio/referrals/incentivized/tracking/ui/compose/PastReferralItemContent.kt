/*
 * Renders one row of a paged referral history list by index, showing either a full-width loader
 * for the footer or the referral's tracking card. Composing a row can also request more data near
 * the end of itemList, and a Content row reports itself through onItemClick when it enters
 * composition. Taps on the card go to onContentClick.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem

class PastReferralItemContent(
    private val items: List<ReferralListItem>,
    private val itemList: List<ReferralListItem>,
    private val onNearEnd: () -> Unit,
    private val onItemClick: (String, String, PastReferralTrackingStatus) -> Unit,
    private val onContentClick: (ReferralListItem.Content) -> Unit,
) : @Composable (
    LazyItemScope,
    Int,
) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val conicListItem = items[index]

        // Reaching the last item asks for more.
        if (index >= itemList.size - 1) {
            onNearEnd()
        }

        when (conicListItem) {
            is ReferralListItem.FooterLoading -> {
                DS.Loader(
                    properties = DSLoader.Properties(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            is ReferralListItem.Content -> {
                val referralId = conicListItem.referralId
                val referredName = conicListItem.referredName
                val referralTrackingStatus = conicListItem.referralTrackingStatus
                // The effect is keyed on id, name and status. It runs when the row enters
                // composition and again only if one of these values changes, so recomposition
                // alone does not repeat the report.
                LaunchedEffect(referralId, referredName, referralTrackingStatus) {
                    onItemClick(
                        conicListItem.referralId,
                        conicListItem.referredName,
                        conicListItem.referralTrackingStatus,
                    )
                }

                // Content rows get horizontal screen padding plus bottom item spacing, while the
                // loader row fills the width with no padding.
                Column(
                    modifier = Modifier
                        .padding(horizontal = DS.spacing.horizontal.screenHorizontal)
                        .padding(bottom = DS.spacing.vertical.itemBottom),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ReferralTrackingContent(
                        item = conicListItem,
                        onClick = onContentClick
                    )
                }
            }
        }
    }
}
