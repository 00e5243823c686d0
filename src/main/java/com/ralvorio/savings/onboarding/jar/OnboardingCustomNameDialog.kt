/*
 * Shows a bottom sheet where the user types a custom jar name. The view model validates it and
 * reports the result back. The sheet then shows the matching error on the input field or, once the
 * name is confirmed, passes the typed text to the parent fragment and closes. View references live
 * only from onViewCreated until onDestroyView. Injection in onAttach provides the tracking manager
 * that the state observer uses.
 */
package com.ralvorio.savings.onboarding.jar

import com.ralvorio.savings.R

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import androidx.lifecycle.asLiveData
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.network.nativeapi.model.BankAffiliate
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.utils.TipJarNameValidator
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedErrorMessageParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import com.ralvorio.savings.di.injector

public class OnboardingCustomNameDialog : BottomSheetDialogFragment() {
    @Inject
    lateinit var trackingManager: TrackingManager
    /**
     * Created lazily through the injector's factory, with TipJarNameValidator passed in as the
     * validator.
     */
    private val onboardingJarNameViewModel: OnboardingJarNameViewModel by viewModels { savedStateHandle ->
        this.injector.onboardingJarNameViewModelFactory
            .create(TipJarNameValidator)
    }
    private var textJarName: RalvorioTextInputLayout? = null
    private var buttonSubmit: Button? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view exists, so trackingManager is set by the time the state observer
        // can fire.
        this.injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_custom_name, container, false)

    override fun onDestroyView() {
        // Dropping the view references keeps the fragment from holding dead views while it sits on
        // the back stack.
        this.textJarName = null
        this.buttonSubmit = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textJarName = view.findViewById(R.id.text_input)
        buttonSubmit = view.findViewById(R.id.button_submit)

        onboardingJarNameViewModel.state.asLiveData().observe(viewLifecycleOwner) {
            // A null result means nothing has been validated yet, so it clears the error just like
            // Valid.
            val jarNameError: String? = when (it.customSheetState.validationResult) {
                null, TipJarNameValidator.ValidationResult.Valid -> null
                TipJarNameValidator.ValidationResult.Invalid.Empty -> getString(
                    R.string.enter_jar_name_error_empty
                )
                TipJarNameValidator.ValidationResult.Invalid.TooLong -> {
                    // This logs on every state emission that carries TooLong, not only the first.
                    trackingManager.trackEvent(AnalyticsEvent.UserSawErrorMessage.value,
                        UserViewedErrorMessageParameters(
                            UserViewedErrorMessageParameters.ErrorType.TYTipJarMaxCharacterLimit
                        ).toMap())
                    getString(R.string.enter_jar_name_error_too_long)
                }
            }
            textJarName?.error = jarNameError
        }

        onboardingJarNameViewModel.events.observeSingleEvent(
            viewLifecycleOwner
        ) { event ->
            when (event) {
                is OnboardingJarNameEvent.TipJarNameConfirmed -> {
                    (parentFragment as? Listener)?.onJarNameSelected(textJarName?.editText?.text?.toString().orEmpty())
                    dismiss()
                }
                else -> {}
            }
        }

        buttonSubmit?.setOnClickListener {
            // Nothing is submitted only when the field has no text object. An empty string still
            // goes to the view model, which reports Empty.
            textJarName?.editText?.text?.toString()?.let { jarName ->
                onboardingJarNameViewModel.onCustomJarNameSelected(jarName)
            }
        }
        AHKeyboard.showKeyboard(requireActivity(), textJarName, 2)
    }

    companion object {
    }

    /**
     * Only the parent fragment is checked for this interface; the host activity is never asked.
     */
    interface Listener {
        fun onJarNameSelected(jarName: String)
    }
}
