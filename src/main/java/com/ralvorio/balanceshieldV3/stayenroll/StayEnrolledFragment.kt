/*
 * Shows the stay-enrolled Compose screen in a bottom sheet, sends its button taps to the view
 * model and analytics, and reports outcomes to the hosting activity. A Stay Enrolled tap goes to
 * the view model. The sheet then waits for a one-shot event, and on it dismisses itself and calls
 * the success or failure callback. Dismiss and Decide Later close the sheet straight away.
 */
package com.ralvorio.balanceshieldV3.stayenroll

import com.ralvorio.balanceshieldV3.di.getInjector
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.balanceshield.R
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StayEnrolledFragment : BottomSheetDialogFragment() {

    interface ActionListener {
        fun onStayEnrolledSuccess()
        fun onStayEnrolledFailure()
        fun onBashDecideLaterClicked()
    }

    companion object {

        fun newInstance() = StayEnrolledFragment()
    }

    // The hosting activity, when it handles the sheet's outcomes
    private val listener: ActionListener?
        get() = activity?.let { if (it is ActionListener) it else null }

    /**
     * Created lazily through the injector's factory with the black colour resolved from the
     * context, so first access needs an attached context.
     */
    private val viewModel: StayEnrolledViewModel by viewModels {
        getInjector()
            .stayEnrolledViewModelFactory
            .create(ContextCompat.getColor(requireContext(), R.color.black))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeLayout {
        RalvorioTheme {
            StayEnrolledView(
                viewModel,
                {
                    viewModel.stayEnrollAnalytics.trackButtonClick("Dismiss")
                    dismiss()
                },
                {
                    // This only starts the request; the sheet stays open until onViewCreated's
                    // observer gets the result event.
                    viewModel.onContinueClicked()
                    viewModel.stayEnrollAnalytics.trackButtonClick("Stay Enrolled")
                },
                {
                    viewModel.stayEnrollAnalytics.trackButtonClick("Decide Later")
                    dismiss()
                    listener?.onBashDecideLaterClicked()
                },
                { url ->
                    CustomTabsLauncher.showUrl(url, requireActivity())
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer stops when the sheet's view is destroyed.
        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) {
            // An event matching neither branch does nothing, since this when has no else.
            when (it) {
                StayEnrolledSuccess -> {
                    dismiss()
                    listener?.onStayEnrolledSuccess()
                }

                StayEnrolledError -> {
                    dismiss()
                    listener?.onStayEnrolledFailure()
                }
            }
        }
    }
}
