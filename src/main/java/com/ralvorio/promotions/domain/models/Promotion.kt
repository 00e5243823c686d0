/*
 * Describes one ranked offer: its id, rank, score and layout id, plus optional typed layout
 * attributes, an experiments string and string properties.
 */
package com.ralvorio.promotions.domain.models

data class Promotion<out T : LayoutAttributes>(
    val offerId: String,
    val rank: Int,
    val score: Double,
    val layoutId: LayoutId,
    val layoutAttributes: T?,
    val experiments: String? = null,
    val properties: Map<String, String> = emptyMap()
)
