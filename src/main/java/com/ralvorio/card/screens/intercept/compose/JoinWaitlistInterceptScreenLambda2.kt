@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.tools.configuration.optimizely.ImageVariable

// Restart lambda: recomposes PrimaryActionButton with the captured arguments.
class JoinWaitlistInterceptScreenLambda2(val onClick: Function0<Unit>, val modifier: Modifier, val changed: Int, val default: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    // The restart uses the captured flags, not force. Setting bit 0 keeps PrimaryActionButton from
    // being skipped when it is invalidated.
    ImageVariable.PrimaryActionButton(onClick, modifier, composer, updateChangedFlags(changed or 1), default)
  }
}
