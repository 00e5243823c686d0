/*
 * Maps the network FeedItem.ItemType to FeedItemTypeModel and back across five constants. Unlike
 * the swagger_v2 item mapper, these include PIFMessage, so network feed items of every type
 * convert.
 */
package com.landemex.models.mapping

import com.landemex.models.FeedItemTypeModel
import com.ralvorio.network.nativeapi.model.FeedItem

/**
 * The constants map one-to-one, and toDataModel reverses this exactly. A new item type fails
 * compilation until it is mapped.
 */
fun FeedItem.ItemType.toViewModel(): FeedItemTypeModel {
    return when(this) {
        FeedItem.ItemType.Activation -> FeedItemTypeModel.ACTIVATION
        FeedItem.ItemType.ReferredCashout -> FeedItemTypeModel.REFERED_CASHOUT
        FeedItem.ItemType.ReferredPayment -> FeedItemTypeModel.REFERRED_PAYMENT
        FeedItem.ItemType.Signup -> FeedItemTypeModel.SIGNUP
        FeedItem.ItemType.PIFMessage -> FeedItemTypeModel.PIF_MESSAGE
    }
}

/**
 * Exhaustive over the model enum, so a new FeedItemTypeModel constant fails compilation here until
 * it is given a network type.
 */
fun FeedItemTypeModel.toDataModel(): FeedItem.ItemType {
    return when(this) {
        FeedItemTypeModel.ACTIVATION -> FeedItem.ItemType.Activation
        FeedItemTypeModel.REFERED_CASHOUT -> FeedItem.ItemType.ReferredCashout
        FeedItemTypeModel.REFERRED_PAYMENT -> FeedItem.ItemType.ReferredPayment
        FeedItemTypeModel.SIGNUP -> FeedItem.ItemType.Signup
        FeedItemTypeModel.PIF_MESSAGE -> FeedItem.ItemType.PIFMessage
    }
}
