/*
 * Turns the profile settings fragment's callbacks into one (Any) -> Any function, with kind
 * choosing the branch once at construction. Kind 0 builds the screen's view model from the
 * fragment's injector and arguments and returns it. Kind 1 turns each SettingsProfileEvent into an
 * effect on the fragment or its host activity: a toast, a loading overlay, a bottom sheet, a
 * routed intent or back navigation. Any other kind reports an error and leaves the screen. Every
 * branch but 0 returns Unit, so callers of the event and error forms can ignore the result.
 */
package com.ralvorio.settings.profile.v3

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.pendingtys.PendingTYSAlertBottomSheetFragment
import com.ralvorio.settings.di.internalInjector as settingsInternalInjector
import com.ralvorio.settings.profile.v2.LimitsInfoModel
import com.ralvorio.settings.profile.v2.SettingsProfileEvent
import com.ralvorio.ui.util.dismissLoadingOverlay
import com.ralvorio.ui.util.showLoadingOverlay

/**
 * Callbacks of [ProfileSettingsFragmentV3], selected by [kind]:
 * 0 creates the view model, 1 handles view model events, anything else handles errors.
 */
class ProfileSettingsCallback(
    val fragment: ProfileSettingsFragmentV3,
    val kind: Int,
) : (Any) -> Any {

    /**
     * The cast of the argument depends on kind: a SavedStateHandle for 0, a SettingsProfileEvent for 1, and
     * an RalvorioException otherwise. Passing any other type throws ClassCastException.
     */
    override fun invoke(argument: Any): Any {
        return when (kind) {
            0 -> {
                val savedStateHandle = argument as SavedStateHandle
                val internalInjector = fragment.settingsInternalInjector
                val settingsProfileViewModelFactory = internalInjector.getSettingsProfileViewModelFactory()
                // A missing "limits_info" argument, or one of another type, reads as null; the
                // factory takes a model, as in the Koin definition the fragment uses.
                val limitInfo = fragment.arguments?.get("limits_info") as? LimitsInfoModel
                settingsProfileViewModelFactory.create(savedStateHandle, limitInfo as LimitsInfoModel)
            }

            1 -> {
                val settingsProfileEvent = argument as SettingsProfileEvent
                when (settingsProfileEvent) {
                    is SettingsProfileEvent.GoToCloseAccount -> {
                        // activity is null while the fragment is detached, and then the is-check
                        // below fails. In that case, or when the host activity does not implement
                        // ActionListener, the event is silently dropped.
                        val activity = fragment.activity
                        if (activity is ProfileSettingsFragmentV3.ActionListener) {
                            activity.onAction()
                        }
                    }

                    is SettingsProfileEvent.ShowGenericErrorToast -> {
                        // The toast is anchored to the host activity and placed at the top, padded
                        // for a toolbar. requireActivity throws IllegalStateException when the
                        // fragment is not attached.
                        DynamicToast(
                            fragment.requireActivity(),
                            fragment.getString(R.string.generic_error_message),
                            2131231934,
                            2131099747,
                            2131099958,
                            DynamicToast.ToastPosition.TOP,
                            DynamicToast.ToastPadding.HAS_TOOLBAR
                        )
                    }

                    is SettingsProfileEvent.ShowLoadingOverlayView -> {
                        fragment.showLoadingOverlay()
                    }

                    is SettingsProfileEvent.DismissLoadingOverlayView -> {
                        fragment.dismissLoadingOverlay()
                    }

                    is SettingsProfileEvent.ShowPendingTYSAlert -> {
                        val pendingTYSAlertBottomSheetFragment = PendingTYSAlertBottomSheetFragment()
                        val fragmentManager: FragmentManager =
                            fragment.parentFragmentManager
                        val tag = PendingTYSAlertBottomSheetFragment::class.java.name
                        // showNow commits the transaction immediately, so a sheet shown by an
                        // earlier event can already be found by this tag. A repeated
                        // ShowPendingTYSAlert while one is present does nothing, and the instance
                        // built above is discarded.
                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            pendingTYSAlertBottomSheetFragment.showNow(fragmentManager, tag)
                        }
                    }

                    is SettingsProfileEvent.GoToEditAddress -> {
                        // Each GoTo event below takes the same route: the routing component turns
                        // the event's key into an Intent for the current context, and the host
                        // activity starts it. The new screen opens on top of this one rather than
                        // replacing it.
                        val navigator = RoutingComponent.getNavigator()
                        val intent = navigator.resolveIntent(
                            fragment.requireContext(),
                            settingsProfileEvent.editAddressKey
                        )
                        fragment.requireActivity().startActivity(intent)
                    }

                    is SettingsProfileEvent.GoToEmailVerification -> {
                        val navigator = RoutingComponent.getNavigator()
                        val intent = navigator.resolveIntent(
                            fragment.requireContext(),
                            settingsProfileEvent.editEmailKey
                        )
                        fragment.requireActivity().startActivity(intent)
                    }

                    is SettingsProfileEvent.GoToPhoneVerification -> {
                        val navigator = RoutingComponent.getNavigator()
                        val intent = navigator.resolveIntent(
                            fragment.requireContext(),
                            settingsProfileEvent.editPhoneKey
                        )
                        fragment.requireActivity().startActivity(intent)
                    }

                    is SettingsProfileEvent.GoBack -> {
                        // Back goes through the dispatcher rather than finishing the activity
                        // directly, so any registered back callbacks get the first chance to
                        // handle it.
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
                Unit
            }

            else -> {
                // The error is reported first, while the fragment is still attached and can reach
                // its activity; the back press that follows then leaves the screen.
                fragment.notifyFragmentError(argument as RalvorioException)
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
    }
}
