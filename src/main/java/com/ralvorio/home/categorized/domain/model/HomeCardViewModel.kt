package com.ralvorio.home.categorized.domain.model

/**
 * Contract that each card view model must fulfill.
 *
 * [BaseHomeCard] can be extended by card writers to define the general structure of a new card.
 */
interface HomeCardViewModel<Model>
