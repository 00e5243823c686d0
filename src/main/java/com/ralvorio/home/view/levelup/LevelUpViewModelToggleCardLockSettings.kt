package com.ralvorio.home.view.levelup

import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun LevelUpViewModel.toggleCardLockSettings(
    isLocked: Boolean,
    cardNumber: String
) {
    val result = cardSettingsUseCase.toggleCardLockSettings(cardNumber, isLocked)
    // Success sends nothing here; only a failed toggle posts a one-shot event.
    if (!result.didSucceed) levelUpEvents.setSingleEventValue(LevelUpEvent.CardLockSettingsFailed)
}
