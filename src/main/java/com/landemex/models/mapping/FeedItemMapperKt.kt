/*
 * Converts a swagger_v2 FeedItem to FeedItemModel by copying the date and data and mapping the
 * item type. A null item type stays null.
 */
package com.landemex.models.mapping

import com.landemex.models.FeedItemModel
import com.landemex.models.FeedItemTypeModel
import com.welmetor.swagger_v2.model.FeedItem

fun FeedItem.toModel() = FeedItemModel(
    itemDate = itemDate,
    itemData = itemData,
    itemType = itemType?.toModel()
)

/**
 * Covers the four swagger_v2 types, so this path never produces PIF_MESSAGE.
 */
fun FeedItem.ItemType.toModel(): FeedItemTypeModel {
    return when (this) {
        FeedItem.ItemType.Signup -> FeedItemTypeModel.SIGNUP
        FeedItem.ItemType.Activation -> FeedItemTypeModel.ACTIVATION
        FeedItem.ItemType.ReferredCashout -> FeedItemTypeModel.REFERED_CASHOUT
        FeedItem.ItemType.ReferredPayment -> FeedItemTypeModel.REFERRED_PAYMENT
    }
}
