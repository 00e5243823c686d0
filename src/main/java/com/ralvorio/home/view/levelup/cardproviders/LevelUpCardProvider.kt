/*
 * Defines a level-up card source: a flow of card models plus dismissal. Toggle and refresh default
 * to doing nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders

import com.ralvorio.home.data.levelup.LevelUpCardModel
import kotlinx.coroutines.flow.Flow

interface LevelUpCardProvider<T : LevelUpCardModel> {
    val cardFlow: Flow<T>

    suspend fun toggle(isToggled: Boolean) = Unit

    suspend fun refreshContent(forceRefresh: Boolean) = Unit

    fun dismiss()
}
