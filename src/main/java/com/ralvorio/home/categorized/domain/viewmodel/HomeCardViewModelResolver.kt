/*
 * Maps a card type to its card view model; null means that type has none.
 */
package com.ralvorio.home.categorized.domain.viewmodel

import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCardViewModel

fun interface HomeCardViewModelResolver {
    fun resolve(cardType: HomeCardType): HomeCardViewModel<*>?
}
