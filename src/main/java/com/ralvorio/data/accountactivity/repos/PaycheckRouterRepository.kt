/*
 * Declares the suspend calls for paycheck routing: loading the current routing settings, setting
 * early-pay enrollment, routing an amount and percentage of a paycheck, and attempting or applying
 * a routing settings request, each wrapped in a Try.
 */
package com.ralvorio.data.accountactivity.repos

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsRequest
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsResponse
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsResult

interface PaycheckRouterRepository {

     suspend fun loadRoutingState(): Try<PaycheckRoutingSettingsResponse>
     
     suspend fun setEnrollmentStatus(status: DomainEarlyPayEnrollmentStatus): Try<Unit>
     
     suspend fun routePaycheck(
         amount: Cents,
         percentage: Int,
         shouldShowInFeed: Boolean,
     ): Try<Unit>

     suspend fun attemptPaycheckRoutingSettings(response: PaycheckRoutingSettingsRequest): Try<PaycheckRoutingSettingsResult>

     /**
      * Unlike attemptPaycheckRoutingSettings, its Try is typed to the Success result only, not to
      * any PaycheckRoutingSettingsResult.
      */
     suspend fun setPaycheckRoutingSettings(request: PaycheckRoutingSettingsRequest): Try<PaycheckRoutingSettingsResult.Success>
}
