/*
 * Declares how a card is mapped to an integer rank used for ordering.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel

interface LevelUpCardOrderProvider {
    fun getOrder(card: LevelUpCardModel): Int
}
