/*
 * Turns each one-shot setup event into UI work on the setup fragment: showing or hiding the
 * loading overlay, forwarding navigation to the activity-scoped ViewModel, starting a form
 * download, showing a network error or asking for storage permission. The body runs with the
 * fragment as receiver, so unqualified calls such as getString, requireContext and
 * activityViewModel resolve on the fragment. Four branches dismiss the loading overlay first;
 * GoToFormExperience and VerifyStoragePermission leave it as it is.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.app.DownloadManager
import android.content.IntentFilter

import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupEvent
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.DownloadFormUseCase
import com.ralvorio.ui.util.showSupportLoadingFragment

internal class DirectDepositSetupEventObserver(
    private val fragment: DirectDepositSetupFragment
) : (DirectDepositSetupEvent) -> Unit {
    override fun invoke(setupEvent: DirectDepositSetupEvent): Unit = with(fragment) {
        when (setupEvent) {
            DirectDepositSetupEvent.ShowLoading -> {
                showSupportLoadingFragment()
            }
            DirectDepositSetupEvent.GoToEmployerSearch -> {
                this.dismissSupportLoadingFragment()
                activityViewModel.goToEmployerSearchPage()
            }
            DirectDepositSetupEvent.GoToFormExperience -> {
                // Posts straight to the activity ViewModel's underscore-prefixed navigation
                // LiveData as a single event, instead of calling a navigation method as the other
                // navigation branches do.
                activityViewModel._directDepositNavigationLiveData.setSingleEvent(
                    DirectDepositNavigationEvent.GoToFormExperience
                )
            }
            is DirectDepositSetupEvent.GoToPayrollProviderIntroductionScreen -> {
                this.dismissSupportLoadingFragment()
                activityViewModel.goToPayrollProviderIntroductionScreen(
                    setupEvent.providerType, setupEvent.employerName, setupEvent.employerId
                )
            }
            is DirectDepositSetupEvent.DownloadForm -> {
                this.dismissSupportLoadingFragment()
                // downloadManager may be null, in which case no download is queued, but the
                // completion receiver below is still registered.
                downloadManager?.enqueue(
                    DownloadFormUseCase.retrieveDownloadRequest(
                        setupEvent.accessToken,
                        setupEvent.url,
                        setupEvent.fileName,
                        getString(R.string.downloading),
                        requireContext()
                    )
                )
                // Stored on the fragment and replaces any receiver kept from an earlier
                // DownloadForm event, which is unregistered first.
                runCatching { requireContext().unregisterReceiver(broadcastReceiver) }
                broadcastReceiver = DownloadFormUseCase.OnDownloadComplete(
                    fragment = this
                )

                // Registered as an exported receiver for the system's download-complete broadcast,
                // using the fragment's nullable context rather than requireContext.
                ContextRegisterReceiverUtil.registerReceiverExported(
                    context = context,
                    receiver = broadcastReceiver,
                    filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }

            is DirectDepositSetupEvent.ShowNetworkFail -> {
                this.dismissSupportLoadingFragment()
                showErrorMessage(this.getString(R.string.network_error))
            }
            is DirectDepositSetupEvent.VerifyStoragePermission -> {
                storagePermissionHelper.requestPermission(activity, childFragmentManager)
            }
        }
    }
}
