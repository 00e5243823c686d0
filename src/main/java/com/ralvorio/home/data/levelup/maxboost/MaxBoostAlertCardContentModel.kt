package com.ralvorio.home.data.levelup.maxboost

import com.ralvorio.ui.util.style.IStyleableText

/**
 * Data shown by [MaxBoostAlertCardModel.Content].
 */
data class MaxBoostAlertCardContentModel(
    val message: IStyleableText
)
