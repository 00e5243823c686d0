/*
 * Wraps the list of bill review items that arrives under the BillReviews key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ListUserBillReviewsResponse (

    @SerializedName("BillReviews")
    val billReviews: kotlin.collections.List<ListUserBillReviewResponseItem>

)
