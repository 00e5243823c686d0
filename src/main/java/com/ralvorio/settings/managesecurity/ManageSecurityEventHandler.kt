/*
 * Turns manage-security events into navigation, and for kind 0 builds the fragment's view model
 * through its injector. Enrol and unenrol events launch the ManagePin screen in the matching mode
 * with no follow-up action. Verification requests launch a verify mode that carries the action to
 * run after verification. Forgot-password opens reset-password through the router and the
 * fragment's result launcher, and errors go to notifyFragmentError.
 */
package com.ralvorio.settings.managesecurity

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.di.internalInjector

/**
 * Shared callback for [ManageSecurityFragment]: [kind] 0 creates the view model from a
 * [SavedStateHandle], any other value handles a [ManageSecurityEvent].
 */
class ManageSecurityEventHandler(
    val fragment: ManageSecurityFragment,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Returns the created view model for kind 0 and Unit for every event, so callers must cast the
     * result in the view-model case.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val savedStateHandle = input as SavedStateHandle
                return fragment.internalInjector.getManageSecurityViewModelFactory().create(savedStateHandle)
            }
            else -> {
                val event = input as ManageSecurityEvent
                when (event) {
                    ManageSecurityEvent.EnrollBiometric ->
                        fragment.launchManagePin(IntentKey.Settings.ManagePin.Mode.EnrollBiometric, null)
                    ManageSecurityEvent.UnEnrollBiometric ->
                        fragment.launchManagePin(IntentKey.Settings.ManagePin.Mode.UnenrollBiometric, null)
                    ManageSecurityEvent.EnrollPin ->
                        fragment.launchManagePin(IntentKey.Settings.ManagePin.Mode.EnrollPin, null)
                    ManageSecurityEvent.UnEnrollPin ->
                        fragment.launchManagePin(IntentKey.Settings.ManagePin.Mode.UnenrollPin, null)
                    is ManageSecurityEvent.RequestPinVerification -> {
                        // Only an UnEnrollPin follow-up is carried into PIN verification; any
                        // other follow-up is dropped, and VerifyPin launches with a null action.
                        val unenroll: IntentKey.Settings.ManagePin.Mode? =
                            if (event.actionAfterVerification == ManageSecurityEvent.UnEnrollPin) {
                                IntentKey.Settings.ManagePin.Mode.UnenrollPin
                            } else null
                        fragment.launchManagePin(IntentKey.Settings.ManagePin.Mode.VerifyPin, unenroll)
                    }
                    is ManageSecurityEvent.RequestBiometricVerification -> {
                        // Biometric verification keeps EnrollPin or UnenrollBiometric as the
                        // follow-up mode, and any other follow-up becomes null. These two modes
                        // are the ones ActivityResultDispatcher kind 0 turns back into events
                        // after RESULT_OK.
                        val action: IntentKey.Settings.ManagePin.Mode? = when (event.actionAfterVerification) {
                            ManageSecurityEvent.EnrollPin -> IntentKey.Settings.ManagePin.Mode.EnrollPin
                            ManageSecurityEvent.UnEnrollBiometric -> IntentKey.Settings.ManagePin.Mode.UnenrollBiometric
                            else -> null
                        }
                        fragment.launchManagePin(IntentKey.Settings.ManagePin.Mode.VerifyBiometric, action)
                    }
                    is ManageSecurityEvent.GotoForgotPassword -> {
                        val navigator = RoutingComponent.getNavigator()
                        val ctx = fragment.requireContext()
                        val intent = navigator.resolveIntent(
                            ctx,
                            IntentKey.Authentication.ResetPassword(true, event.isPhoneLogin)
                        )
                        // The intent is launched with null options, so its result comes back
                        // through the callback registered with this launcher.
                        fragment.activityResultLauncher.launch(intent, null)
                    }
                    is ManageSecurityEvent.Error -> {
                        fragment.notifyFragmentError(event.exception)
                    }
                }
                // Events produce no value of their own, so Unit is returned to satisfy the Any?
                // signature.
                return Unit
            }
        }
    }
}
