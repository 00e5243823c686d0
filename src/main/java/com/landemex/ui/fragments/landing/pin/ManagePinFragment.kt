package com.landemex.ui.fragments.landing.pin

import android.os.Bundle
import android.view.View
import com.landemex.R
import com.ralvorio.authentication.base.BasePinFragment

/**
 * Fragment used to create/change the PIN from settings: a new PIN is entered, then confirmed.
 */
class ManagePinFragment : BasePinFragment() {

    // This screen has no host listener. It ends by finishing its activity.
    override fun getActionListener(): ActionListener? = null

    override fun getTitle(): String = getString(R.string.cancel)

    /**
     * The functional key cancels the change and closes the screen.
     */
    override fun onPinReset() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetToEnterNewPin()
    }

    override fun onPinCompleted(pin: String) {
        // First entry stores the PIN, a match sets it, and a mismatch restarts.
        val enteredPin = savedPin
        if (enteredPin == null) {
            savedPin = pin
            view?.handler?.postDelayed(ManagePinRunnable(this, 0), LAST_DIGIT_FILL_DELAY_MILLIS)
        } else if (enteredPin.equals(pin, ignoreCase = true)) {
            pinViewModel.setInAppPin(pin)
        } else {
            view?.handler?.postDelayed(ManagePinRunnable(this, 1), LAST_DIGIT_FILL_DELAY_MILLIS)
        }
    }

    /**
     * Once the PIN is set, the hosting activity is closed.
     */
    override fun onPinValidated(pin: String) {
        activity?.finish()
    }

    companion object {
        private const val LAST_DIGIT_FILL_DELAY_MILLIS = 100L
    }
}
