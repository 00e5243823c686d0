/*
 * Renders the earnings tracking screen from the view states that the view model publishes, and
 * sends every user action back through viewModel.onAction. EarningsTrackingView observes the state
 * LiveData, hands each non-null state to EarningsTrackingContent, and always composes a Bluetooth
 * broadcast receiver that reports to the same handler. EarningsTrackingContent switches on the
 * state type. It sets the action bar's visibility, draws the earnings page beneath any modal or
 * bottom sheet, and steps through the onboarding pages by page number. Each click handler reports
 * to the tracker first and then dispatches the matching action.
 */
package com.ralvorio.earnings.tracking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.info.tracker.EarningsTrackerWithNonGpsSignals
import com.ralvorio.earnings.tracking.ui.compose.BluetoothBroadcastReceiver
import com.ralvorio.earnings.tracking.ui.compose.EarningTrackingBottomSheet
import com.ralvorio.earnings.tracking.ui.compose.EarningsPageWithTrackingOptions
import com.ralvorio.earnings.tracking.ui.compose.ModalDialog
import com.ralvorio.earnings.tracking.ui.compose.ModalDialogConfirmation
import com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage1
import com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage2
import com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage3
import com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage4
import com.ralvorio.earnings.tracking.viewmodel.EarningsTrackingViewModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedEarningsScreenParameters
import com.ralvorio.tracking.utils.toMap

/**
 * Entry point that connects the view model's state stream and action handler to the stateless
 * content composable below.
 */
@Composable
fun EarningsTrackingView(
  viewModel: EarningsTrackingViewModel,
  toggleActionBarVisibility: (Boolean) -> Unit,
  tracker: EarningsTrackerWithNonGpsSignals
) {
  // observeAsState starts as null until the LiveData emits, so the screen content stays empty
  // until the first view state arrives.
  val earningsTrackingViewState by viewModel.viewTransitionHandler.getUpdatesLiveData()
    .observeAsState()

  // A null state skips the content entirely, but the receiver below is still composed.
  earningsTrackingViewState?.let { viewState ->
    EarningsTrackingContent(
      state = viewState,
      toggleActionBarVisibility = toggleActionBarVisibility,
      tracker = tracker,
      actionsCallback = remember(viewModel) {
        { action: EarningsTrackingAction -> viewModel.onAction(action) }
      }
    )
  }

  // Sits outside the state check, so Bluetooth events reach the view model while loading, in every
  // view state and before the first state arrives.
  BluetoothBroadcastReceiver(
    getEarningsTrackerCallback = remember(viewModel) {
      { action: EarningsTrackingAction -> viewModel.onAction(action) }
    }
  )
}

/**
 * Stateless renderer: everything it shows comes from state, and every user action goes out through
 * actionsCallback, so it can be driven with any state and no view model.
 */
