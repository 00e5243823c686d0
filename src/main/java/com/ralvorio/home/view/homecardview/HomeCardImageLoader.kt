/*
 * Declares a suspending operation that preloads the images referenced by a list of home cards.
 */
package com.ralvorio.home.view.homecardview

import com.ralvorio.home.data.base.models.HomeCardModel

interface HomeCardImageLoader {

    suspend fun loadImagesForCards(cardModels: List<HomeCardModel<*>>)
}
