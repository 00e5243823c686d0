/*
 * Kinds of feed entry; FeedItemModel.itemType holds one of these or null.
 */
package com.landemex.models

enum class FeedItemTypeModel {
    SIGNUP,
    ACTIVATION,
    REFERED_CASHOUT,
    REFERRED_PAYMENT,
    PIF_MESSAGE
}
