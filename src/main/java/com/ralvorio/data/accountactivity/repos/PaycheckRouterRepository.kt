package com.ralvorio.data.accountactivity.repos

import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus

interface PaycheckRouterRepository {

     suspend fun loadRoutingState()
     
     suspend fun setEnrollmentStatus(status: DomainEarlyPayEnrollmentStatus)
     
     /**
      * The amount is passed as Cents, alongside a separate integer percentage.
      */
     suspend fun routePaycheck(
         amount: Cents,
         percentage: Int,
         shouldShowInFeed: Boolean,
     )
}
