/*
 * Builds the confirmation screen's state by combining the home response, the attached files, the
 * pending action and the submitting flag into one `BankTransactionUploadConfirmationState`, and
 * exposes it as LiveData. File changes from `FileStore` flow straight into the combined state, so
 * deleting a file recomputes the error text, the add-more flag and the analytics map. `onResume`
 * reads the same shared state to send a single screen-view event once the analytics map has
 * settled. Button and action handlers either forward to tracking helpers or to
 * `BankTransactionUploadConfirmationAction`.
 */
package com.ralvorio.fileupload.banktransaction.confirmation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.banktransaction.confirmation.compose.BankTransactionUploadConfirmationAction
import com.ralvorio.fileupload.banktransaction.trackUploadButtonPressed
import com.ralvorio.fileupload.banktransaction.trackUploadScreenViewed
import com.ralvorio.fileupload.banktransaction.intro.toBankTransactionUploadIntroState
import com.ralvorio.fileupload.data.FileStatus
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class BankTransactionUploadConfirmationViewModel(
    private val homeRepository: HomeRepository,
    private val fileStore: FileStore,
    private val trackingManager: TrackingManager,
    private val homeSharedPrefs: HomeSharedPrefs,
    savedStateHandle: SavedStateHandle,
    context: Context,
) : ViewModel() {

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, context: Context): BankTransactionUploadConfirmationViewModel
    }

    // Pair of (requirements, analytics data) derived from the home response.
    private val introState = homeRepository.events.map {
        it.toBankTransactionUploadIntroState()
    }
    /**
     * Starts as None and feeds the combined state, so any value written here shows up as the
     * state's `action`.
     */
    val actionTypeState = MutableStateFlow<BankTransactionUploadConfirmationActionType>(BankTransactionUploadConfirmationActionType.None)
    @JvmField
    internal val submittingState = MutableStateFlow(false)
    /**
     * The combined state is shared eagerly in `viewModelScope` with a replay of one, so it is
     * computed before anyone observes it and late collectors such as the LiveData or `onResume`
     * get the latest value at once; `distinctUntilChanged` drops states equal to the previous one.
     */
    private val state: SharedFlow<BankTransactionUploadConfirmationState> = combine(
        introState,
        fileStore.files.map { files -> files.values.toList() },
        actionTypeState,
        submittingState
    ) { state, files, actionType, isSubmitted ->
        val totalNumberOfFailure = files.count { it.status is FileStatus.Failed }
        val hasFailure = totalNumberOfFailure > 0
        // No error is shown while submitting, or when no file has failed; an empty file list
        // counts zero failures, so it also yields null rather than the all-failed message.
        val errorMessage: IStyleableText? = if (isSubmitted || !hasFailure) {
            null
        } else {
            // For example, 3 of 3 failed gives the all-failed text, while 1 of 3 failed gives the
            // partial text with 1 as its argument.
            if (totalNumberOfFailure == files.size) {
                StyleableText(R.string.err_transaction_all_upload_fail)
            } else {
                StyleableText.Builder(R.string.err_transaction_some_upload_fail).apply {
                    addArgs(totalNumberOfFailure)
                }.build()
            }
        }

        // The analytics map is a fresh mutable copy of the home data, so adding file counts does
        // not change the source map; it stays null when the home data or its map is null. With two
        // PDFs and one screenshot this adds totals 3, 2 and 1.
        val analyticsData = state?.second?.toMutableMap()?.apply {
            // The error text is resolved to a plain string here, and the key is added only when an
            // error exists.
            val failureMessage = errorMessage?.getString(context)
            put(
                "numberOfTotalFiles",
                files.size
            )
            put(
                "numberOfPDFFiles",
                files.count { it.isPdf }
            )
            put(
                "numberOfImageScreenshots",
                files.count { !it.isPdf }
            )
            if (failureMessage != null) {
                put(
                    "failureMessage",
                    failureMessage
                )
            }
        }

        BankTransactionUploadConfirmationState(
            requirements = state?.first ?: emptyList(),
            files = files,
            // The upload-more card shows while fewer than four files are attached.
            addMoreEnabled = files.size < 4,
            error = errorMessage,
            action = actionType,
            analytics = analyticsData
        )
    }.distinctUntilChanged()
        .shareIn(
            viewModelScope,
            SharingStarted.Eagerly,
            1
        )



    /**
     * Converting with the ViewModel scope's context ties the LiveData's collection to this
     * ViewModel.
     */
    val stateLiveData: LiveData<BankTransactionUploadConfirmationState> = state.asLiveData(viewModelScope.coroutineContext)

    fun trackButtonPressed(button: UserPressedBankTransactionsUploadButtonParameters.ButtonName) {
        // Button taps from this screen are always reported under the VerifyChecks screen name.
        val screenName = UserViewedBankTransactionsUploadScreenParameters.ScreenName.VerifyChecks
        trackUploadButtonPressed(trackingManager, screenName, button, homeSharedPrefs)
    }

    @OptIn(FlowPreview::class)
    fun onResume() {
        viewModelScope.launch {
            // Waits for the first non-null analytics map that stays unchanged for 100 ms, so a
            // burst of early states sends only one view event; each call to `onResume` launches
            // its own wait and sends one event.
            val analyticsData = state
                .map { state -> state.analytics }
                .filterNotNull()
                .distinctUntilChanged()
                .debounce(100)
                .first()
            trackUploadScreenViewed(trackingManager, UserViewedBankTransactionsUploadScreenParameters.ScreenName.VerifyChecks, homeSharedPrefs, analyticsData)
        }
    }

    /** The add-more tile: hands AddMore to the fragment, which reopens the file chooser. */
    fun addMoreImages() {
        BankTransactionUploadConfirmationAction(this, 0).invoke()
    }

    /** The confirm button: hands Submit to the fragment, which starts the upload. */
    fun confirmFiles() {
        BankTransactionUploadConfirmationAction(this, 1).invoke()
    }

    /** Closing the error banner marks the failures as seen, so the banner hides. */
    fun closeError() {
        BankTransactionUploadConfirmationAction(this, 2).invoke()
    }

    fun deleteFile(uri: Uri) {
        // Removing the file updates `fileStore.files`, which recomputes the state through the
        // combine above.
        fileStore.removeFile(uri)
    }
}
