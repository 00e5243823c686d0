/*
 * Supplies fixed composable pieces of the referral screen. These are a divider item and a
 * section-title item for a lazy list, a description block, and a preview that renders
 * ReferralContent with default view states and sample address-book text inside a themed surface.
 * The two list items take a LazyItemScope receiver, so they fit where a lazy list item expects its
 * content.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.history.ReferralsListViewState
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText
import com.ralvorio.referrals.incentivized.addressbookv3.AlertToastViewState

/**
 * Spans the full width and takes its height from the medium vertical spacing token, so changing
 * that token changes the gap this divider leaves between sections.
 */
val referralDividerItem: (
    @Composable LazyItemScope.() -> Unit)
= {
    DS.divider(modifier = Modifier.fillMaxWidth(1.0f).height(DS.spacing.vertical.medium))
}

/**
 * Vertical padding is applied before horizontal padding. The label id is passed straight to
 * resourceData, so the title text is fixed here and is not supplied by callers.
 */
val referralSectionTitleItem: (
    @Composable LazyItemScope.() -> Unit)
= {
    DS.ContentV2(
        modifier = Modifier
            .padding(vertical = DS.spacing.vertical.large)
            .padding(horizontal = DS.spacing.horizontal.medium),
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Medium,
            alignment = DSLabel.Alignment.Left,
            label = resourceData(2131955528)
        )
    )
}

/**
 * Sets label to null and shows only the description, left aligned at medium size. Unlike the two
 * list items, it needs no LazyItemScope and can be placed anywhere.
 */
val referralDescriptionContent: @Composable (() -> Unit) = {
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Medium,
            alignment = DSLabel.Alignment.Left,
            label = null,
            description = resourceData(2131952494)
        )
    )
}

/**
 * Full-screen preview starting from default address book and toast states and an empty referrals
 * list. Every callback, including the two-argument one, ignores its inputs.
 */
val referralScreenPreviewContent: @Composable (() -> Unit) = {
    ReferralContent(
        viewState = AddressBookViewState(),
        referralViewState = ReferralsListViewState.createDefault(listItems = emptyList()),
        alertToastState = AlertToastViewState(),
        addressBookViewText = AddressBookViewText(
            referralHeader = "Help a friend, get$50",
            referralContent = listOf(
                "Help 'em skip the wait for payday",
                "You get $50, they get $20",
                "$10 on cash out, $10 for Early Pay",
            )
        ),
        onCloseClicked = { },
        onMessage = { },
        onReferralTrackingClicked = { _, _ -> },
        onPastReferralViewed = { _, _, _ -> }
    )
}

/**
 * Passes the screen content lambda unchanged to themedSurface, so the whole preview draws on the
 * themed background.
 */
val referralScreenPreview: @Composable (() -> Unit) = {
    themedSurface(content = referralScreenPreviewContent)
}
