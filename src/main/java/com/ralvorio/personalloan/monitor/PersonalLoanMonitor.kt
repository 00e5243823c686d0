package com.ralvorio.personalloan.monitor

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.personalloan.utils.UrlState

/**
 * Reports personal loan loads as traces keyed by campaign. Cancel calls start traces and record
 * calls stop them.
 */
interface PersonalLoanMonitor {

    val privacyPolicyName: String

    val termsOfServiceName: String

    val nmlsName: String

    val featureName: String

    fun recordLandingPageLoad(campaign: String, urlState: UrlState)

    fun cancelLandingPageLoad(campaign: String)

    fun recordWebUrlLoadSuccess(campaign: String)

    fun recordWebUrlLoadFailure(exception: RalvorioException, campaign: String)

    fun cancelWebUrlLoad(campaign: String)

    fun discardTraces()
}
