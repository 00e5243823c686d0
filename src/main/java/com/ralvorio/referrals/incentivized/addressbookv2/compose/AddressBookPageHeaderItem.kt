/*
 * Renders the address book page header as an item of a lazy list: the list calls this function
 * object with its item scope, the composer and change flags, and it passes the two stored click
 * callbacks on to PageHeader.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ktlint:standard:function-naming")
internal class AddressBookPageHeaderItem(
    private val onCloseIconClicked: () -> Unit,
    private val onPastReferralClicked: () -> Unit,
    private val dirty: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the masked change flags equal 16 and the composer allows skipping, the whole group
        // is jumped over and the earlier output stays in place.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1117516635,
                    changed,
                    -1,
                    "com.ralvorio.referrals.incentivized.addressbookv2.compose.AddressBookReferralView.<anonymous>.<anonymous> (AddressbookReferralScreen.kt:353)"
                )
            }
            PageHeader(
                onCloseIconClicked,
                onPastReferralClicked,
                composer,
                ((dirty shr 15) and 112) or ((dirty shr 15) and 14)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
