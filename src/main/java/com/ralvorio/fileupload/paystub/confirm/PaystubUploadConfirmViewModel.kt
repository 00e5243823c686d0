/*
 * Builds the confirmation screen state from the uploaded files and the entered paystub info, and
 * exposes it as a shared flow and as LiveData. trackScreenViewed reads the latest state and sends
 * its analytics map, and Dagger assisted injection supplies the SavedStateHandle through Factory.
 */
package com.ralvorio.fileupload.paystub.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.paystub.PaystubInfoStore
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule
import com.ralvorio.fileupload.paystub.trackPaystubScreenViewedWithParams
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class PaystubUploadConfirmViewModel @AssistedInject constructor(
  fileStore: FileStore,
  val paystubInfoStore: PaystubInfoStore,
  private val trackerManager: TrackingManager,
  private val homeSharedPrefs: HomeSharedPrefs,
  @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): PaystubUploadConfirmViewModel
  }

  /**
   * Any change to either source recomputes the state, and only the file map's values are counted.
   * For example, one PDF and two images give 3 total files, 1 PDF file and 2 screenshots.
   */
  val stateFlow = combine(
    fileStore.files.map { it.values.toList() },
    paystubInfoStore.state,
  ) { files, paystubInfoState ->
    val paySchedule = paystubInfoState.paySchedule
    val payScheduleExtra = paystubInfoState.payScheduleExtra
    // A null nextPayDay makes formatEpochDate return null, which orEmpty turns into an empty
    // string.
    val nextPayDay = paystubInfoState.nextPayDay.formatEpochDate().orEmpty()

    val scheduleStr = when (paySchedule) {
      PaystubPaySchedule.Weekly -> "Weekly"
      PaystubPaySchedule.BiWeekly -> "Bi-weekly"
      PaystubPaySchedule.SemiMonthly -> "Semi-monthly"
      PaystubPaySchedule.Monthly -> "Monthly"
      PaystubPaySchedule.Other -> "Other"
      // When no schedule has been chosen yet, analytics gets an empty string.
      null -> ""
    }

    PaystubUploadConfirmState(
      fileCount = files.size,
      paySchedule = paySchedule,
      payScheduleExtra = payScheduleExtra,
      nextPayDay = nextPayDay,
      analyticsExtra = mapOf(
        "numberOfTotalFiles" to files.size,
        "numberOfPDFFiles" to files.count { it.isPdf },
        "numberOfImageScreenshots" to files.count { !it.isPdf },
        "paySchedule" to scheduleStr,
        "nextPayDay" to nextPayDay,
      )
    )
  }
    .distinctUntilChanged()
    .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

  val stateLiveData = stateFlow.asLiveData(viewModelScope.coroutineContext)


  /**
   * Suspends until a state exists, then tracks its analytics map under the VerifyChecks screen
   * name.
   */
  fun trackScreenViewed() = viewModelScope.launch {
    val s = stateFlow.first()
    trackerManager.trackPaystubScreenViewedWithParams(
      UserViewedPaystubUploadScreenParameters.ScreenName.VerifyChecks,
      homeSharedPrefs,
      s.analyticsExtra,
    )
  }


  companion object {

    /**
     * Epoch milliseconds are formatted in UTC, so the shown date does not change with the device
     * time zone.
     */
    private fun Long?.formatEpochDate(): String? {
      if (this == null) return null
      val instant = Instant.ofEpochMilli(this)
      val zoneId = ZoneId.of("UTC")
      return DateUtils.formatInstant(DateUtils.formatter.value, instant, zoneId) ?: ""
    }
  }
}
