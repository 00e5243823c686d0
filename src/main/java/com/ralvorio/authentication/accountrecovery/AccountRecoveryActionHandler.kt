/*
 * Routes the account-recovery screen's user intents to analytics, screen-state changes and
 * one-shot events, and also builds the screen's view model. The handler is a function object over
 * Any?, so a single type serves both roles and the caller picks one through mode, passes matching
 * input and casts the result. In the intent role each branch first records an interaction or
 * screen view through the view model's tracking manager. It then either rewrites the sheet part of
 * screenState with update, emits on eventFlow with tryEmit, or calls into the view model. tryEmit
 * never suspends, so whether an event is kept depends on the flow's buffer.
 */
package com.ralvorio.authentication.accountrecovery

import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountOption
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryEvent
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryElement
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.UserViewedScreenParameters
import kotlinx.coroutines.flow.update

/**
 * Because the class is typed as (Any?) -> Any, callers must match the input to the mode and cast
 * the result: an AccountRecoveryUserIntent in, Unit out for mode 0, and the created view model out
 * for any other mode.
 */
class AccountRecoveryActionHandler(
  private val activity: AccountRecoveryActivity,
  private val mode: Int,
) : (Any?) -> Any {
  // Mode 0 handles the screen's user intents; any other mode builds the view model from the launch JWT
  override fun invoke(input: Any?): Any =
    when (mode) {
      0 -> {
        // The input is cast with as, so anything other than an AccountRecoveryUserIntent throws
        // ClassCastException in this mode.
        val userIntent = input as AccountRecoveryUserIntent
        // Inside with(activity), viewModel resolves to the activity's own view model property.
        with(activity) {
          val viewModel = viewModel
          val eventFlow = viewModel.eventFlow
          val trackingManager = viewModel.trackingManager
          val screenState = viewModel.screenState

          when (userIntent) {
            is AccountRecoveryUserIntent.OnContactSupportButtonClicked -> {
              // The interaction is recorded only when the intent carries a screen name, but the
              // support event below is emitted either way.
              userIntent.screenName?.let { screenName ->
                trackingManager.trackElementInteractionWithDefaults(
                  elementName = AccountRecoveryElement.AccountRecoveryContactSupport.value,
                  screenName = screenName.value
                )
              }

              eventFlow.tryEmit(AccountRecoveryEvent.LaunchSupport)
            }

            is AccountRecoveryUserIntent.OnLandingPrimaryButtonClicked -> {
              trackingManager.trackElementInteractionWithDefaults(
                elementName = AccountRecoveryElement.AccountRecoveryContinueWithExistingAccount.value,
                screenName = UserViewedScreenParameters.ScreenName.AccountRecoveryLanding.value
              )
              viewModel.onLandingPrimaryButtonClicked(userIntent.jwt)
            }

            AccountRecoveryUserIntent.OnLandingSecondaryButtonClicked -> {
              trackingManager.trackElementInteractionWithDefaults(
                elementName = AccountRecoveryElement.AccountRecoveryOtherOptions.value,
                screenName = UserViewedScreenParameters.ScreenName.AccountRecoveryLanding.value,
              )
              // Only the sheet's State is replaced, so opening the sheet keeps any selectedOption
              // already stored.
              screenState.update { state ->
                state.copy(
                  notMyAccountBottomSheetState = state.notMyAccountBottomSheetState.copy(
                    state = DSSheet.State(showing = true)
                  )
                )
              }
              // The More Options screen view is recorded after the sheet is marked as showing.
              trackingManager.trackScreenViewWithDefaults(
                screenName = UserViewedScreenParameters.ScreenName.AccountRecoveryMoreOptions.value
              )
            }

            AccountRecoveryUserIntent.OnNonRecoverableAccountPrimaryButtonClicked -> {
              trackingManager.trackElementInteractionWithDefaults(
                elementName = AccountRecoveryElement.AccountRecoveryTryDifferentAccount.value,
                screenName = UserViewedScreenParameters.ScreenName.AccountRecoveryNonRecoverable.value
              )
              eventFlow.tryEmit(AccountRecoveryEvent.ExitFlow)
            }

            AccountRecoveryUserIntent.OnNonRecoverableAccountSecondaryButtonClicked -> {
              trackingManager.trackElementInteractionWithDefaults(
                elementName = AccountRecoveryElement.AccountRecoveryContactSupport.value,
                screenName = UserViewedScreenParameters.ScreenName.AccountRecoveryNonRecoverable.value
              )
              eventFlow.tryEmit(AccountRecoveryEvent.LaunchSupport)
            }

            is AccountRecoveryUserIntent.OnNotMyAccountOptionSelected -> {
              // optionIndex is a position in the declared entries; an index outside them throws
              // IndexOutOfBoundsException.
              val notMyAccountOption = NotMyAccountOption.entries[userIntent.optionIndex]
              // Selecting an option only stores it in the sheet state; nothing is emitted until
              // the primary button is pressed.
              screenState.update { state ->
                state.copy(
                  notMyAccountBottomSheetState = state.notMyAccountBottomSheetState.copy(
                    selectedOption = notMyAccountOption
                  )
                )
              }

              // This when is an expression over the enum, so it must be exhaustive, and adding a
              // NotMyAccountOption entry requires a new branch here.
              val elementToTrack = when (notMyAccountOption) {
                NotMyAccountOption.LINK_DIFFERENT_BANK_ACCOUNT -> {
                  AccountRecoveryElement.AccountRecoveryTryDifferentAccount.value
                }
                NotMyAccountOption.CONTACT_SUPPORT -> {
                  AccountRecoveryElement.AccountRecoveryContactSupport.value
                }
              }
              trackingManager.trackElementInteractionWithDefaults(
                elementName = elementToTrack,
                screenName = UserViewedScreenParameters.ScreenName.AccountRecoveryMoreOptions.value
              )
            }

            is AccountRecoveryUserIntent.OnNotMyAccountPrimaryButtonClicked -> {
              // The Continue interaction is recorded before the option is checked, so it is logged
              // even when nothing is selected.
              trackingManager.trackElementInteractionWithDefaults(
                elementName = AccountRecoveryElement.AccountRecoveryContinue.value,
                screenName = UserViewedScreenParameters.ScreenName.AccountRecoveryMoreOptions.value
              )
              // Each branch of the inner when returns tryEmit's Boolean, which is never null, so
              // the elvis fallback runs only when option is null. It then reports to RUM that the
              // primary button was enabled where it was expected to be disabled.
              userIntent.option?.let {
                when (it) {
                  NotMyAccountOption.LINK_DIFFERENT_BANK_ACCOUNT -> {
                    eventFlow.tryEmit(AccountRecoveryEvent.ExitFlow)
                  }

                  NotMyAccountOption.CONTACT_SUPPORT -> {
                    eventFlow.tryEmit(AccountRecoveryEvent.LaunchSupport)
                  }
                }
              } ?: viewModel.rumTracker.trackUnexpectedElementState(
                mapOf(
                  AuthenticationRumTracker.AuthRumAttributes.FLOW to "AccountRecovery",
                  AuthenticationRumTracker.AuthRumAttributes.SCREEN to "NotMyAccount",
                  AuthenticationRumTracker.AuthRumAttributes.ELEMENT to "PrimaryButton",
                  AuthenticationRumTracker.AuthRumAttributes.STATE to "Enabled",
                  AuthenticationRumTracker.AuthRumAttributes.EXPECTED to "Disabled",
                )
              )
            }

            AccountRecoveryUserIntent.OnNotMyAccountCloseButtonClicked -> {
              // Only the sheet's State is hidden, so selectedOption survives and reopening the
              // sheet shows the previous choice.
              screenState.update { state ->
                state.copy(
                  notMyAccountBottomSheetState = state.notMyAccountBottomSheetState.copy(
                    state = DSSheet.State(showing = false)
                  )
                )
              }
            }

            is AccountRecoveryUserIntent.OnGenericErrorModalPrimaryButtonPressed -> {
              // A recoverable error re-runs the view model's initialize; any other error leaves
              // the flow.
              if (userIntent.isRecoverableError) {
                viewModel.initialize()
              } else {
                eventFlow.tryEmit(AccountRecoveryEvent.ExitFlow)
              }
            }

            AccountRecoveryUserIntent.OnNonRecoverableAccountDismissed -> {
              eventFlow.tryEmit(AccountRecoveryEvent.ExitFlow)
            }
          }
        }
        // Unit is returned so this branch satisfies the Any return type.
        Unit
      }

      else -> {
        // A missing intent, missing extras, or an ARG_JWT value that is not a String all fall
        // through to the RalvorioException.
        val jwt = activity.intent?.extras?.get("ARG_JWT") as? String
          ?: throw RalvorioException("Unable to get ARG_JWT from intent")
        activity.getInternalInjector().accountRecoveryViewModelFactory.create(jwt)
      }
    }
}
