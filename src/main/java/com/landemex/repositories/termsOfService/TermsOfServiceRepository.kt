package com.landemex.repositories.termsOfService

import androidx.lifecycle.LiveData

/**
 * The terms-of-service screen's data: the events it observes, the disagree dialog's text and the
 * user's answer.
 */
interface TermsOfServiceRepository {
    fun termsOfServiceEvents(): LiveData<TermsOfServiceEvent>

    fun initCancelDialogConfig()

    suspend fun postUserFeedbackToS(accepted: Boolean)
}
