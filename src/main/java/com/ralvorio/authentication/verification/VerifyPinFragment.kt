/*
 * Shows a PIN entry screen that checks the entered PIN and reacts to the outcome. A completed PIN
 * goes to the view model, and its results come back as events that handleEvent handles in one of
 * three ways. It can tell the host activity, clear the pad and show a toast, or open the login
 * intent and close. Callbacks reach the host only if it implements ActionListener; otherwise they
 * are silently dropped.
 */
package com.ralvorio.authentication.verification

import com.ralvorio.authentication.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvorio.authentication.base.BasePinFragment
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.verification.model.VerifyEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showFragmentToast

/**
 * Fragment for PIN verification.
 */
class VerifyPinFragment : BasePinFragment() {

    private val viewModel: VerifyPinViewModel by viewModels { getInjector().verifyPinViewModel }

    override fun onPinCompleted(pin: String) {
        viewModel.verifyPin(pin)
    }

    override fun onPinReset() {
        (activity as? ActionListener)?.onForgotPin()
    }

    override fun getActionListener(): BasePinFragment.ActionListener? {
        return null
    }

    override fun getTitle() = viewModel.authConfigVars.verifyPinDisableCancel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        getInjector().inject(this)
        super.onViewCreated(view, savedInstanceState)
        val title = viewModel.authConfigVars.verifyPinDisableTitle
        pinState = PinState.VerifyPin
        headerSwitcher?.setInAnimation(backInAnimation)
        headerSwitcher?.setOutAnimation(backOutAnimation)
        headerSwitcher?.setText(title)

        // Observing with the view lifecycle stops delivery once the view is destroyed.
        viewModel.eventLiveData.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(verifyEvent: VerifyEvent) {
        when (verifyEvent) {
            is VerifyEvent.Success -> {
                (activity as? ActionListener)?.onPinVerified()
            }
            is VerifyEvent.Error -> {
                // A wrong PIN clears the pad so the user can type again at once.
                pinPadView?.clearPin()
                showFragmentToast(getString(R.string.auth_pin_invalid))
            }
            is VerifyEvent.ShowBadRequestAndGoToPasswordLogin -> {
                val activity = requireActivity()
                with(loginNavigator) {
                    // The headers carried by the event are passed into the login intent.
                    val usl_intent = Builder(activity).createUslIntent(verifyEvent.v5Headers)
                    // With FORWARD_RESULT, whatever result the caller expects from this activity
                    // comes from the login screen instead.
                    usl_intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    activity.startActivity(usl_intent)
                    // Finishing removes the PIN screen, so pressing back does not return to it.
                    activity.finish()
                }
            }
        }
    }

    /**
     * The host activity implements this to hear about forgot-PIN taps and successful checks.
     */
    interface ActionListener {
        fun onForgotPin()

        fun onPinVerified()
    }

    companion object {
        val TAG: String = "VerifyPinFragment"
    }
}
