/*
 * Holds the Lottie icon's inputs: a required raw animation resource with size, context and looping
 * defaults, a playing flag that defaults to true, and an optional test tag.
 */
package com.ralvorio.design_system.components.content.icon_lottie

import androidx.annotation.RawRes
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.SortableEnum

object DSLottieIcon {
    data class Properties(
        val size: Size = Size.Medium,
        val context: Context = Context.Contained,
        @RawRes val resource: Int,
        val loopAnimation: Boolean = false
    )

    /**
     * Order runs from 0 for XL to 3 for Small, so an ascending sort puts the largest size first.
     */
    sealed class Size(
        override val order: Int
    ) : SortableEnum {
        object XL : Size(0)
        object Large : Size(1)
        object Medium : Size(2)
        object Small : Size(3)
    }

    data class State(
        val isPlaying: Boolean = true
    )

    data class TestTags(
        val animationTestTag: String? = null
    )
}
