/*
 * Screen where the user enters an email for work email verification. It reads a navigation event
 * from its arguments, forwards text input, button clicks and back presses to the view model, and
 * hands state, modal and loading events to helper handler objects. The header shows either a step
 * progress bar or the activity's action bar. Dialog button taps come back through the modal
 * listener callbacks as activity-style results.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.StringRes
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landemex.ui.compose.reportLaunchViewCompleted
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.setLifecycleDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.FragWorkEmailSubmitBinding
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.earnings.workemailverification.data.formatEmailError
import com.ralvorio.earnings.workemailverification.data.formatStatusMessage
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.validators.WhitespaceInputFilter
import com.ralvorio.ui.util.viewBinding
import javax.inject.Inject

/**
 * Same key is written by newInstance and read back in onViewCreated.
 */
private const val KEY_NAVIGATION_EVENT = "navigationEvent"

class WorkEmailSubmitFragment :
    Fragment(R.layout.frag_work_email_submit),
    SecureFragment,
    RalvorioModalDialog.Listener {

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * Set only when no step progress exists and the activity has a support action bar; otherwise
     * stays null.
     */
    internal var actionBar: ActionBar? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The view model is built by the injected factory from this fragment's SavedStateHandle, while
     * navigationViewModel is activity-scoped and so shared with other fragments of the same
     * activity.
     */
    internal val viewModel by viewModels { savedStateHandle ->
        getInjector().getWorkEmailSubmitViewModelFactory().create(savedStateHandle)
    }

    internal val navigationViewModel by activityViewModels<WorkEmailVerificationNavigationViewModel>()

    internal val binding by viewBinding(FragWorkEmailSubmitBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: launchViewCompleted is lateinit and would throw if read
        // before this.
        getInjector().inject(this)
        launchViewCompleted.recordUpdate()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on the current state type: CHANGE_WORK_EMAIL reports
        // the update screen, and every other type reports the personal email screen.
        val screenName = when (viewModel.state.value.type) {
            WorkEmailSubmitViewState.Type.CHANGE_WORK_EMAIL -> "Update Work Email Screen"
            else -> "Work Email Verification Personal Email Screen"
        }
        viewModel.trackingManager.trackScreenViewWithDefaults(screenName)
        reportLaunchViewCompleted("view_name", "WorkEmailVerification", launchViewCompleted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progress = viewModel.getStepProgressUseCase.getStepProgress("work_email_verification")
        if (progress != null) {
            binding.space.isVisible = false
            binding.progressHeader.apply {
                animationEnabled = progress.animated
                isVisible = true
                // Percentages become fractions, e.g. current 40 and total 60 animate the bar from
                // 0.4 to 0.6.
                progressFrom = progress.current.toFloat() / 100.0f
                progressTo = progress.total.toFloat() / 100.0f
                showBackButton = true
                setOnBackClickListener {
                    // Routed through the dispatcher, so the callback registered below also handles
                    // this tap.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            hideActionBar()
        } else {
            (activity as? AppCompatActivity)?.supportActionBar?.let { supportActionBar ->
                actionBar = supportActionBar
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                actionBar?.setHomeButtonEnabled(true)
                actionBar?.show()
                binding.space.isVisible = true
                binding.progressHeader.isVisible = false
            }
        }

        binding.emailInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so validation state follows each keystroke; a null Editable
                // passes null.
                viewModel.evaluatePersonalEmailState(
                    emailInput = s?.toString()
                )
            }
        })
        binding.emailInput.setFilters(arrayOf<InputFilter>(WhitespaceInputFilter()))
        binding.primaryButton.setLifecycleDebounceClick(lifecycleScope, 1000L) {
            // A new handler is built for each click. Both buttons use the lifecycle-scoped
            // debounce with 1000L.
            WorkEmailSubmitClickHandler(this, binding).invoke(it)
        }
        binding.secondaryButton.setLifecycleDebounceClick(lifecycleScope, 1000L) {
            WorkEmailSubmitClickHandler(binding, this).invoke(it)
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            WorkEmailSubmitEventHandler(this, 4).invoke(state)
        }

        viewModel.modalEvents.observeOnOwner(viewLifecycleOwner) { event ->
            WorkEmailSubmitEventHandler(this, 3).invoke(event)
        }
        viewModel.loadingEvents.observeOnOwner(viewLifecycleOwner) { event ->
            WorkEmailSubmitEventHandler(this, 2).invoke(event)
        }

        // Typed Parcelable lookup is only available from API 33
        val arguments = arguments
        // On older APIs the untyped lookup plus safe cast gives null for a missing or mismatched
        // value, and setNavigationEvent then receives null.
        val navEvent = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(KEY_NAVIGATION_EVENT, WorkEmailVerificationNavigationEvent::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<android.os.Parcelable>(KEY_NAVIGATION_EVENT) as? WorkEmailVerificationNavigationEvent
        }
        viewModel.setNavigationEvent(navEvent)

        binding.emailInput.requestFocus()

        // An enabled callback replaces default back navigation. Because it is tied to
        // viewLifecycleOwner, it is removed with the view, and a back press is reported as a
        // cancelled result with request code 0.
        backPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onActivityResult(
                    requestCode = 0,
                    resultCode = Activity.RESULT_CANCELED
                )
            }
    }

    override fun onPrimaryClick(requestCode: Int, extras: Bundle?) {
        // The primary dialog button maps to RESULT_OK and the secondary one to RESULT_CANCELED,
        // with the dialog's request code passed through unchanged.
        viewModel.onActivityResult(requestCode, Activity.RESULT_OK)
    }

    override fun onSecondaryClick(requestCode: Int, extras: Bundle?) {
        viewModel.onActivityResult(requestCode, Activity.RESULT_CANCELED)
    }

    /**
     * The error text with the suggested email in it; tapping the suggestion runs [onClick].
     */
    internal fun getTypoSuggestion(@StringRes errorText: Int, suggestionEmail: String, onClick: () -> Unit): CharSequence {
        val text = getString(errorText, suggestionEmail)
        val start = text.indexOf(suggestionEmail)
        return SpannableString(text).apply {
            if (start >= 0) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the clickable
                // range.
                setSpan(TypoSuggestionSpan(onClick, this@WorkEmailSubmitFragment), start, start + suggestionEmail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    companion object {
        /**
         * Use this factory so onViewCreated finds the navigation event under KEY_NAVIGATION_EVENT.
         */
        fun newInstance(navigationEvent: WorkEmailVerificationNavigationEvent) =
            WorkEmailSubmitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_NAVIGATION_EVENT, navigationEvent)
                }
            }

        fun Fragment.showResponseDialog(
            responseModel: WorkEmailResponseModel
        ) {
            // Clears any loading indicator before the dialog appears.
            hideLoading()
            val context = requireContext()

            val requestId = responseModel.requestId
            // The full logo resource suppresses the icon: the dialog gets null, and any other
            // drawable is passed through.
            val icon: Int? = if (responseModel.icon != R.drawable.ic_ralvorio_logo_full) responseModel.icon else null
            val title = responseModel.formatEmailError(context.getString(responseModel.titleId))
            val message = responseModel.formatStatusMessage(
                context.getString(responseModel.messageId),
                context.getColor(R.color.earnings_red)
            )
            val primaryButtonId = context.getString(responseModel.primaryButtonId)
            val secondaryButtonId = context.getString(responseModel.secondaryButtonId)

            // Shown on the child fragment manager, with the response's request id used as the
            // dialog id.
            showDialogOnce(RalvorioModalDialog.create(
                id = requestId,
                iconResource = icon,
                title = title,
                body = message,
                primaryText = primaryButtonId,
                secondaryText = secondaryButtonId,
            ), childFragmentManager, null)
        }
    }

}
