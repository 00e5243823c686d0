/*
 * Holds the outcome of a card lock toggle and, in its companion, two static helpers: a composable
 * that draws a network error popup above caller-supplied content, and a manual view binder. The
 * composable sends both the popup's button and its dismissal to one callback, leaving the caller
 * to decide when to remove it. The binder looks up required children of a debug screen's root view
 * by resource ID, stops at the first one missing, and assembles the found views into a
 * FragmentNetworkAndSecurityDebugBinding.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero

import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.viewbinding.ViewBindings
import com.landemex.databinding.FragmentNetworkAndSecurityDebugBinding
import com.ralvorio.core.design.compose.ui.component.RalvorioPopup
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel

/**
 * didSucceed is true only when the repository call returned Try.Success. isCardLocked echoes the
 * state passed into the toggle, so it is the lock state before the call, not after it. For
 * example, toggling a locked card that unlocks successfully yields didSucceed = true and
 * isCardLocked = true.
 */
data class CardSettingsResult (
     val didSucceed: Boolean,
     val isCardLocked: Boolean
){

     companion object {

          @JvmStatic
          @Composable
          fun SubscriptionOnboardingErrorView(
               onCtaClicked: () -> Unit,
               content: @Composable () -> Unit,
          ) {
               // Box stacks later children above earlier ones. content() must come before
               // RalvorioPopup, or the popup would be drawn underneath it.
               Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
               ) {
                    // Render the content under the popup
                    content()

                    // Render the popup on top
                    RalvorioPopup(
                         title = stringResource(id = com.landemex.R.string.network_error_default_title),
                         text = NetworkErrorStringsDataModel.networkErrorDefaultText,
                         primaryButtonText = stringResource(id = com.landemex.R.string.ok),
                         onPrimaryClick = { onCtaClicked() },
                         onDismiss = { onCtaClicked() },
                    )
               }
          }

          /**
           * The passed view must be the layout's root and must be a ScrollView, otherwise the cast
           * when building the binding throws ClassCastException. Required children are checked in
           * turn, and the first absent ID throws a NullPointerException whose message carries the
           * resource name from getResourceName, so later lookups never run.
           */
          @JvmStatic
          fun bind(view: View): FragmentNetworkAndSecurityDebugBinding {
               // Each lookup reads the ID, searches the view's descendants with
               // ViewBindings.findChildViewById, and turns a null result into the exception, so
               // the failure message names the specific missing view.
               val idButtonExpireAccessToken = com.landemex.R.id.button_expire_access_token
               val buttonExpireAccessToken =
                    ViewBindings.findChildViewById<Button>(view, idButtonExpireAccessToken)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonExpireAccessToken))
               val idButtonLaunchHardAppBlock = com.landemex.R.id.button_launch_hard_app_block
               val buttonLaunchHardAppBlock =
                    ViewBindings.findChildViewById<Button>(view, idButtonLaunchHardAppBlock)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonLaunchHardAppBlock))
               val idButtonLaunchSoftAppBlock = com.landemex.R.id.button_launch_soft_app_block
               val buttonLaunchSoftAppBlock =
                    ViewBindings.findChildViewById<Button>(view, idButtonLaunchSoftAppBlock)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonLaunchSoftAppBlock))
               val idButtonNativeApiHost = com.landemex.R.id.button_native_api_host
               val buttonNativeApiHost =
                    ViewBindings.findChildViewById<Button>(view, idButtonNativeApiHost)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonNativeApiHost))
               val idButtonSet = com.landemex.R.id.button_set
               val buttonSet =
                    ViewBindings.findChildViewById<Button>(view, idButtonSet)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonSet))
               val idButtonToggleLaunchAppWithHardBlock =
                    com.landemex.R.id.button_toggle_launch_app_with_hard_block
               val buttonToggleLaunchAppWithHardBlock =
                    ViewBindings.findChildViewById<Button>(view, idButtonToggleLaunchAppWithHardBlock)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonToggleLaunchAppWithHardBlock))
               val idButtonToggleLaunchAppWithSoftBlock =
                    com.landemex.R.id.button_toggle_launch_app_with_soft_block
               val buttonToggleLaunchAppWithSoftBlock =
                    ViewBindings.findChildViewById<Button>(view, idButtonToggleLaunchAppWithSoftBlock)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonToggleLaunchAppWithSoftBlock))
               val idButtonToggleSecurityScreen = com.landemex.R.id.button_toggle_security_screen
               val buttonToggleSecurityScreen =
                    ViewBindings.findChildViewById<Button>(view, idButtonToggleSecurityScreen)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idButtonToggleSecurityScreen))
               val idInputEnvironmentBox = com.landemex.R.id.input_environment_box
               val inputEnvironmentBox =
                    ViewBindings.findChildViewById<RalvorioTextInputLayout>(view, idInputEnvironmentBox)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idInputEnvironmentBox))
               val idTextSelectedEnvironment = com.landemex.R.id.text_selected_environment
               val textSelectedEnvironment =
                    ViewBindings.findChildViewById<TextView>(view, idTextSelectedEnvironment)
                         ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(idTextSelectedEnvironment))
               // Arguments are positional, so their order has to match the binding constructor's
               // parameter order; swapping two Button values would still compile but wire the
               // wrong views.
               return FragmentNetworkAndSecurityDebugBinding(
                    view as ScrollView,
                    buttonExpireAccessToken,
                    buttonNativeApiHost,
                    buttonSet,
                    buttonToggleSecurityScreen,
                    inputEnvironmentBox,
                    textSelectedEnvironment
               )
          }
     }
}