@Composable
fun EarningsTrackingContent(
  state: EarningsTrackingViewState,
  actionsCallback: (action: EarningsTrackingAction) -> Unit,
  toggleActionBarVisibility: (Boolean) -> Unit,
  tracker: EarningsTrackerWithNonGpsSignals
) {
  when (state) {
    is EarningsTrackingViewState.ShowModal -> {
      // Called directly during composition rather than in an effect, so it runs again on every
      // recomposition of this branch; toggleActionBarVisibility must tolerate repeated calls with
      // the same value.
      toggleActionBarVisibility(false)
      // Composed before the dialog so the dialog is drawn on top of the earnings page.
      EarningsPageWithTrackingOptions(
        trackingState = state.trackingState,
        actionsCallback = actionsCallback
      )
      // The dialog variant is chosen by the runtime subtype of dialogModal, and each variant gets
      // its own set of callbacks.
      when (val dialogModal = state.dialogModal) {
        is EarningTrackingDialogModal.EarningsTrackingAlertDialogModal -> {
          // Captured once and shared by the analytics event, the tracker calls and both dispatched
          // actions, so they all refer to the same tracking type.
          val trackingType = dialogModal.trackingType
          // Sent once each time this dialog is shown, not on every recomposition. The same holds
          // for the onboarding page events.
          LaunchedEffect(trackingType) {
            // Logs a viewed-screen event whose properties come from
            // UserInteractedWithElementSignUp built with the tracking type and the "DisablePopup"
            // element name.
            TrackingManagers.getTrackingManager().trackEvent(
              AnalyticsEvent.UserViewedScreen.value,
              UserInteractedWithElementSignUp(trackingType.value, "DisablePopup").toMap()
            )
          }
          // The handlers are keyed on state as well, so a new ShowModal state rebuilds them and
          // they capture its current trackingType instead of a stale one.
          ModalDialog(
            model = dialogModal,
            disablePopup = remember(tracker, state, actionsCallback) {
              { isExplicit: Boolean ->
                tracker.fragmentTracker.trackPopupDisabled(
                  trackingType = trackingType,
                  isExplicit = isExplicit
                )
                // Dispatched after the tracker call, so the disable is recorded before the view
                // model reacts and possibly replaces this state.
                actionsCallback(EarningsTrackingAction.AlertDialogDisableConfirmed(trackingType))
              }
            },
            onDismissRequest = remember(tracker, state, actionsCallback) {
              {
                tracker.fragmentTracker.trackPopupDismissed(trackingType = trackingType)
                // Same order as above: the dismissal is tracked first, then the view model is
                // told.
                actionsCallback(EarningsTrackingAction.AlertDialogDismissed(trackingType))
              }
            }
          )
        }

        is EarningTrackingDialogModal.EarningsTrackingSuccessDialogModal -> {
          // Dismissal only notifies the view model; no tracker call is made for the success
          // dialog.
          SuccessModalDialog(
            model = dialogModal,
            onDismiss = remember(actionsCallback) {
              { actionsCallback(EarningsTrackingAction.SuccessDialogDismissed) }
            }
          )
        }

        is EarningTrackingDialogModal.EarningsTrackingConfirmationDialogModal -> {
          // The Boolean passed to onConfirm by the dialog is forwarded unchanged inside
          // ConfirmationDialogConfirmed.
          ModalDialogConfirmation(
            model = dialogModal,
            onConfirm = remember(actionsCallback) {
              { confirmed: Boolean ->
                actionsCallback(EarningsTrackingAction.ConfirmationDialogConfirmed(confirmed))
              }
            },
            onDismiss = remember(actionsCallback) {
              { actionsCallback(EarningsTrackingAction.ConfirmationDialogDismissed) }
            }
          )
        }
      }
    }

    is EarningsTrackingViewState.Loaded -> {
      // Loaded is the only branch that shows the action bar; the modal, bottom-sheet and
      // onboarding branches hide it, and Loading leaves it as it was.
      toggleActionBarVisibility(true)
      EarningsPageWithTrackingOptions(
        trackingState = state.trackingState,
        actionsCallback = actionsCallback
      )
    }

    is EarningsTrackingViewState.Loading -> {
    }

    is EarningsTrackingViewState.ShowBottomSheet -> {
      toggleActionBarVisibility(false)
      // The sheet state is remembered only while this branch stays composed; leaving
      // ShowBottomSheet and coming back creates a fresh state seeded with DSSheet.State(true).
      val bottomSheetState by DS.rememberSheetState(DSSheet.State(true))
      EarningsPageWithTrackingOptions(
        trackingState = state.trackingState,
        actionsCallback = actionsCallback
      )
      EarningTrackingBottomSheet(
        bottomSheet = state.bottomSheet,
        bottomSheetState = bottomSheetState
      )
    }

    is EarningsTrackingViewState.Onboarding -> {
      toggleActionBarVisibility(false)

      // Pages 1 to 3 are matched explicitly; every other value, including 0 or a negative number,
      // shows the end page.
      when (state.trackingState.onboardingPageNumber) {
        1 -> {
          // Keyed on Unit, so the event fires once when this branch enters composition. Moving
          // from page 1 to page 2 removes this branch, so each page logs once per visit rather
          // than once per recomposition.
          LaunchedEffect(Unit) {
            TrackingManagers.getTrackingManager().trackEvent(
              event = AnalyticsEvent.UserViewedScreen.value,
              properties = UserViewedEarningsScreenParameters(
                screenName = "EarningsMethodsOnboarding - Landing Page"
              ).toMap()
            )
          }
          OnboardingViewPage1(
            onContinueClick = remember(tracker, actionsCallback) {
              {
                tracker.activityTracker.onOnboardingLandingPageContinueClicked()
                actionsCallback(EarningsTrackingAction.OnboardingLandingPageContinued)
              }
            },
            onSkipClick = remember(tracker, actionsCallback) {
              {
                tracker.activityTracker.onOnboardingLandingPageSkipClicked()
                actionsCallback(EarningsTrackingAction.OnboardingLandingPageSkipped)
              }
            }
          )
        }

        2 -> {
          LaunchedEffect(Unit) {
            TrackingManagers.getTrackingManager().trackEvent(
              AnalyticsEvent.UserViewedScreen.value,
              UserViewedEarningsScreenParameters(
                screenName = "EarningsMethodsOnboarding - Location Earnings Page"
              ).toMap()
            )
          }
          OnboardingViewPage2(
            onContinueClick = remember(tracker, actionsCallback) {
              {
                tracker.activityTracker.onOnboardingLocationPageContinueClicked()
                actionsCallback(EarningsTrackingAction.OnboardingLocationPageContinued)
              }
            },
            onSkipClick = remember(tracker, actionsCallback) {
              {
                tracker.activityTracker.onOnboardingLocationPageSkipClicked()
                actionsCallback(EarningsTrackingAction.OnboardingLocationPageSkipped)
              }
            }
          )
        }

        3 -> {
          LaunchedEffect(Unit) {
            TrackingManagers.getTrackingManager().trackEvent(
              AnalyticsEvent.UserViewedScreen.value,
              UserViewedEarningsScreenParameters(
                screenName = "EarningsMethodsOnboarding - Motion And Bluetooth Earnings Page"
              ).toMap()
            )
          }
          OnboardingViewPage3(
            onContinueClick = remember(tracker, actionsCallback) {
              { tracking: Boolean ->
                if (tracking) {
                  // The tracker is only notified on approval, always with false; declining sends
                  // no tracker event.
                  tracker.activityTracker.onUserApprovedAddActivityTrackingFromOnboarding(false)
                }
                // The flag picks the action: true sends AddActivityTrackingApproved, false sends
                // AddActivityTrackingSkipped(true). The separate skip button below sends a
                // different action, OnboardingMotionPageSkipped.
                actionsCallback(
                  if (tracking) {
                    EarningsTrackingAction.OnboardingPageOneAddActivityTrackingApproved
                  } else {
                    EarningsTrackingAction.OnboardingPageOneAddActivityTrackingSkipped(true)
                  }
                )
              }
            },
            onSkipClick = remember(tracker, actionsCallback) {
              {
                tracker.activityTracker.onOnboardingMotionPageSkipClicked()
                actionsCallback(EarningsTrackingAction.OnboardingMotionPageSkipped)
              }
            },
            motionEarningState = state.motionEarningState,
            bluetoothEarningState = state.bluetoothEarningState
          )
        }

        else -> {
          // The end page has no skip button, so its only exit is continuing, which dispatches
          // OnboardingFinished.
          LaunchedEffect(Unit) {
            TrackingManagers.getTrackingManager().trackEvent(
              AnalyticsEvent.UserViewedScreen.value,
              UserViewedEarningsScreenParameters(
                screenName = "EarningsMethodsOnboarding - End Page"
              ).toMap()
            )
          }
          OnboardingViewPage4(
            onContinueClick = remember(tracker, actionsCallback) {
              {
                tracker.activityTracker.onOnboardingEndPageContinueClicked()
                // Dispatched after the tracker call, matching the order used on the other pages.
                actionsCallback(EarningsTrackingAction.OnboardingFinished)
              }
            }
          )
        }
      }
    }
  }
}
