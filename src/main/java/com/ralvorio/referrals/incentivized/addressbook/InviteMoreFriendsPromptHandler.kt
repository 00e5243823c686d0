/*
 * Shows a modal dialog that prompts the user to invite more friends, then records a screen-view
 * analytics event. The dialog's title, body and button texts are read from
 * ReferralInviteAnotherDataModel through the with scope. The Unit parameter carries no data, so
 * the handler works as a plain callback.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.models.ReferralInviteAnotherDataModel
import com.ralvorio.tracking.models.AnalyticsEvent

class InviteMoreFriendsPromptHandler(
  private val fragment: AddressbookReferralFragment,
) : (Unit) -> Unit {

  override fun invoke(it: Unit) = with(ReferralInviteAnotherDataModel) {
    // The dialog is created with a fixed id and shown on the fragment's childFragmentManager. A
    // null tag is passed, so it cannot be found later by tag.
    RalvorioModalDialog
      .create(
        id = 2342343,
        title = title,
        body = message,
        primaryText = primaryButton,
        secondaryText = secondaryButton,
      )
      .show(
        fragment.childFragmentManager,
        null,
      )

    // The event is sent on every invoke with a fixed screen name, whether or not the dialog was
    // already showing.
    TrackingManagers.getTrackingManager().trackEvent(
      AnalyticsEvent.UserViewedScreen.value,
      mapOf(
        "screenName" to "Referral Invite More Friends Prompt",
      ),
    )
  }
}
