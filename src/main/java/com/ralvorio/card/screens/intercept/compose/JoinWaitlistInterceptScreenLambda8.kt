@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.network.nativeapi.model.Reward

// Restart lambda: recomposes TransparentHeaderWithCloseButton with the captured arguments.
class JoinWaitlistInterceptScreenLambda8(val onClose: Function0<Unit>, val modifier: Modifier, val changed: Int, val default: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    // onClose and modifier are the values from the first call. OR-ing 1 forces
    // TransparentHeaderWithCloseButton to rerun rather than skip.
    Reward.TransparentHeaderWithCloseButton(onClose, modifier, composer, updateChangedFlags(changed or 1), default)
  }
}
