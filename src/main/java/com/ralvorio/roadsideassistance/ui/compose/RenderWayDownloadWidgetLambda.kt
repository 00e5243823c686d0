// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.home.data.home.HomeNavigationRepositoryImpl

/**
 * Redraws the widget with the captured text and action.
 */
class RenderWayDownloadWidgetLambda(
    private val text: String,
    private val action: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Or-ing 1 marks the call forced, so it recomposes instead of skipping.
    HomeNavigationRepositoryImpl.WayDownloadWidget(text, action, composer, updateChangedFlags(changed or 1))
  }
}
