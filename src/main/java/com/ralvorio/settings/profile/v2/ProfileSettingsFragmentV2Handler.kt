/*
 * Turns the settings profile screen's callbacks into fragment actions through one function type,
 * with kind choosing what each instance does. Kind 0 builds the screen's view model from a
 * SavedStateHandle and the fragment's optional limits argument. Kind 1 shows or hides the loading
 * overlay as load states arrive. Any other kind treats its input as a SettingsProfileEvent and
 * turns it into navigation, an overlay change, a bottom sheet or a toast. Each branch casts its
 * input without a check, so a value of the wrong type for the instance's kind throws a
 * ClassCastException.
 */
package com.ralvorio.settings.profile.v2

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.pendingtys.PendingTYSAlertBottomSheetFragment
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.ui.util.hideLoadingOverlay
import com.ralvorio.ui.util.showLoadingOverlay

/**
 * kind is read on every call but never reassigned, so each instance keeps one role for its whole
 * lifetime.
 */
class ProfileSettingsFragmentV2Handler(
    private val fragment: ProfileSettingsFragmentV2,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                val savedStateHandle: SavedStateHandle = it as SavedStateHandle

                // The safe cast yields null when the fragment has no arguments, when limits_info
                // is absent, or when it holds another type, and the factory then receives null.
                return fragment.internalInjector.settingsProfileViewModelFactory.create(
                    savedStateHandle,
                    fragment.arguments?.get("limits_info") as? LimitsInfoModel
                )
            }

            1 -> {
                val loaded: Loadable = it as Loadable

                // Loading only shows the overlay; a state that matches none of the three checks
                // leaves the overlay as it is.
                if (loaded is Loadable.Loading) {
                    fragment.showLoadingOverlay()
                } else if (loaded is Result.Failure) {
                    // On failure the overlay is hidden before the error is reported, and a back
                    // press is then dispatched to leave the screen.
                    fragment.hideLoadingOverlay()
                    fragment.notifyFragmentError(loaded.error)
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                } else if (loaded is Result.Success) {
                    fragment.hideLoadingOverlay()
                }
                return Unit
            }

            else -> {
                val event: SettingsProfileEvent = it as SettingsProfileEvent

                if (event is SettingsProfileEvent.GoToCloseAccount) {
                    val activity = fragment.activity
                    // Nothing happens if the fragment is detached, so activity is null, or if the
                    // host activity does not implement ActionListener.
                    if (activity is ProfileSettingsFragmentV2.ActionListener) {
                        activity.onAction()
                    }
                } else if (event is SettingsProfileEvent.ShowGenericErrorToast) {
                    DynamicToast(
                        context = fragment.requireActivity(),
                        textString = fragment.getString(R.string.core_error_message_default),
                        drawableStart = R.drawable.ic_action_warning,
                        iconTint = R.color.brand_red_80,
                        backgroundTint = R.color.ei_primary_100,
                        toastPosition = DynamicToast.ToastPosition.TOP,
                        hasToolbar = DynamicToast.ToastPadding.HAS_TOOLBAR
                    )
                } else if (event is SettingsProfileEvent.ShowLoadingOverlayView) {
                    fragment.showLoadingOverlay()
                } else if (event is SettingsProfileEvent.DismissLoadingOverlayView) {
                    fragment.hideLoadingOverlay()
                } else if (event is SettingsProfileEvent.ShowPendingTYSAlert) {
                    val bottomSheet = PendingTYSAlertBottomSheetFragment()
                    val manager = fragment.parentFragmentManager
                    val tag = PendingTYSAlertBottomSheetFragment::class.java.name
                    // The tag lookup skips showing a second sheet while one is already in the
                    // parent manager; showNow commits at once, so an event that follows right
                    // after also finds it.
                    if (manager.findFragmentByTag(tag) == null) {
                        bottomSheet.showNow(manager, tag)
                    }
                } else if (event is SettingsProfileEvent.GoToEditAddress) {
                    // Each Go-to event carries its own route key, which the navigator resolves
                    // into an intent that the activity then starts.
                    val intent = RoutingComponent.navigator.resolveIntent(
                        fragment.requireContext(),
                        event.editAddressKey
                    )
                    fragment.requireActivity().startActivity(intent)
                } else if (event is SettingsProfileEvent.GoToEmailVerification) {
                    val intent = RoutingComponent.navigator.resolveIntent(
                        fragment.requireContext(),
                        event.editEmailKey
                    )
                    fragment.requireActivity().startActivity(intent)
                } else if (event is SettingsProfileEvent.GoToPhoneVerification) {
                    val intent = RoutingComponent.navigator.resolveIntent(
                        fragment.requireContext(),
                        event.editPhoneKey
                    )
                    fragment.requireActivity().startActivity(intent)
                } else {
                    // GoBack is the only event left at this point; any other subtype throws
                    // NoWhenBranchMatchedException instead of being ignored.
                    if (event !is SettingsProfileEvent.GoBack) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                return Unit
            }
        }
    }
}
