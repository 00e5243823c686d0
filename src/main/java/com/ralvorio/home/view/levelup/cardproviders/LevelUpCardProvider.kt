package com.ralvorio.home.view.levelup.cardproviders

import com.ralvorio.home.data.levelup.LevelUpCardModel
import kotlinx.coroutines.flow.Flow

interface LevelUpCardProvider<T : LevelUpCardModel> {
    fun getCardFlow(): Flow<T>

    /**
     * The default does nothing, so only providers that need to recompute override it.
     */
    suspend fun toggle(isToggled: Boolean) = Unit

    fun dismiss()
}
