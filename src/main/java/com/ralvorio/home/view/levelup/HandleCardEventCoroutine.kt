/*
 * Waits one second, then posts a single-use event asking for sound and haptic feedback for the
 * card's lock state.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.view.levelup.cards.herocard.HeroCardEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay

/**
 * The event must be a HeroCardEvent.UpdateLockCardSettings, or the cast in invoke throws.
 */
internal class HandleCardEventCoroutine(private val viewModel: LevelUpViewModel, private val event: LevelUpCardEvent) {
    suspend operator fun invoke() {
        delay(1000L)
        viewModel.levelUpEvents.setSingleEventValue(
            LevelUpEvent.PlaySoundAndHapticFeedback(
                (event as HeroCardEvent.UpdateLockCardSettings).isCardLocked
            )
        )
    }
}
