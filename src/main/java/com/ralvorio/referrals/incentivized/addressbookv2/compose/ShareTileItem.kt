/*
 * Builds the share tile item of the address book list. It checks the view state to see whether the
 * screen is in a contact-permission or empty state, asks getShareTileFooter for a matching footer,
 * and draws a design-system tile whose content is a ReferralContentSlot built from the three
 * stored strings. It runs as a lazy-list item lambda, with the usual skip check and tracing around
 * the body.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.cashout.databinding.FragTipBinding
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle
import com.ralvorio.referrals.addressbook.AddressBookViewState

/**
 * Keeps the view state, the invite and share callbacks, the enclosing call's dirty flags and the
 * referral strings, all fixed at construction.
 */
internal class ShareTileItem(
    private val state: AddressBookViewState,
    private val onInviteContactsClicked: () -> Unit,
    private val onShareMyLinkClicked: () -> Unit,
    private val dirty: Int,
    private val expireInfoText: String,
    private val referralHeader: String,
    private val referralContent: String
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the masked change flags equal 16 and the composer may skip, the tile is not emitted
        // again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1440959420,
                    changed,
                    -1,
                    "com.ralvorio.referrals.incentivized.addressbookv2.compose.AddressBookReferralView.<anonymous>.<anonymous> (AddressbookReferralScreen.kt:356)"
                )
            }
            // True for the rationale, denied-permission, empty-contacts and sync-error states; any
            // other state passes false to the footer builder.
            val isInContactPermissionState =
                state is AddressBookViewState.ShowRationale ||
                    state is AddressBookViewState.DeniedPermission ||
                    state is AddressBookViewState.EmptyContacts ||
                    state is AddressBookViewState.ErrorSyncing

            // The dirty flags are shifted right by 18 so the enclosing call's slots for the two
            // callbacks land in getShareTileFooter's second and third parameter slots, bits 4 to 6
            // (mask 112) and bits 7 to 9 (mask 896); for example, bit 22 becomes bit 4.
            val tileFooter =
                getShareTileFooter(
                    isInContactPermissionState,
                    onInviteContactsClicked,
                    onShareMyLinkClicked,
                    composer,
                    ((dirty shr 18) and 896) or ((dirty shr 18) and 112)
                )

            val ds = DS
            val dsStable = DS.`$stable`
            // The tile carries a test tag for UI tests, the theme's secondary background color and
            // extra-small bottom padding.
            val modifier =
                Modifier
                    .testTag("TEST_TAG_SHARE_TILE")
                    .background(ds.getColors(composer, dsStable).background.secondary.value(composer, ColorData.`$stable`))
                    .padding(bottom = ds.getSpacing(composer, dsStable).y.xs)

            // The content slot is wrapped with composableLambda under key -1454531227, the same
            // key ReferralContentSlot traces with, so the composer tracks it as a restartable
            // composable.
            LayoffProtectionPromoCardStyle.Tile(
                ds,
                DSTile.Properties(
                    tileFooter = tileFooter
                ),
                modifier,
                null,
                null,
                composableLambda(
                    composer,
                    -1454531227,
                    true,
                    ReferralContentSlot(
                        expireInfoText = expireInfoText,
                        referralHeader = referralHeader,
                        referralContent = referralContent
                    )
                ),
                composer,
                dsStable or 196608 or (FragTipBinding.`$stable` shl 3),
                12
            )
            // Closes the trace section opened above, only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
