/*
 * Abstract base for home cards that holds each card's state in a MutableStateFlow starting at
 * initialState.
 */
package com.ralvorio.home.categorized.domain.model

import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseHomeCard<Model : Any>(
  cardId: String,
  type: HomeCardType,
  loadBehavior: HomeCardLoadBehavior,
  initialState: HomeCardState<Model> = HomeCardState.Initial,
) : HomeCardViewModel<Model> {

  private val _content = MutableStateFlow(initialState)
}
