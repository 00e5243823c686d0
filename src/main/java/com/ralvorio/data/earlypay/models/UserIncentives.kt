/*
 * Describes one incentive assigned to a user, with an optional amount, dates, status, failure
 * reason and qualifying-event counts. Only the four identifying parameters are required, and every
 * other parameter defaults to null.
 */
package com.ralvorio.data.earlypay.models

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

class UserIncentives(
	id: Long,
	userId: Long,
	incentiveId: Long,
	incentiveType: String,
	val amountCents: Cents? = null,
	assignedDate: Try<ZonedDateTime>? = null,
	val expirationDate: Try<ZonedDateTime>? = null,
	qualifiedDate: Try<ZonedDateTime>? = null,
	paidOutDate: Try<ZonedDateTime>?= null,
	failedDate: Try<ZonedDateTime>?= null,
	val failureReason: IncentiveFailureReason? = null,
	val status: IncentiveStatus? = null,
	requiredQualifyingEventsCount: Int? = null,
	val currentQualifyingEventsCount: Int? = null
	)
