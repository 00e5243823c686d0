/*
 * Fetches a JWT from the repository and wraps it in a success or failure result. Also maps
 * work-email statuses to WevStatus, case by case.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse.WorkEmailStatus

class FetchSuncoJwtTokenUseCase(
	private val suncoChatRepository: SuncoChatRepository,
) {
	suspend operator fun invoke(): FetchSuncoJwtResult {
		val jwtTokenString = suncoChatRepository.fetchJwtToken()

		// Only emptiness is checked, so a blank token such as " " still counts as Success.
		return if (jwtTokenString.isEmpty()) FetchSuncoJwtResult.Fail else FetchSuncoJwtResult.Success(jwtTokenString)
	}


	companion object {
		@JvmStatic
		fun WorkEmailStatus.toModel(): WevStatus =
			when (this) {
				WorkEmailStatus.ToBeVerified -> WevStatus.ToBeVerified
				WorkEmailStatus.Verified -> WevStatus.Verified
				WorkEmailStatus.Blocked -> WevStatus.Blocked
				WorkEmailStatus.Pending -> WevStatus.Pending
				WorkEmailStatus.Error -> WevStatus.Error
				WorkEmailStatus.OptOut -> WevStatus.OptOut
			}
	}


	sealed class FetchSuncoJwtResult {
		data class Success(val jwtToken: String) : FetchSuncoJwtResult()
		object Fail : FetchSuncoJwtResult()
	}
}
