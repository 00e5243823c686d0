/*
 * Lets the user ask for a password reset by phone number. The phone widget's validity check turns
 * the reset button on or off, and a click sends the entered phone to the view model. The fragment
 * watches the view model's state to show or hide a loading fragment, and watches its one-shot
 * events to open a success dialog or pass the error to the exception handler. The dialog is
 * started for a result, and only the confirm result reaches the host activity's listener. View
 * fields are set in onViewCreated and cleared in onDestroyView.
 */
package com.landemex.ui.fragments.landing.smsresetpassword

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.repositories.signup.PhoneSignupRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ResetPasswordButtonActionParameters
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.ui.fragments.landing.resetpassword.ResetPasswordFragment
import com.landemex.util.AMSManager
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.showSupportLoadingFragment
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.supporting.textwatchers.TextWatcherPhone
import com.ralvorio.core.design.util.extensions.showKeyboard
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.design.widgets.TextInputPhoneWidget
import java.lang.ref.WeakReference

class SmsResetPasswordFragment : Fragment() {

    /**
     * These stay nullable so onDestroyView can clear them, and the fragment then holds no views
     * after its view is destroyed.
     */
    private var phoneInputLayout: RalvorioTextInputLayout? = null
    private var phoneInputWidget: TextInputPhoneWidget? = null
    private var resetButton: Button? = null

    /**
     * The factory ignores the key and the SavedStateHandle and builds the view model on a phone
     * signup repository. The unchecked cast to T holds because this delegate only ever asks for
     * SmsResetPasswordViewModel.
     */
    private val viewModel by viewModels<SmsResetPasswordViewModel> {
        object :
            AbstractSavedStateViewModelFactory(this, Bundle()) { // empty default arguments

            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return SmsResetPasswordViewModel(
                    PhoneSignupRepositoryImpl(
                        ApiModule.nativeApi,
                        AMSManager
                    )
                ) as T
            }
        }
    }

    /**
     * Gives null when the host activity does not implement ActionListener, and in that case the
     * confirm result is dropped without notice.
     */
    private fun getListener() = activity as? ResetPasswordFragment.ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_sms_reset_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.forgot_password_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        resetButton = view.findViewById(R.id.reset_button)
        phoneInputLayout = view.findViewById<RalvorioTextInputLayout>(R.id.phone_input).apply {
            setInputHintText(context.getString(R.string.phone_label))
            setHeaderText(context.getString(R.string.phone_label))
            // The text watcher is added after the prefill, so it only reacts to the user's later
            // edits.
            editText.setText(context.getString(R.string.phone_hint))
            editText.addTextChangedListener(TextWatcherPhone(WeakReference(this)))
        }
        // The lookup can give null, so the callback is set through a safe call. From then on, only
        // the widget's validity result sets whether the button is enabled.
        phoneInputWidget = phoneInputLayout?.findViewById<TextInputPhoneWidget?>(R.id.designInputPhone).apply {
            this?.setOnPhoneValid { valid: Boolean -> resetButton?.isEnabled = valid }
        }

        resetButton?.setOnClickListener {
            AHTracking.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                ResetPasswordButtonActionParameters(
                    "Reset Password Send Button",
                    "Email"
                )
            )
            // A click always logs the analytics event. When the widget gives no phone, the click
            // returns there and no reset is asked for.
            viewModel.reset(phoneInputWidget?.getPhone() ?: return@setOnClickListener)
        }

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and do not outlive the nulled fields.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner) {
            renderState(it)
        }
        viewModel.event.observeSingleEvent(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the success dialog also brings the keyboard
        // and cursor back.
        phoneInputLayout?.editText?.showKeyboard()
        phoneInputLayout?.editText?.setSelection(PHONE_INPUT_START_INDEX) // cursor after the prefilled prefix
    }

    override fun onDestroyView() {
        resetButton = null
        phoneInputLayout = null
        phoneInputWidget = null

        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code must match the dialog request as well. Any other result, including
        // dismissing the dialog, goes to the default handling.
        when {
            // 3255: result code returned by the dialog's confirm button
            requestCode == DIALOG_OK_CODE && resultCode == 3255 -> getListener()?.onResetCredentials()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun renderState(state: SmsResetPasswordViewState) {
        // Only a value not yet handled shows or hides the loader. Any other value, such as null,
        // leaves the loading fragment as it is.
        when (state.isLoading.getContentIfNotHandled()) {
            true -> showSupportLoadingFragment()
            false -> dismissSupportLoadingFragment()
            else -> {
            }
        }
    }

    private fun handleEvent(event: SmsResetPasswordEvent) {
        when (event) {
            SmsResetPasswordEvent.ResetSuccessful -> showSuccessDialog()
            is SmsResetPasswordEvent.ResetFailed -> RalvorioExceptionHandlerUtil.handleException(activity, event.error)
        }
    }

    private fun showSuccessDialog() {
        val bundle = TransparentAlertDialogActivity.getBundle(
            null,
            getString(R.string.sms_reset_success),
            getString(R.string.button_got_it),
            null,
            null,
            false,
            R.drawable.ic_phone_outline,
            null,
            TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.EXPLAIN_DIALOG
        )

        val intent = TransparentAlertDialogActivity.getStartIntent(requireActivity(), bundle)
        // The fragment starts the dialog itself, so the result comes back to this fragment's
        // onActivityResult under DIALOG_OK_CODE.
        startActivityForResult(intent, DIALOG_OK_CODE)
    }

    companion object {
        /**
         * Holds the simple class name, to be used as a tag for this fragment.
         */
        val TAG: String = SmsResetPasswordFragment::class.java.simpleName

        private const val DIALOG_OK_CODE = 321
        private const val PHONE_INPUT_START_INDEX = 5

        fun newInstance(): SmsResetPasswordFragment =
            SmsResetPasswordFragment()
    }
}
