/*
 * Adapts one activity to several callbacks behind a single function type, with the integer type
 * picking the role. Role 0 shows the fragment that matches a BankTransactionUploadState. Role 1
 * shows a toast for a BankTransactionUploadEvent. Role 2 builds the view model from a
 * SavedStateHandle through the injector, and any other value applies an upload worker status to
 * the activity's view model. Each role casts its argument to the type it expects, so passing the
 * wrong kind of value for a role throws ClassCastException.
 */
package com.ralvorio.fileupload.banktransaction

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.fileupload.R
import com.ralvorio.fileupload.banktransaction.complete.BankTransactionUploadCompleteFragment
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationFragment
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroFragment
import com.ralvorio.fileupload.banktransaction.loading.BankTransactionUploadingFragment
import com.ralvorio.fileupload.data.FileUploadResult
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.showToast

/**
 * Role 0 and the default role return Unit, role 1 returns whatever showToast returns, and role 2
 * returns the new view model, so only role 2 yields a value a caller can use.
 */
internal class BankTransactionUploadObserver(
    private val activity: BankTransactionUploadActivity,
    private val type: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return when (type) {
            0 -> {
                // Each branch reads the tag of the fragment now in the container and skips the
                // transaction when that screen is already shown, so a repeated state, such as
                // LiveData redelivering its last value to a new observer, does not rebuild the
                // fragment.
                val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.container)
                val currentFragmentTag = currentFragment?.tag
                when (it as BankTransactionUploadState) {
                    BankTransactionUploadState.Complete -> {
                        if (currentFragmentTag != "BankTransactionUploadCompleteFragment") {
                            activity.fragmentTransaction(null) {
                                replace(R.id.container, BankTransactionUploadCompleteFragment(), "BankTransactionUploadCompleteFragment")
                            }
                        }
                    }

                    BankTransactionUploadState.Intro -> {
                        if (currentFragmentTag != "BankTransactionUploadIntroFragment") {
                            activity.fragmentTransaction(null) {
                                replace(R.id.container, BankTransactionUploadIntroFragment(), "BankTransactionUploadIntroFragment")
                            }
                        }
                    }

                    BankTransactionUploadState.Review -> {
                        if (currentFragmentTag != "BankTransactionUploadConfirmationFragment") {
                            activity.fragmentTransaction(null) {
                                replace(
                                    R.id.container,
                                    BankTransactionUploadConfirmationFragment(),
                                    "BankTransactionUploadConfirmationFragment"
                                )
                            }
                        }
                    }

                    BankTransactionUploadState.Uploading -> {
                        // The tag checked here must equal the tag passed to replace below, and it
                        // differs from the fragment's class name; changing one without the other
                        // would make every Uploading state replace the fragment again.
                        if (currentFragmentTag != "BankTransactionUploadLoadingFragment") {
                            activity.fragmentTransaction(null) {
                                replace(R.id.container, BankTransactionUploadingFragment(), "BankTransactionUploadLoadingFragment")
                            }
                        }
                    }
                }
                Unit
            }

            1 -> when (it as BankTransactionUploadEvent) {
                BankTransactionUploadEvent.PdfInvalid -> activity.showToast(Toast.LENGTH_LONG, activity.getString(R.string.bank_transaction_upload_opening_pdf_error))
                BankTransactionUploadEvent.PdfTooLarge -> activity.showToast(Toast.LENGTH_LONG, activity.getString(R.string.bank_transaction_upload_opening_pdf_page_limit_error))
            }

            2 -> activity.getInjector().bankTransactionUploadViewModel.create(it as SavedStateHandle)

            else -> {
                (it as FileUploadWorkerStatus?)?.let { workerStatus ->
                    val model = activity.viewModel
                    // Per-file results are stored before the status is published, the same order
                    // onUploadUpdate uses, and a status without a result only updates the status.
                    workerStatus.result?.let { json ->
                        val fileUploadResult: FileUploadResult = model.serializer.deserialize(json, FileUploadResult::class.java)
                        val successes = fileUploadResult.success.map(Uri::parse)
                        val failures = fileUploadResult.failed.map { Uri.parse(it.path) to it.pages }
                        model.fileStore.applyUploadResults(ArrayList(successes), ArrayList(failures))
                    }
                    model.uploadStatus.value = workerStatus
                }
                Unit
            }
        }
    }
}
