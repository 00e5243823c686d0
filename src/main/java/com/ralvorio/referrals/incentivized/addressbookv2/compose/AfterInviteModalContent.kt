/*
 * Holds the arguments for one AfterInviteModal call, so the modal can be drawn with the same
 * sent-state event, tracker and callbacks. invoke ignores its Int and passes the stored changed
 * with its lowest bit set.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composer
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent

internal class AfterInviteModalContent(
    private val referalSentState: SingleEvent<Unit>,
    private val tracker: TrackingManager,
    private val onInviteMoreClicked: () -> Unit,
    private val onMaybeLaterClicked: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        AfterInviteModal(referalSentState, tracker, onInviteMoreClicked, onMaybeLaterClicked, composer, changed or 0x1)
    }
}
