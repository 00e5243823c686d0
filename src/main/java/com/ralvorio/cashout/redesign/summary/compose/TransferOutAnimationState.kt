/*
 * Holds what the transfer-out image shows: either a raw animation resource that gets played, or a
 * drawable resource shown as a still image.
 */
package com.ralvorio.cashout.redesign.summary.compose

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

sealed class TransferOutAnimationState {
    data class Animated(@RawRes val animationRes: Int) : TransferOutAnimationState()
    data class Static(@DrawableRes val drawableRes: Int) : TransferOutAnimationState()
}
