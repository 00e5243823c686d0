/*
 * Enrolls the user in cashback rewards by sending one GraphQL mutation through Apollo for the
 * listing id in the config vars. It then turns the reply's enrollment result into a
 * CashbackRewardsEnrollmentStatus, runs the whole call inside Try, and passes the result through
 * handleFailure before returning it.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.apollographql.apollo.ApolloClient
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.handleFailure
import com.ralvorio.graphql.models.EnrollUserCashbackRewardsMutation
import com.ralvorio.graphql.models.type.CreateMarketplaceOfferEnrollmentRequestInput

internal class CashbackRewardsEnrollmentRepoImpl(
    private val apolloClient: ApolloClient,
    private val configVars: CashbackRewardsConfigVars,
) :
    CashbackRewardsEnrollmentRepo {

  override suspend fun enroll(): Try<CashbackRewardsEnrollmentStatus> {
    return Try {
          val data =
              apolloClient
                  .mutation(EnrollUserCashbackRewardsMutation(CreateMarketplaceOfferEnrollmentRequestInput(configVars.cashbackRewardsListingId, 1)))
                  .execute()
                  .dataOrThrow()
          // A reply without the enrollment object becomes an IllegalStateException inside the Try
          // block, so it takes the same path as a GraphQL error from dataOrThrow.
          data.offers?.createMarketplaceOfferEnrollment?.let {
            CashbackRewardsEnrollmentStatus(
                success = it.success,
                message = it.message
            )
          } ?: throw IllegalStateException("Cashback Rewards Enrollment got no data.")
        }
        .handleFailure()
  }
}
