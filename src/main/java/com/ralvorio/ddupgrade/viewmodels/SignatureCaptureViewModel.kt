/*
 * Turns a captured signature bitmap into a request for the direct deposit form and reports the
 * outcome as one-shot events, and also sets the next button's state and colour.
 * retrieveDirectDepositForm emits ShowLoading, then runs the use case in viewModelScope with the
 * employer and pay details from the FormDto plus the encoded signature and today's date, and
 * finally emits DownloadForm on success or ShowNetworkError on failure. The nested Factory creates
 * instances for a given FormDto.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto
import com.ralvorio.ddupgrade.directdeposit.directdepositform.signaturecapture.SignatureCaptureEvent
import com.ralvorio.ddupgrade.directdeposit.directdepositform.signaturecapture.SignatureCaptureState
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoParams
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2Result
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2UseCase
import com.ralvorio.design_system.components.input.card.CardVisualTransformation
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class SignatureCaptureViewModel(
  private val dto: FormDto,
  private val getDirectDepositFormInfo: GetDirectDepositFormInfoV2UseCase
) : ViewModel() {

  private val _state = MutableLiveData<SignatureCaptureState>()
  val state: LiveData<SignatureCaptureState> = _state

  private val _event = MutableLiveData<SingleEvent<SignatureCaptureEvent>>()
  val event: LiveData<SingleEvent<SignatureCaptureEvent>> = _event

  fun retrieveDirectDepositForm(signatureData: Bitmap) {
    // Emitted before the coroutine is launched, so the loading event always precedes the result
    // event of the same call.
    _event.setSingleEvent(SignatureCaptureEvent.ShowLoading)
    viewModelScope.launch {
      val event = when (
        val result = getDirectDepositFormInfo(
          GetDirectDepositFormInfoParams(
          employer = dto.employerName,
          fullPay = dto.fullPaycheck,
          paycheckAmount = dto.paycheckAmount.value,
          signatureData = signatureData.convertToBase64(),
          date = getCurrentDate()
        )
        )
      ) {
        is GetDirectDepositFormInfoV2Result.Success -> SignatureCaptureEvent.DownloadForm(
          accessToken = result.accessToken, url = result.url, fileName = result.fileName)
        is GetDirectDepositFormInfoV2Result.Failure -> SignatureCaptureEvent.ShowNetworkError
      }
      // One result event is set per call, whichever branch of the when was taken.
      _event.setSingleEvent(event)
    }
  }

  private fun Bitmap.convertToBase64(): String {
    val outputStream = ByteArrayOutputStream()
    // Scales to a fixed 300 by 35 pixels whatever the source size, so the aspect ratio is not
    // kept; true turns on filtering while scaling.
    val signatureBitmap = Bitmap.createScaledBitmap(this, 300, 35, true)
    signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
    return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
  }

  private fun getCurrentDate(): String {
    // Month, day and four-digit year joined by dashes, from the device's current date in its
    // default time zone.
    val formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")
    return LocalDate.now().format(formatter)
  }

  fun setNextButton(canClearSignature: Boolean) {
    // true is always paired with base_blue and false with content_fill.
    if (canClearSignature)
      _state.value = SignatureCaptureState(true , CardVisualTransformation.base_blue)
    else
      _state.value = SignatureCaptureState(false , CardVisualTransformation.content_fill)
  }

  companion object {
  }

  interface Factory {
    fun create(formDto: FormDto): SignatureCaptureViewModel
  }
}
