/*
 * Shows a preview of the direct-deposit form described by a FormDto. fetchDirectDepositForm first
 * looks for a file path in SavedStateHandle and renders it directly if present; otherwise it asks
 * the V2 use case for form info and emits a DownloadForm event so the download happens outside
 * this class. renderPdf stores the path under FILE_PATH, then emits the rendered pages or a
 * preview error. The dto and SavedStateHandle come through the assisted factory, while the use
 * case is injected.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formpreview.FormPreviewEvent
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoParams
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2Result
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2UseCase
import com.ralvorio.ui.util.PdfRendererUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

class FormPreviewViewModel @AssistedInject internal constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted private val dto: FormDto,
    private val getDirectDepositFormInfo: GetDirectDepositFormInfoV2UseCase
) : ViewModel() {
    /**
     * Lets the caller pass the dto and SavedStateHandle at creation time; Dagger supplies the
     * remaining constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(dto: FormDto, savedStateHandle: SavedStateHandle): FormPreviewViewModel
    }

    /**
     * Internal rather than private, so other code in the module can post events directly.
     */
    internal val _event = MutableLiveData<SingleEvent<FormPreviewEvent>>()
    val event: LiveData<SingleEvent<FormPreviewEvent>> = _event

    fun fetchDirectDepositForm() {
        val filePath = getFilePath()
        // A previously downloaded form is rendered again instead of being fetched
        if (filePath.isNotBlank()) {
            renderPdf(filePath = filePath)
        } else {
            // No matching dismiss event follows; the screen next receives only the failure or
            // download event.
            _event.setSingleEvent(FormPreviewEvent.ShowLoading)
            viewModelScope.launch {
                // dateSigned is the device's current local date, formatted as MM-dd-yyyy.
                val getDirectDepositFormInfoParams = GetDirectDepositFormInfoParams(
                    dto.employerName,
                    dto.fullPaycheck,
                    dto.paycheckAmount.value,
                    dateSigned = LocalDate.now().format(
                        DateTimeFormatter.ofPattern("MM-dd-yyyy")
                    )
                )

                val ddForm = getDirectDepositFormInfo(getDirectDepositFormInfoParams)
                when (ddForm) {
                    is GetDirectDepositFormInfoV2Result.Failure -> {
                        _event.setSingleEvent(FormPreviewEvent.ShowNetworkError)
                    }

                    is GetDirectDepositFormInfoV2Result.Success -> {
                        _event.setSingleEvent(
                            FormPreviewEvent.DownloadForm(
                                ddForm.accessToken,
                                ddForm.url,
                                ddForm.fileName
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string when nothing is saved, which fetchDirectDepositForm reads as
     * "download needed"; a blank saved path also triggers a download.
     */
    fun getFilePath(): String = savedStateHandle.get<String>(FILE_PATH) ?: ""

    fun renderPdf(filePath: String) {
        // Saved before rendering, so a later fetch re-renders this file instead of downloading
        // again, even when this render yields no pages.
        savedStateHandle[FILE_PATH] = filePath
        val renderedPage = PdfRendererUseCase.renderPdfPagesFromFilePath(
            filePath.replace("file://", "")
        )
        if (renderedPage.isNotEmpty()) {
            _event.setSingleEvent(FormPreviewEvent.OnPdfPagesRendered(renderedPage))
        } else {
            _event.setSingleEvent(FormPreviewEvent.ShowPreviewError)
        }
    }

    companion object {
        /**
         * SavedStateHandle key holding the path of the downloaded form.
         */
        private const val FILE_PATH = "FILE_PATH"
    }
}
