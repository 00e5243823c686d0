/*
 * Holds a debit card post response as content, headline and an optional issue type, and is built
 * from the network PostDebitCardResponse through fromResponse, which translates the network enum
 * into the local DebitCardIssueTypeModel. Equality, hashing and toString are written by hand and
 * cover all three properties, so instances compare by value the way a data class would.
 */
package com.ralvorio.data.lightningspeed.model

import com.ralvorio.network.nativeapi.model.DebitCardIssueType
import com.ralvorio.network.nativeapi.model.PostDebitCardResponse

class PostDebitCardResponseModel(
        val content: String,
        val headline: String,
        val result: DebitCardIssueTypeModel? = null
) {
    /**
     * Two instances are equal only when content, headline and result all match; a null result
     * equals only another null result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PostDebitCardResponseModel) return false

        if (content != other.content) return false
        if (headline != other.headline) return false
        if (result != other.result) return false

        return true
    }

    /**
     * Combines the three fields with the usual multiply-by-31 scheme in the same order equals
     * compares them, and a null result adds 0.
     */
    override fun hashCode(): Int {
        var result1 = content.hashCode()
        result1 = 31 * result1 + headline.hashCode()
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "PostDebitCardResponseModel(content=$content, headline=$headline, result=$result)"
    }

    /**
     * Each constant stores its own name as its string, so getValue on UserEnrolled returns
     * "UserEnrolled".
     */
    enum class DebitCardIssueTypeModel(private val value: String) {
        UserEnrolled("UserEnrolled"), UserNotEligible("UserNotEligible"),
        EnrolledNotDebitVerified("EnrolledNotDebitVerified"),
        ErrorRetry("ErrorRetry"), UserNotEnrolled("UserNotEnrolled"),
        DuplicateDebitNumber("DuplicateDebitNumber");

        fun getValue(): String {
            return this.value
        }

        companion object
    }

    companion object {

        /**
         * A null network result stays null, and the network's UserNotEligable maps to
         * UserNotEligible. The when has no else branch, so a constant added to the network enum
         * makes this stop compiling until it is mapped.
         */
        fun fromResponse(value: PostDebitCardResponse): PostDebitCardResponseModel {
            return PostDebitCardResponseModel(
                    value.content,
                    value.headline,
                    value.result?.let {
                        when (it) {
                            DebitCardIssueType.UserEnrolled -> PostDebitCardResponseModel.DebitCardIssueTypeModel.UserEnrolled
                            DebitCardIssueType.UserNotEligable -> PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible
                            DebitCardIssueType.EnrolledNotDebitVerified -> PostDebitCardResponseModel.DebitCardIssueTypeModel.EnrolledNotDebitVerified
                            DebitCardIssueType.ErrorRetry -> PostDebitCardResponseModel.DebitCardIssueTypeModel.ErrorRetry
                            DebitCardIssueType.UserNotEnrolled -> PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEnrolled
                            DebitCardIssueType.DuplicateDebitNumber -> PostDebitCardResponseModel.DebitCardIssueTypeModel.DuplicateDebitNumber
                        }
                    }
            )
        }

    }


}
