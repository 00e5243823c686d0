/*
 * A request body with an optional list of user attributes, plus three unrelated static helpers in
 * its companion: a composable that shows a completed activity item and can flash a yellow
 * highlight over it, an HTTP 4xx check, and a provider that builds a WhyTip config repository. In
 * the composable, a remembered flag sets the target of an animated color drawn over the item, and
 * a one-shot effect toggles that flag and then reports back through the callback.
 */
package com.ralvorio.network.express.model

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.utils.compose.ActivityStatus
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepository
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigRepositoryImpl
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVars
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.Event
import com.ralvorio.ui.util.style.asStyleableText
import com.google.gson.annotations.SerializedName

import dagger.internal.Preconditions

import kotlinx.coroutines.delay

/**
 * Request body carrying the user attributes to update.
 */
data class UpdateUserAttributesRequest(
  @SerializedName("Attributes")
  val attributes: List<UserAttribute>? = null,

  ) {

  companion object {
    @JvmStatic
    @Composable
    fun ActivityListItemContainer(shouldFlash: Boolean, icon: String, title: String, cost: String, date: String, streamedEarnings: StreamingEarningsDto? = null, hasFlashed: (Boolean) -> Unit = {}) {
      // Remembered so the flag keeps its value across recompositions; only the effect below
      // changes it.
      val isFlashing = remember { mutableStateOf(false) }

      // The 400 ms tween matches each 400 ms delay below, so every half-cycle has time to fully
      // reach its target color.
      val color by animateColorAsState(
              targetValue = if (isFlashing.value) {
                DS.colors.background.accent.yellow.light.value
              } else {
                DS.colors.background.primary.value
              },
              animationSpec = tween(400),
              label = "YELLOW_HIGHLIGHT_ANIMATION"
      )

      if (shouldFlash) {
        // Flash the highlight twice after a short pause, then report completion
        LaunchedEffect(key1 = Unit) {
          // Keyed on Unit, the effect starts once while shouldFlash is true and is cancelled if it
          // turns false. Total time before the callback is 800 + 2 × (400 + 400) = 2400 ms.
          delay(800)
          repeat(2) {
            isFlashing.value = true
            delay(400)
            isFlashing.value = false
            delay(400)
          }
          // The flag was just set to false, so the callback receives true.
          hasFlashed(!isFlashing.value)
        }
      }

      Box(
              modifier = Modifier.drawWithContent {
                drawContent()
                // With Modulate, the rectangle's color multiplies the item's drawn pixels instead
                // of covering them, tinting the item yellow while flashing.
                drawRect(
                        color = color,
                        blendMode = BlendMode.Modulate
                )
              }
      ) {
        Event.ActivityListItemView(ActivityStatus.Complete, title, cost, icon, date = date.asStyleableText(), streamedEarning = streamedEarnings) {}
      }
    }

    @JvmStatic
    fun is4xx(e: HttpException?): Boolean {
      // The range is inclusive, so 400 and 499 count. A null exception gives false, 404 gives true
      // and 500 gives false.
      return (e != null) && (e.code in 400..499)
    }

    @JvmStatic
    fun providesWhyTipConfigRepository(
            whyTipConfigVars: WhyTipConfigVars,
            serializer: JsonSerializer
    ): WhyTipConfigRepository {
      // The new repository passes through Dagger's not-null check for provider methods and is
      // returned as its interface type.
      return Preconditions.checkNotNullFromProvides(WhyTipConfigRepositoryImpl(whyTipConfigVars, serializer))
    }

  }

}
