/*
 * Shows a frameless progress dialog while a bank account is reviewed, and logs a screen view each
 * time it resumes. newInstance stores a flag that turns off back-press dismissal, and the dialog's
 * onBackPressed reads that flag. setStyle in onCreate sets the theme the dialog is built with. The
 * title text is set once the view exists, through a binding tied to that view.
 */
package com.ralvorio.bankconnection.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.BankLoginLoadingFragmentBinding
import com.ralvorio.platform.services.analytics.trackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.viewBinding

internal class BankLoginLoadingFragment : DialogFragment() {
    private val binding by viewBinding(BankLoginLoadingFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CircularProgressRalvoRioDefault)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is the one chosen by setStyle in onCreate, so the dialog picks up the
        // progress style.
        return object : Dialog(requireActivity(), theme) {
            /**
             * With no arguments bundle at all the check yields null and back is ignored; a bundle
             * that lacks the key falls back to true and allows dismissal.
             */
            override fun onBackPressed() {
                // Back only dismisses the dialog when the arguments allow it
                if (arguments?.getBoolean(ENABLE_BACK_BUTTON_CANCEL, true) == true) super.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bank_login_loading_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this dialog logs another screen view.
        trackingManager.trackEvent(AnalyticsEvent.UserViewedScreen.value, UserViewedSignUpParameters(UserViewedSignUpParameters.ScreenName.ReviewingBankAccount.value).toMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingTitleText.text = getString(R.string.bank_login_loading_title)
    }

    companion object {
        const val TAG = "BankLoginLoadingFragment"
        const val ENABLE_BACK_BUTTON_CANCEL = "backbuttoncancel"
        fun newInstance(): BankLoginLoadingFragment {
            return BankLoginLoadingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ENABLE_BACK_BUTTON_CANCEL, false)
                }
            }
        }
    }
}
