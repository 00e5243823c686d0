/*
 * Drops any card list containing an Empty card, so downstream collectors receive only lists with
 * no Empty entries.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal class WithoutEmptyCardsFlow(
    private val source: Flow<List<LevelUpCardModel>>
) : Flow<List<LevelUpCardModel>> by source.filter({ cards ->
    cards.none { it is LevelUpCardModel.Empty }
})
