/*
 * Declares a suspending lookup of one user's express enrollment status, wrapped in Try.
 */
package com.ralvorio.data.card.repos.card

import com.ralvorio.core.Try
import com.ralvorio.network.express.model.EnrollmentStatusResponse

interface ExpressRepository {

  suspend fun getRalvorioExpressEnrollmentStatus(
    publicUserId: String
  ): Try<EnrollmentStatusResponse.Status?>
}
