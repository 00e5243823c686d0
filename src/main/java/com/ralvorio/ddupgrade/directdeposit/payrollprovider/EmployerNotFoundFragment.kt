/*
 * Shows the screen for when an employer search finds no match, with back and close buttons and a
 * primary action that downloads a direct deposit form. The primary button asks for storage
 * permission, and once it is granted the setup view model fetches the form. That view model's
 * single events then drive the loading overlay, the download request and the error dialogs. A
 * broadcast receiver registered for each download reports back through onDownloadSuccessful or
 * onDownloadFailed, which either hand the file to the activity view model for preview or show a
 * network error.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragEmployerNotFoundBinding
import com.ralvorio.ddupgrade.directdeposit.DirectDepositNavigationEvent
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupViewModel
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getStoragePermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.DownloadFormUseCase
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ddupgrade.di.injector

class EmployerNotFoundFragment: Fragment(R.layout.frag_employer_not_found), RalvorioModalDialog.Listener, DownloadFormUseCase.DownloadCallback {

    /**
     * Holds the receiver for the latest download; it is replaced on every DownloadForm event and
     * unregistered before each replacement and in onDestroyView.
     */
    lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Stays null until onViewCreated, and stays null if the system service is not a
     * DownloadManager, in which case the safe call skips the enqueue.
     */
    var downloadManager: DownloadManager? = null

    private val binding by viewBinding(FragEmployerNotFoundBinding::bind)

    /**
     * Scoped to this fragment's store. The factory ignores the key, class and handle and returns
     * the injector's instance, so the unchecked cast holds because this lazy only ever requests
     * DirectDepositSetupViewModel.
     */
    private val viewModel: DirectDepositSetupViewModel by createViewModelLazy(DirectDepositSetupViewModel::class, { viewModelStore }) { object: AbstractSavedStateViewModelFactory(this@EmployerNotFoundFragment, Bundle()) {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this@EmployerNotFoundFragment.injector.directDepositSetupViewModel as T
    }
} }

    /**
     * Shared with the host activity and used here to navigate to account info or to the form
     * preview.
     */
    val activityViewModel: DirectDepositActivityViewModel by activityViewModels()
    /**
     * With requestIfNeeded set, the helper prompts for access when it is missing; the lambda runs
     * once access is granted and starts the fetch whose events bindObservers handles.
     */
    private val storagePermissionHelper = getStoragePermissionHelper(requestIfNeeded = true) {
        viewModel.fetchDirectDepositForm()
    }

    private fun bindObservers() {
        // Each event is handled once. The navigation and permission events have empty branches, so
        // this screen ignores them.
        viewModel.eventsLiveData.observeSingleEvent(this) { event ->
            when (event) {
                is DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen -> {}
                is DirectDepositSetupEvent.GoToEmployerSearch -> {}
                is DirectDepositSetupEvent.GoToFormExperience -> {}
                is DirectDepositSetupEvent.VerifyStoragePermission -> {}
                is DirectDepositSetupEvent.DownloadForm -> {
                    // Builds a request from the event's token, url and file name, titled with the
                    // downloading string. The matching receiver is registered right after.
                    downloadManager?.enqueue(
                        DownloadFormUseCase.retrieveDownloadRequest(
                            event.accessToken,
                            event.url,
                            event.fileName,
                            getString(R.string.downloading),
                            requireContext()
                        )
                    )
                    // Removing the previous receiver keeps a second download from leaving two
                    // receivers that both call back. The isInitialized check avoids reading the
                    // lateinit before its first assignment, which would throw.
                    if (::broadcastReceiver.isInitialized) {
                        Try {
                            requireContext().unregisterReceiver(broadcastReceiver)
                        }
                    }
                    // The receiver calls back into this fragment, which implements
                    // DownloadCallback.
                    broadcastReceiver = DownloadFormUseCase.OnDownloadComplete(this)
                    // Listens only for DownloadManager's completion broadcast.
                    ContextRegisterReceiverUtil.registerReceiverExported(context, broadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                }
                DirectDepositSetupEvent.ShowNetworkFail -> {
                    // Removes the overlay shown for ShowLoading before the error dialog appears.
                    this.dismissSupportLoadingFragment()
                    showErrorMessage(getString(R.string.network_error))
                }
                is DirectDepositSetupEvent.ShowLoading -> {
                    showSupportLoadingFragment()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before bindObservers so that DownloadForm events can enqueue.
        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        with(binding) {
            backButton.setOnClickListener {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "Express Employer Search Not Found Back Button")
                )
                activity?.onBackPressed()
            }
            exitButton.setOnClickListener {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "Express Employer Search Not Found Close Button")
                )
                // Posts a one-shot event that the host activity handles to leave for the account
                // info screen.
                activityViewModel._directDepositNavigationLiveData.setSingleEvent(DirectDepositNavigationEvent.GoToAccountInfoScreen)
            }
            mainButton.setOnClickListener {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "Express Employer Search Primary Button")
                )
                // The child fragment manager hosts the permission prompt, so its button clicks
                // reach this fragment's modal listener methods below.
                storagePermissionHelper.requestPermission(activity, childFragmentManager)
            }
        }
        bindObservers()
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so every return to this screen logs another view.
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value, mapOf("screenName" to "Express Employer Search Not Found Screen"))
    }

    fun showErrorMessage(message: String) {
        // Not cancellable, so the user closes it only through the got-it button.
        RalvorioModalDialog.create(
            body = message,
            primaryText = getString(R.string.button_got_it),
            cancellable = false
        ).showSingleDialog(childFragmentManager)
    }

    override fun onDownloadSuccessful(filePath: String, fileUriString: String, id: Long) {
        this.dismissSupportLoadingFragment()
        // The download id is not used; the preview receives both the file path and the uri string.
        activityViewModel.goToFormPreview(filePath, fileUriString)
    }

    override fun onDownloadFailed() {
        this.dismissSupportLoadingFragment()
        showErrorMessage(getString(R.string.network_error))
    }

    // 8675309 is the dialog id of the storage permission prompt
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        // Clicks from any other dialog, such as the error dialog, are ignored.
        if (id == 8675309) {
            PermissionsHelper.onPermissionPrimaryButtonClicked(context, extras, storagePermissionHelper)
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        if (id == 8675309) {
            PermissionsHelper.onPermissionSecondaryButtonClicked(context, extras, storagePermissionHelper)
        }
    }

    override fun onDestroyView() {
        // The receiver may never have been registered; failures are ignored
        Try {
            requireContext().unregisterReceiver(broadcastReceiver)
        }
        // The receiver is unregistered before the view is torn down.
        super.onDestroyView()
    }

    companion object
}
