/*
 * Runs the work-email entry screen: it inflates the form, wires the email field and both buttons
 * to WorkEmailSubmitViewModel, redraws the views from its view state and reacts to its one-shot
 * events. Typing goes to onEmailChanged, and a primary click sends the field's validity to
 * onPrimaryClicked. The view model answers with StartVerification, and the fragment then shows a
 * loading screen and calls startVerification with the typed text. Results come back as EmailSent,
 * which navigates through the activity-scoped navigation view model, or as EmailInvalid or
 * NativeApiError. Modal button clicks return to the view model through onDialogDismissed, and
 * observers are registered before setupView receives the navigation event from the arguments.
 */
package com.landemex.features.workemailverification.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.landemex.R
import com.landemex.features.workemailverification.data.WevModalType
import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationDataModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.features.workemailverification.data.formatTextWithHighlightEmail
import com.landemex.features.workemailverification.data.getAlertDialog
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.setHtml
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.core.design.widgets.TextInputEmailWidget
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.tools.analytics.AnalyticsTracker

/**
 * Implements RalvorioModalDialog.Listener so the modal button callbacks at the end of the class
 * can forward clicks to the view model with a button code.
 */
class WorkEmailSubmitFragment : Fragment(), SecureFragment,
    RalvorioModalDialog.Listener {
    /**
     * Logs the screen-view event on every resume, not only when the view is first created.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logUserViewedScreenEvent()
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated so the old view tree stops calling it. This
        // must run while scrollView is still set, because onDestroy clears it.
        scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The listener is added in each onViewCreated and removed in onDestroyView. The view
        // references are cleared here so the fragment no longer holds them.
        scrollView = null
        workEmailInput = null
        primaryButton = null
        inputEmailWidget = null

        titleView = null
        subTitleView = null
        super.onDestroy()
    }

    private fun getAnalyticsTracker(): AnalyticsTracker {
        return activeHours as AnalyticsTracker
    }

    /**
     * The factory builds the view model from a repository over ApiModule's native API and
     * serializer, the analytics tracker, the user model, a new data model and the saved-state
     * handle that the delegate supplies.
     */
    protected val viewModel by viewModels<WorkEmailSubmitViewModel> { savedStateHandle ->
        WorkEmailSubmitViewModel(
            WorkEmailVerificationRepository(ApiModule.nativeApi, ApiModule.serializer),
            getAnalyticsTracker(),
            activeHours.userModel,
            WorkEmailVerificationDataModel(),
            savedStateHandle
        )
    }

    /**
     * Scoped to the activity, so navigation requests go to a view model shared by the fragments of
     * the same host activity.
     */
    protected val navigationViewModel: WorkEmailVerificationNavigationViewModel by activityViewModels()

    /**
     * The view references are nullable because they are only set between onViewCreated and the
     * teardown callbacks.
     */
    private var scrollView: ScrollView? = null
    private var titleView: TextView? = null
    private var subTitleView: TextView? = null
    private var subTitle: TextView? = null
    private var tipMessageLayout: View? = null
    private var tipMessage1: TextView? = null


    // After layout changes, scroll the form down so the focused input stays visible
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        scrollView?.apply {
            // The 500 ms delay lets the layout settle before scrolling. scrollBy moves by one full
            // height, and ScrollView clamps that to its maximum; for example, a height of 800 px
            // on a form that can scroll 300 px more lands at the bottom.
            postDelayed({
                if (canScrollVertically(130)) {
                    scrollBy(0, height)
                }
            }, 500)
        }
    }

    /**
     * Set by initActionBar and used by the view-state observer to change the up indicator.
     */
    private var actionBar: ActionBar? = null
    private var workEmailInput: RalvorioTextInputLayout? = null
    private var inputEmailWidget: TextInputEmailWidget? = null
    private var primaryButton: Button? = null

    private var secondaryButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_work_email_submit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers, so the first view state can set the back drawable. If no
        // action bar was found, that step is skipped.
        initActionBar()
        titleView = view.findViewById(R.id.title)
        subTitleView = view.findViewById(R.id.sub_title)
        scrollView = view.findViewById(R.id.form_container)
        scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        workEmailInput = view.findViewById(R.id.work_email)
        // The email widget is looked up inside the input layout rather than in the root view.
        inputEmailWidget = workEmailInput?.findViewById(R.id.designInputEmail)
        primaryButton = view.findViewById(R.id.primary_button)
        // updateForTextChange refreshes the widget's validation before isInputValid is read, so
        // the flag matches the current text. If the widget is missing, null is passed.
        primaryButton?.setDebounceClick {
            inputEmailWidget?.updateForTextChange()
            viewModel.onPrimaryClicked(inputEmailWidget?.isInputValid())
        }

        secondaryButton = view.findViewById(R.id.secondary_button)
        secondaryButton?.setDebounceClick {
            workEmailInput?.hideKeyBoard()
            // Shows the remove-email confirmation. Its button clicks arrive through the
            // onRalvorioModal callbacks below.
            showModal(WorkEmailResponseModel.create(WevModalType.ConfirmRemoveEmail))
        }
        val validIcon: Drawable? = null
        inputEmailWidget?.setValidIcon(validIcon)

        // The invalid-state icon is tinted with the input-invalid colour before it is handed to
        // the widget.
        val invalidIcon =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_email_invalid
            )
        invalidIcon?.setTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.ralvorio_input_invalid
            )
        )
        inputEmailWidget?.setInvalidIcon(invalidIcon)
        // Every text change is forwarded, so the view model can update validity and the button
        // state while the user types.
        inputEmailWidget?.setOnEmailChanged { email ->
            viewModel.onEmailChanged(email)
        }
        subTitle = view.findViewById(R.id.sub_title)
        tipMessageLayout = view.findViewById(R.id.tip_message_layout)
        tipMessage1 = view.findViewById(R.id.tip_message1)
        setupObservers()
        // Null when the fragment was created without newInstance; setupView accepts the nullable
        // event.
        val navigationEvent =
            arguments?.getParcelable<WorkEmailVerificationNavigationEvent>(NAVIGATION_EVENT)
        viewModel.setupView(navigationEvent)
        workEmailInput?.requestFocus()
    }

    private fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // for each new view.
        viewModel.preValidatorLiveData.nonNullObserve(viewLifecycleOwner) { preValidator ->
            inputEmailWidget?.setPreValidator(preValidator)
        }
        viewModel.isValidEmailLiveData.nonNullObserve(viewLifecycleOwner) { isValidEmail ->
            inputEmailWidget?.setValidEmail(isValidEmail)
        }
        // Each state redraws the whole form. The state holds resource ids, which are turned into
        // text and colours here.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner) { state ->
            workEmailInput?.apply {
                footerText = getString(state.errorText)
                footerTextColor =
                    ContextCompat.getColor(requireContext(), state.errorTextColor)
            }
            primaryButton?.isEnabled = state.primaryButtonEnabled
            titleView?.setText(getString(state.title))
            // The subtitle highlights workEmailInMessage in the blueberry_title colour.
            subTitleView?.setText(
                getString(state.subTitle).formatTextWithHighlightEmail(
                    state.workEmailInMessage,
                    ContextCompat.getColor(requireContext(), R.color.blueberry_title)
                )
            )
            subTitleView?.visibility = state.subTitleVisibility
            primaryButton?.setText(getString(state.primaryButtonText))

            secondaryButton?.setText(getString(state.secondaryButtonText))
            secondaryButton?.visibility = state.secondaryButtonVisibility
            tipMessageLayout?.visibility = state.tipMessageVisibility
            // The employer name is wrapped in bold tags, put into the tip string's format argument
            // and rendered as HTML.
            tipMessage1?.setHtml(
                getString(
                    state.tipMessageStringId,
                    "<b>${state.employerName}</b>"
                )
            )
            actionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    state.backDrawable
                )
            )
        }
        viewModel.workEmailSubmitEvent.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is WorkEmailSubmitEvent.StartVerification -> {
                    // The keyboard is hidden and a progress message shown before the request
                    // starts. The email is read straight from the text field at this moment.
                    workEmailInput?.hideKeyBoard()
                    showSupportLoadingFragment(getString(R.string.work_email_verification_progress_message))
                    viewModel.startVerification(workEmailInput?.editText?.text.toString())
                }
                is WorkEmailSubmitEvent.ContinueButtonEnabled -> {
                    // Overrides the enabled flag from the last view state until the next state
                    // arrives.
                    primaryButton?.isEnabled = event.enabled
                }
                is WorkEmailSubmitEvent.EmailSent -> {
                    // Dismisses the loading screen shown for StartVerification, then passes the
                    // response along with the navigation request.
                    dismissSupportLoadingFragment()
                    navigationViewModel.navigate(
                        WorkEmailVerificationNavigationEvent.GotoSentSuccess,
                        event.response
                    )
                }
                is WorkEmailSubmitEvent.EmailInvalid -> {
                    showModal(event.response)
                }
                is WorkEmailSubmitEvent.NativeApiError -> {
                    // Clears the loading screen before the shared error handler shows the failure.
                    dismissSupportLoadingFragment()
                    RalvorioExceptionHandlerUtil.onErrorResponse(
                        activity,
                        RalvorioException(t = event.exception)
                    )
                }
                is WorkEmailSubmitEvent.GotoFAQ -> {
                    activeHours.zendeskUtil.launchFullFAQ(requireActivity())
                }
                is WorkEmailSubmitEvent.FinishFlow -> {
                    requireActivity().finish()
                }
                is WorkEmailSubmitEvent.Loading -> {
                    // Shows or hides the loading screen without a message, depending on the event
                    // flag.
                    if (event.show) showSupportLoadingFragment() else dismissSupportLoadingFragment()
                }
            }
        }
    }


    /**
     * The safe cast leaves actionBar null when the host is not an AppCompatActivity or has no
     * support action bar. Later actionBar calls then do nothing.
     */
    private fun initActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            (it)?.apply {
                actionBar = this
                actionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar?.setDisplayShowHomeEnabled(true)
            }
        }
    }

    private fun showModal(response: WorkEmailResponseModel) {
        // Any loading screen is dismissed first, so it is not left showing with the modal. The
        // dialog is shown in this fragment's child fragment manager.
        dismissSupportLoadingFragment()
        response.getAlertDialog(requireContext()).showSingleDialog(childFragmentManager)
    }

    // -1 for the primary button, 0 for the secondary button
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        viewModel.onDialogDismissed(id, -1)
    }

    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        viewModel.onDialogDismissed(id, 0)
    }

    companion object {
        private const val NAVIGATION_EVENT = "navigationEvent"
        /**
         * The event is stored in the arguments, where it is kept if the fragment is recreated, and
         * onViewCreated reads it back under NAVIGATION_EVENT.
         */
        fun newInstance(event: WorkEmailVerificationNavigationEvent): WorkEmailSubmitFragment {
            val fragment = WorkEmailSubmitFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(NAVIGATION_EVENT, event)
            }
            return fragment
        }
    }
}
