/*
 * Defines the analytics keys used inside this module, plus the public id and card-type strings for
 * the activation tile, which share the same value.
 */
package com.ralvorio.home.data.levelup.cardactivationtile

internal const val KEY_CARD_TYPE = "cardType"
internal const val KEY_FUNNEL_STEP = "funnelStep"
internal const val KEY_EVENT_PRODUCT_NAME = "productName"

const val EARN_IN_CARD_ACTIVATION_TILE_CARD_ID = "ralvorio card activation tile"
const val EARN_IN_CARD_ACTIVATION_CARD_TYPE = "ralvorio card activation tile"
