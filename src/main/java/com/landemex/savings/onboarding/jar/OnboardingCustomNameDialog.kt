/*
 * A bottom-sheet dialog lets the user type a custom jar name and passes the accepted name to its
 * parent fragment. Submitting sends the typed text to the view model. Its state stream drives the
 * inline error message. Its one-off NameSelected event notifies the parent listener and closes the
 * sheet. View references are held only between onViewCreated and onDestroyView.
 */
package com.landemex.savings.onboarding.jar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.utils.TipJarNameValidator
import com.landemex.savings.utils.TipJarNameValidator.ValidationResult
import com.landemex.savings.utils.analyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedErrorMessageParameters
import com.landemex.util.AHKeyboard
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingCustomNameDialog : BottomSheetDialogFragment() {

    interface Listener {
        fun onJarNameSelected(jarName: String)
    }

    /**
     * This is resolved on every access. When the parent fragment is absent or doesn't implement
     * Listener, the value is null and the callback is skipped.
     */
    private val listener
        get() = parentFragment as? Listener

    /**
     * The view model is built through the injector's factory from the validator object and the
     * saved state handle.
     */
    private val onboardingJarNameViewModel by viewModels<OnboardingJarNameViewModel> { savedStateHandle ->
        injector.onboardingJarNameViewModelFactory.create(TipJarNameValidator, savedStateHandle)
    }

    private var errorMessageText: TextView? = null
    var textJarName: EditText? = null
    private var buttonSubmit: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_custom_name, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        errorMessageText = view.findViewById(R.id.text_error)
        textJarName = view.findViewById(R.id.text_input)
        buttonSubmit = view.findViewById(R.id.button_submit)

        // Each state maps to an error string, or to null when the name is valid. Null hides the
        // error view and clears its text.
        onboardingJarNameViewModel.stateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            val message = when (state.validName) {
                ValidationResult.Invalid.Empty -> getString(R.string.enter_jar_name_error_empty)
                // The analytics event is logged each time a too-long state reaches this observer,
                // including when the last value is re-delivered to a new view.
                ValidationResult.Invalid.TooLong -> {
                    analyticsTracker.logEvent(
                        AnalyticsEvent.UserSawErrorMessage,
                        UserViewedErrorMessageParameters(
                            UserViewedErrorMessageParameters.ErrorType.TYTipJarMaxCharacterLimit
                        )
                    )
                    getString(R.string.enter_jar_name_error_too_long)
                }
                ValidationResult.Valid -> null
            }

            errorMessageText?.isVisible = message != null
            errorMessageText?.text = message
        }

        onboardingJarNameViewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is OnboardingJarNameEvent.NameSelected -> {
                    // The parent is told first and the sheet is dismissed afterwards, while the
                    // dialog is still attached.
                    listener?.onJarNameSelected(event.jarName)
                    dismiss()
                }
            }
        }

        buttonSubmit?.setOnClickListener {
            // The text is forwarded even when empty, so the view model's validator decides whether
            // it is accepted.
            textJarName?.text?.let { onboardingJarNameViewModel.onNameSelected(it.toString()) }
        }

        // The keyboard opens immediately with focus on the name input.
        AHKeyboard.showKeyboardKeepFocus(requireActivity(), textJarName)
    }

    /**
     * The fragment can outlive its view, so the view references are cleared here.
     */
    override fun onDestroyView() {
        errorMessageText = null
        textJarName = null
        buttonSubmit = null
        super.onDestroyView()
    }

    companion object {
        fun getInstance() = OnboardingCustomNameDialog()
    }
}
