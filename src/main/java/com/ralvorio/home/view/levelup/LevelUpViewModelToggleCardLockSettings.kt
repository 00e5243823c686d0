package com.ralvorio.home.view.levelup

import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun LevelUpViewModel.toggleCardLockSettings(
    isLocked: Boolean,
    cardNumber: String
) {
    // isLocked is the card's state when the user tapped (the hero card's event); the use case takes whether to lock.
    val result = cardSettingsUseCase.toggleCardLockSettings(cardNumber, !isLocked)
    // Success sends nothing here; only a failed toggle posts a one-shot event.
    if (!result.didSucceed) levelUpEvents.setSingleEventValue(LevelUpEvent.CardLockSettingsFailed)
}
