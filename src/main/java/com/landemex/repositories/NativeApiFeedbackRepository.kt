/*
 * Forwards user feedback to NativeApi and returns the call's result wrapped by asTry, with no
 * further mapping.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.FeedbackTermsAndServices

class NativeApiFeedbackRepository(
    private val api: NativeApi
) : FeedbackRepository {

    /**
     * The return type is inferred from asTry.
     */
    override suspend fun postUserFeedback(feedback: FeedbackTermsAndServices) = api.postUserFeedback(feedback).asTry()

}
