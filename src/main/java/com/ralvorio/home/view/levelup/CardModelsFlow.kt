/*
 * Combines card-model flows into one list flow that re-emits the latest cards, in array order,
 * whenever any source changes.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class CardModelsFlow(
    private val flows: Array<Flow<LevelUpCardModel>>
) : Flow<List<LevelUpCardModel>> by combine(*flows, transform = { it.asList() })
