/*
 * Declares one suspending call that posts FeedbackTermsAndServices feedback and yields no payload.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.FeedbackTermsAndServices
import com.ralvorio.core.Try

interface FeedbackRepository {
    suspend fun postUserFeedback(feedback: FeedbackTermsAndServices): Try<Unit>
}
