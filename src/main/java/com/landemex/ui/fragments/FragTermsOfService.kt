/*
 * Shows the terms of service page in a WebView and records the user's answer through
 * TermsOfServiceViewModel. Accept calls updateUserTos(true) directly. Disagree first fetches a
 * dialog config, and the CancelDialogConfig state that comes back opens a confirmation dialog
 * whose positive button calls updateUserTos(false). Every emitted state passes through
 * renderViewState, which forwards the outcomes to HomeNavigationViewModel or shows a toast on
 * error. onActivityCreated creates both view models before binding the observer and wiring the
 * buttons, which the buttons and observer rely on.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.landemex.models.viewmodel.TermsOfServiceState
import com.landemex.models.viewmodel.TermsOfServiceViewModel
import com.landemex.repositories.termsOfService.TermsOfServiceRepositoryImpl
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.extensions.showSafeToast
import com.ralvorio.ui.util.extensions.hideActionBar

class FragTermsOfService : AbstractSupportFragment() {
    private lateinit var viewModel: TermsOfServiceViewModel
    private lateinit var homeNavigationViewModel: HomeNavigationViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_terms_of_service, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The Espresso test flag from ActiveHours goes to the repository factory, which picks the
        // implementation this view model uses.
        viewModel = TermsOfServiceViewModel.create(this, TermsOfServiceRepositoryImpl.InstanceCreator.createInstance(ActiveHours.getInstance().isEspressoTest))
        // Built from the hosting activity rather than this fragment, so the outcome is handed to a
        // view model outside this screen.
        homeNavigationViewModel = HomeNavigationViewModel.create(this.requireActivity())

        bindViewModelObserver()

        configureViews()
    }

    private fun configureViews() {

        requireView().findViewById<Button>(R.id.tosAcceptBtn).setOnClickListener {
            viewModel.updateUserTos(true)
        }
        requireView().findViewById<Button>(R.id.tosDisagreeBtn).setOnClickListener {
            // Nothing is recorded yet; this only requests the dialog's title and message, which
            // arrive as a CancelDialogConfig state.
            viewModel.fetchTermsOfServiceScreenConfig()
        }


        // JavaScript is on and file access off; the wide viewport plus overview mode fit the page
        // to the screen width, with zoom allowed.
        val webSettings = requireView().findViewById<WebView>(R.id.tosWebview).settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = false

        // Launch content in a new WebView instead of browser 'fullscreen'
        requireView().findViewById<WebView>(R.id.tosWebview).webViewClient = WebViewClient()
        requireView().findViewById<WebView>(R.id.tosWebview).loadUrl(AHGlobals.getPrivacyAndTerms())
    }


    private fun bindViewModelObserver() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.viewStates().observe(viewLifecycleOwner, Observer<TermsOfServiceState> { viewState ->
            renderViewState(viewState)
        })
    }


    private fun renderViewState(viewState: TermsOfServiceState) {
        // Every state, including dialog and error states, first dismisses the loading fragment.
        dismissSupportLoadingFragment()

        when (viewState) {
            is TermsOfServiceState.CancelDialogConfig -> {showCancelAlertDialog(viewState)}
            is TermsOfServiceState.PostUserFeedbackOkAccepted, TermsOfServiceState.PostUserFeedbackOkDisagree ->
            {
                // Both outcomes are passed on unchanged; this fragment does no navigation itself.
                homeNavigationViewModel.updateTermsOfServiceState(viewState)
            }
            is TermsOfServiceState.PostUserFeedbackError ->
            {
                // A failed update only shows a generic message, so the screen stays and either
                // button can be pressed again.
                requireActivity().applicationContext.showSafeToast( getString(R.string.something_went_wrong), Toast.LENGTH_SHORT) }
            }
    }

    /**
     * Asks the user to confirm disagreeing with the terms of service.
     * Confirming reports the terms as not accepted; cancelling closes the dialog.
     */
    @Suppress("DEPRECATION")
    private fun showCancelAlertDialog(viewState: TermsOfServiceState.CancelDialogConfig) {
        val alertDialog = AlertDialog.Builder(this.requireContext(), R.style.AHAlertDialogTheme)
                .setTitle(viewState.tosAlertTitle)
                .setMessage(viewState.tosAlertMessage)
                .setPositiveButton(R.string.disagree_and_logout) { _, _ ->
                    //User selects to disagree with the terms of service.
                    viewModel.updateUserTos(false)
                }
                //User selects to cancel.
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()

        // Back press dismisses the dialog but a touch outside does not.
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /*****************************************/
    /************** LIFECYCLE ****************/
    /*****************************************/

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only on first display.
        AHStatusBarUtil.changeStatusBarColor(this.activity, R.color.ralvorio_royal)
        hideActionBar()
    }

    companion object {

        fun newInstance(): FragTermsOfService {
            val fragment = FragTermsOfService()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFragmentBackPressed() : Boolean { return true }
}
