package com.ralvorio.bankconnection.usecases


import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.lspass.debit.schedule.home.RescheduleDebitViewModel_Factory_Impl
import com.ralvorio.cashout.pifcurrency.data.Option
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.fileupload.preview.FilePreviewState
import com.ralvorio.network.nativeapi.model.AppV1
import com.landemex.features.settings.closeaccount.survey.repository.NativeApiCloseAccountRepository

class IsChimeEnabledUseCase(
  private val onboardingSharedPrefs: OnboardingSharedPrefs,
  private val neobanksExperimentsConfigVars: NeobanksExperimentsConfigVars
)

/**
 * A null state, or any state other than the three checked, shows only the close row.
 */
@Composable
internal fun FilePreviewView(state: FilePreviewState?, closeButton: () -> Unit) {
  Column(modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {

    Row(modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top) {

      // The test tag is how UI tests find the close button.
      Image(painter = painterResource(id = RescheduleDebitViewModel_Factory_Impl.ic_close),
        contentDescription = "",
        modifier = Modifier
          .testTag("TEST_TAG_FILE_REVIEW_CLOSE")
          .padding(8.dp)
          .clickable {
            // Only notifies the caller; this view does not hide itself, so the caller must change
            // what is shown.
            closeButton()
          })
    }

    // Data carries images and is matched by type; Error and Loading are compared by equality.
    if (state is FilePreviewState.Data) {
      NativeApiCloseAccountRepository.Data(state.images)
    } else if (state == FilePreviewState.Error) {
      Option.Error()
    } else if (state == FilePreviewState.Loading) {
      AppV1.Loading()
    }
  }
}
