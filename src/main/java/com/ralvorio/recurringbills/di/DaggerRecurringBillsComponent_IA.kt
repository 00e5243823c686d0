/*
 * Provides a full-width Done footer button, plus two extensions whose logic runs in a shared
 * dispatcher that picks a case by index. The eligibility check passes a nullable DDUpgradeState.
 * The sheet-click handler passes the activation flow, the button id and the extras. The dispatcher
 * takes the index modulo a divisor built from DispatchKeys.key() and runs the matching case. On a
 * button click, that case first logs an interaction on the flow's tracker. It then opens the
 * activation code sheet or the support FAQ, and sends any other id to the listener's default
 * implementation.
 */
@file:JvmName("DaggerRecurringBillsComponent_IA")

package com.ralvorio.recurringbills.di

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.resources.stringData
import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.card.screens.activation.views.ActivationFlowInterface
import com.ralvorio.cashout.tipconfirmation.TipConfirmationEvent
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.downgrade.DowngradeAlertCardProvider
import com.ralvorio.maxes.models.DDUpgradeState
import com.ralvorio.network.userexternal.model.DeviceLogin
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackInteraction

import constants.DispatchKeys

@Composable
fun FooterDoneButtonView(
  onClick: () -> Unit,
  state: DSButton.State = DSButton.State(),
) {
  val buttonProps = DSButton.Properties(
    stringData("Done")
  )
  DS.Button(buttonProps,
    state,
    Modifier.fillMaxWidth(),
    onClick = onClick
  )
}

/**
 * If the index matches no case, the dispatcher returns null and the Boolean cast throws.
 */
fun DDUpgradeState?.neverEnrolledAndIneligible(): Boolean = dispatchRecurringBillsCall(164712,this) as Boolean

fun ActivationFlowInterface.onRalvorioSheetPrimaryButtonClicked(buttonId: Int, extras: Bundle?) {
  // The dispatcher's return value is ignored, so an index that matches no case simply does
  // nothing.
  dispatchRecurringBillsCall(188243,this,buttonId,extras)
}

// Selects the operation from the call index reduced by a runtime-supplied key.
fun dispatchRecurringBillsCall(i: Int, vararg objArgs: Any?): Any? {
  val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
  result.element = null
  // Each case reads its arguments by position with casts, so an array packed for a different case
  // throws ClassCastException.
  when (i % (0x2675ea28 xor DispatchKeys.key())) {
2->{
      // True for a null state, or when the product was never enrolled and the funnel is
      // Ineligible, or whenever the funnel is UnEnrolled, whatever the product status. For
      // example, NeverEnrolled with UnEnrolled gives true, and NeverEnrolled with any other funnel
      // status gives false.
      val dDUpgradeState = objArgs[0] as DDUpgradeState?
      result.element = dDUpgradeState == null || (dDUpgradeState.productStatus == ProductEnrollmentStatus.NeverEnrolled && dDUpgradeState.ddProductFunnelStatus == ProductStatus.Ineligible) || dDUpgradeState.ddProductFunnelStatus == ProductStatus.UnEnrolled
    }
3->{
      val flow = objArgs[0] as ActivationFlowInterface
      val buttonId = objArgs[1] as Int
      val extras = objArgs[2] as Bundle?
      when (buttonId) {
        // Ids 1111 and 1114 both reopen the activation code sheet with the same extras. Only their
        // tracking event differs.
        1111 -> {
          TipConfirmationEvent.getTracker(flow).tracker.trackInteraction(
            "UpgradeFlow CardActivate Activate Your Card Error Try Again"
          )
          DowngradeAlertCardProvider.showActivationCodeInputBottomSheet(flow, extras)
        }

        1112 -> {
          TipConfirmationEvent.getTracker(flow).tracker.trackInteraction(
            "UpgradeFlow CardActivate Activate Your Card Rejected Contact Support"
          )
          // The full FAQ intent is built from the flow's activity and then started from that same
          // activity.
          val intent = RoutingComponent.navigator.createIntent(
            flow.activity,
            IntentKey.Support.FullFaq(),
          )
          flow.activity.startActivity(intent)
        }

        // This event, unlike the other two, adds a buttonContext property of Continue.
        1114 -> {
          TipConfirmationEvent.getTracker(flow).tracker.trackInteraction(
            "Ralvorio Card Activate Your Card Headsup Screen Button",
            properties = mapOf("buttonContext" to "Continue"),
          )
          DowngradeAlertCardProvider.showActivationCodeInputBottomSheet(flow, extras)
        }

        else -> RalvorioBottomSheet.Listener.DefaultImpls.onRalvorioSheetPrimaryButtonClicked(flow, buttonId, extras)
      }
    }
  }
  return result.element
}
