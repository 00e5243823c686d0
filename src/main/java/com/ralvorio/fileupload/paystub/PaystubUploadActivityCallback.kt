/*
 * Dispatches the paystub upload activity's callbacks through one Function1 class, with caseIndex
 * picking the behaviour and the argument cast to that case's type. Index 0 builds the view model
 * from a SavedStateHandle through the activity's injector and returns it. Index 1 swaps the
 * container fragment to match a PaystubUploadState. Index 2 turns a PaystubUploadEvent into a
 * toast. Any other index parses the upload worker's JSON result, records per-file outcomes in the
 * view model's file store, posts an UploadFailed event when a finished run has failures, and then
 * publishes the status.
 */
package com.ralvorio.fileupload.paystub

import com.ralvorio.fileupload.R
import android.net.Uri
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.design_system.components.legal_checkbox.MultiActionFunction
import com.ralvorio.fileupload.data.FileUploadResult
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.style.StyleableText

/**
 * Callbacks of the paystub upload screen, selected by index:
 *   0 = creates the view model from the saved state
 *   1 = shows the fragment for a state
 *   2 = handles a UI event
 *   other = handles the upload worker status
 */
class PaystubUploadActivityCallback(
    private val activity: PaystubUploadActivity,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? { return when (caseIndex) {
        0 -> {
            val savedStateHandle = it as SavedStateHandle
            val injector = activity.getInjector()
            // The created view model is this case's return value; every other case returns Unit.
            injector.paystubUploadViewModel.create(savedStateHandle)
        }
        1 -> {
            val targetState = it as PaystubUploadState

            // The shown fragment's tag is compared with the target tag so a repeated state does
            // not replace the fragment again. For example, Input arriving while
            // PaystubUploadInputFragment is shown makes no transaction. These strings must match
            // the tags PaystubUploadFragmentBlocks passes to replace.
            val currentFragmentTag = activity.supportFragmentManager.findFragmentById(R.id.container)?.tag
            when (targetState) {
                PaystubUploadState.Complete -> if (currentFragmentTag != "PaystubUploadCompleteFragment") {
                    // Complete's transaction block comes from MultiActionFunction instead of
                    // PaystubUploadFragmentBlocks.
                    activity.fragmentTransaction(null, MultiActionFunction(29) as (FragmentTransaction) -> Unit)
                }
                PaystubUploadState.Input -> if (currentFragmentTag != "PaystubUploadInputFragment") {
                    // PaystubUploadFragmentBlocks is a Function1<Any?, Any?>, and the cast to a
                    // FragmentTransaction block succeeds through erasure; its index picks the
                    // fragment that is installed.
                    activity.fragmentTransaction(null, PaystubUploadFragmentBlocks(0) as (FragmentTransaction) -> Unit)
                }
                PaystubUploadState.Confirm -> if (currentFragmentTag != "PaystubUploadConfirmFragment") {
                    activity.fragmentTransaction(null, PaystubUploadFragmentBlocks(1) as (FragmentTransaction) -> Unit)
                }
                PaystubUploadState.Uploading -> if (currentFragmentTag != "PaystubUploadUploadLoadingFragment") {
                    activity.fragmentTransaction(null, PaystubUploadFragmentBlocks(2) as (FragmentTransaction) -> Unit)
                }
            }
            kotlin.Unit
        }
        2 -> {
            val event = it as PaystubUploadEvent

            when (event) {
                is PaystubUploadEvent.PdfInvalid -> activity.showToast(1, activity.getString(R.string.paystub_upload_error_pdf_invalid_file))
                is PaystubUploadEvent.PdfTooLarge -> activity.showToast(1, activity.getString(R.string.paystub_upload_error_pdf_too_large))
                is PaystubUploadEvent.UploadFailed -> activity.showToast(1, event.error.getString(activity))
            }
            kotlin.Unit
        }
        else -> {
            val workerStatus = it as FileUploadWorkerStatus?

            if (workerStatus != null) {
                val viewModel = activity.getViewModel()
                // With a null result, parsing and the file store update are skipped, but the
                // status is still published.
                val resultJson = workerStatus.result

                if (resultJson != null) {
                    val result = viewModel.jsonSerializer.deserialize(resultJson, FileUploadResult::class.java)
                    val succeededFiles = result.success.map { Uri.parse(it) }
                    // Each failed entry keeps its page list, paired with the parsed Uri.
                    val failedFiles = result.failed.map { Uri.parse(it.path) to it.pages }

                    viewModel.fileStore.updateUploadResults(succeededFiles, failedFiles)

                    // Only a finished run with at least one failure raises an error event, so
                    // updates while the worker runs refresh the file store without a toast.
                    if (!workerStatus.isRunning && failedFiles.isNotEmpty()) {
                        val failedFileSize = failedFiles.size
                        // When every file failed, the generic message is used; otherwise the
                        // failure count is formatted in. For example, 2 failures out of 5 total
                        // gives paystub_upload_worker_error_n with argument 2.
                        val errorMessage = if (failedFileSize == result.total) {
                            StyleableText(R.string.paystub_upload_worker_error_generic)
                        } else {
                            val builder = StyleableText.Builder(R.string.paystub_upload_worker_error_n)
                            builder.addArgument(failedFileSize)
                            builder.build()
                        }

                        viewModel.mutableEvents.postValue(PaystubUploadEvent.UploadFailed(errorMessage))
                    }
                }
                // The status is published after the file store update, so observers of
                // workerStatusFlow see results already recorded.
                viewModel.workerStatusFlow.value = workerStatus
            }
            kotlin.Unit
        }
    } }
}
