/*
 * Holds the walk-through's fixed content: four pages, each with a title, description and image,
 * plus the copy for the last page's button. This default is handed to CachedState with the
 * SavedStateHandle and the key KEY_STATE and exposed as LiveData.
 */
package com.ralvorio.earnings.howearningswork

import com.ralvorio.ui.util.style.StyleableText
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.earnings.R
import com.ralvorio.ui.util.CachedState

class HowRalvorioWorksViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

  /**
   * Page order matters. The fragment treats index 3 as the last page and maps positions 0 to 3 to
   * tracking screen names, so adding or reordering pages needs matching changes there.
   */
  val state: LiveData<HowRalvorioWorksViewState> = CachedState(
    savedStateHandle,
    "KEY_STATE",
    HowRalvorioWorksViewState(
      lastButtonCopy = StyleableText(2131954541),
      pages = arrayListOf(
        StyleableSlidingPage(
          title = StyleableText(R.string.edu_earnings_vc_title_1),
          description = StyleableText(R.string.edu_earnings_vc_subtitle_1),
          image = 2131232847
        ),
        StyleableSlidingPage(
          title = StyleableText(R.string.edu_earnings_vc_title_2),
          description = StyleableText(R.string.edu_earnings_vc_subtitle_2),
          image = 2131232848
        ),
        StyleableSlidingPage(
          title = StyleableText(R.string.edu_earnings_vc_title_3),
          description = StyleableText(R.string.edu_earnings_vc_subtitle_3),
          image = 2131232849
        ),
        StyleableSlidingPage(
          title = StyleableText(R.string.edu_earnings_vc_title_4),
          description = StyleableText(R.string.edu_earnings_vc_subtitle_4),
          image = 2131232850
        ),
      )
    )
  ).asLiveData()

  /**
   * Builds the view model from a SavedStateHandle, matching the constructor.
   */
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): HowRalvorioWorksViewModel
  }
}
