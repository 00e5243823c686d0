/*
 * Shows the user's current work email and offers two actions: replace it with a new one, or remove
 * it after confirming in a modal. The fragment builds its own view model over a repository made
 * from the API module, and shares an activity-scoped navigation view model that moves between
 * steps of the flow. When the view is created it wires both buttons, registers the state and event
 * observers, and only then hands the navigation event from its arguments to the view model's
 * setupView. Modal button choices go back to the view model, whose one-shot events drive the
 * loading indicator, error handling and leaving the flow.
 */
package com.landemex.features.workemailverification.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.R
import com.landemex.features.workemailverification.data.WevModalType
import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.features.workemailverification.data.formatTextWithHighlightEmail
import com.landemex.features.workemailverification.data.getAlertDialog
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.landemex.util.showSupportLoadingFragment
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.security.SecureFragment

class WorkEmailChangeFragment : Fragment(), SecureFragment, RalvorioModalDialog.Listener {
    /**
     * The lambda builds the view model from a repository over the API module's native API and
     * serializer, passing the lambda's own argument through as the second constructor value.
     */
    protected val viewModel: WorkEmailChangeViewModel by viewModels {
        WorkEmailChangeViewModel(
            WorkEmailVerificationRepository(
                ApiModule.getNativeApi(),
                ApiModule.getSerializer()
            ),
            it
        )
    }

    /**
     * Scoped to the activity, so every navigate call here reaches the same instance that the
     * activity and the other screens of the flow use.
     */
    protected val navigationViewModel: WorkEmailVerificationNavigationViewModel by activityViewModels()

    private var primaryButton: Button? = null
    private var secondaryButton: Button? = null
    private var subTitle: TextView? = null

    /**
     * Enabled from creation, so a back press always leaves the whole flow instead of popping just
     * this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigationViewModel.navigate(WorkEmailVerificationNavigationEvent.ExitFlow)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner makes the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_work_email_change, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        subTitle = view.findViewById(R.id.sub_title)
        // Opens the submit step flagged as coming from this change screen, with a back arrow
        // requested for its toolbar.
        primaryButton = view.findViewById<Button?>(R.id.primary_button)?.also { button ->
            button.setDebounceClick {
                navigationViewModel.navigate(
                    WorkEmailVerificationNavigationEvent.GotoSubmit(
                        isFromChange = true,
                        iconDrawableToShowInToolbar = R.drawable.ic_back_arrow
                    )
                )
            }
        }

        secondaryButton = view.findViewById<Button?>(R.id.secondary_button)?.also { button ->
            button.setDebounceClick {
                // The confirmation modal's answer comes back through the two listener methods at
                // the bottom of this class, not through this click handler.
                showModal(WorkEmailResponseModel.create(WevModalType.ConfirmRemoveEmail))
            }
        }

        subTitle = view.findViewById(R.id.sub_title)

        setupObservers()
        val navigationEvent =
            arguments?.getParcelable<WorkEmailVerificationNavigationEvent>(NAVIGATION_EVENT)
        // The event is null when the fragment was not created through newInstance, and setupView
        // receives it unchanged.
        viewModel.setupView(navigationEvent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen or from the background logs the
        // view again.
        navigationViewModel.logUserViewedScreenEvent("Manage Work Email Screen")
    }

    override fun onDestroy() {
        primaryButton = null
        subTitle = null
        super.onDestroy()
    }

    private fun setupObservers() {
        // Only non-null states arrive here; the "%s" pattern makes the highlighted email the whole
        // subtitle text.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner) { viewState ->
            subTitle?.text = formatTextWithHighlightEmail(
                "%s",
                viewState.workEmail,
                ContextCompat.getColor(requireContext(), R.color.blueberry_title)
            )
        }

        // Observed with the view's lifecycle, so events are handled only while the view exists.
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is WorkEmailChangeEvent.FinishFlow -> {
                    navigationViewModel.navigate(WorkEmailVerificationNavigationEvent.ExitFlow)
                }

                is WorkEmailChangeEvent.Loading -> {
                    if (event.show) {
                        showSupportLoadingFragment()
                    } else {
                        dismissSupportLoadingFragment()
                    }
                }

                is WorkEmailChangeEvent.NativeApiError -> {
                    // Hides any spinner left by an earlier Loading event before the shared handler
                    // reports the failure.
                    dismissSupportLoadingFragment()
                    RalvorioExceptionHandlerUtil.onErrorResponse(
                        requireActivity(),
                        RalvorioException(throwable = event.exception)
                    )
                }
            }
        }
    }

    private fun initActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back_arrow
                )
            )
        }
    }

    private fun showModal(response: WorkEmailResponseModel) {
        // Clears the loading indicator first so the dialog is not shown underneath it.
        dismissSupportLoadingFragment()
        response.getAlertDialog(requireContext()).showSingleDialog(childFragmentManager)
    }

    // -1 marks the primary button, 0 the secondary one
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        // The dialog id is forwarded so the view model can tell which modal produced the answer.
        viewModel.onDialogDismissed(id, -1)
    }

    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        viewModel.onDialogDismissed(id, 0)
    }

    companion object {
        private const val NAVIGATION_EVENT = "navigationEvent"

        /**
         * The event is stored in the fragment's arguments, which survive recreation, and
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(event: WorkEmailVerificationNavigationEvent): WorkEmailChangeFragment {
            return WorkEmailChangeFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putParcelable(NAVIGATION_EVENT, event)
                }
            }
        }
    }
}
