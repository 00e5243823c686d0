/*
 * Declares a use-case class built from onboarding shared prefs and experiment config, and a
 * composable file preview screen. The screen fills the available space as a column. A row at the
 * top holds a close icon that reports clicks through the closeButton callback. Below it, the
 * content depends on the state: images, an error view or a loading view.
 */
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
import com.ralvorio.bankconnection.R
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.fileupload.preview.Data
import com.ralvorio.fileupload.preview.ErrorView
import com.ralvorio.fileupload.preview.FilePreviewState
import com.ralvorio.fileupload.preview.LoadingView

class IsChimeEnabledUseCase(
  private val onboardingSharedPrefs: OnboardingSharedPrefs,
  private val neobanksExperimentsConfigVars: NeobanksExperimentsConfigVars
)

@Composable
internal fun FilePreviewView(state: FilePreviewState?, closeButton: () -> Unit) {
  Column(modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {

    Row(modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top) {

      // The icon has an empty content description and a test tag for UI tests. The 8dp padding
      // comes before clickable, so the padded area also responds to taps.
      Image(painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier
          .testTag("TEST_TAG_FILE_REVIEW_CLOSE")
          .padding(8.dp)
          .clickable {
            closeButton()
          })
    }

    // Data is matched by type because it carries images, while Error and Loading are compared with
    // ==. A null state, or any other state, draws only the close row.
    if (state is FilePreviewState.Data) {
      Data(state.images)
    } else if (state == FilePreviewState.Error) {
      ErrorView()
    } else if (state == FilePreviewState.Loading) {
      LoadingView()
    }
  }
}
