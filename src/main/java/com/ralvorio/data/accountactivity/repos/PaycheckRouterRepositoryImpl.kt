/*
 * Wraps the account API for early-pay enrollment and paycheck routing, turning each network
 * response into a Try and mapping payloads to domain models. Each method makes a single API call.
 * The enrollment update and routePaycheck drop the response payload and report only success or
 * failure. attemptPaycheckRoutingSettings also turns an HTTP 409 failure into a Conflict result by
 * parsing the error body with the injected serializer.
 */
package com.ralvorio.data.accountactivity.repos

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.deserialize
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsRequest
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsResponse
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsResult
import com.ralvorio.data.accountactivity.models.PaycheckRoutingSettingsStatus
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.EarlyPayEnrollmentStatus
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingParameter
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsResult
import com.ralvorio.network.earninaccount.model.UpdateEarlyPayEnrollmentStatusRequest
import com.ralvorio.network.util.extensions.toTry
import java.util.TimeZone

internal class PaycheckRouterRepositoryImpl(
	private val ralvorioAccountApi: RalvorioAccountApi,
	private val serializer: JsonSerializer,
) : PaycheckRouterRepository {

	/**
	 * Converts the domain status to the network enum through the companion's extension before
	 * sending it.
	 */
	override suspend fun setEnrollmentStatus(
		status: DomainEarlyPayEnrollmentStatus
	): Try<Unit> = ralvorioAccountApi.updateEarlyPayEnrollmentStatus(
		UpdateEarlyPayEnrollmentStatusRequest(
			with(DomainEarlyPayEnrollmentStatus) { status.toEarlyPayEnrollmentStatus() }
		)
	).toTry().map { }

	override suspend fun loadRoutingState(): Try<PaycheckRoutingSettingsResponse> =
		ralvorioAccountApi.getRalvorioAccountPaycheckRoutingSettings().toTry().map {
			PaycheckRoutingSettingsResponse.fromNetwork(it)
		}

	/**
	 * The roundRobin flag is sent as the request's force field, and the amount as raw cents.
	 */
	override suspend fun routePaycheck(
		amountCents: Cents,
		agreementVersion: Int,
		roundRobin: Boolean,
	): Try<Unit> = ralvorioAccountApi.putPaycheckRoutingSettings(
		RalvorioAccountPaycheckRoutingSettingParameter(
			routingAmountCents = amountCents.value,
			agreementVersion = agreementVersion,
			force = roundRobin,
		),
	).toTry().map { }

	/**
	 * A success maps to Success, and a 409 with a readable body becomes a successful Conflict. Any
	 * other failure, or a 409 body that cannot be parsed, comes back as a failure with the
	 * original exception.
	 */
	override suspend fun attemptPaycheckRoutingSettings(
		response: PaycheckRoutingSettingsRequest
	): Try<PaycheckRoutingSettingsResult> {
		val result: Try<PaycheckRoutingSettingsResult> = ralvorioAccountApi.getRalvorioAccountPaycheckRoutingResult(
			RalvorioAccountPaycheckRoutingSettingParameter(
				routingAmountCents = response.amountCents.value,
				agreementVersion = response.agreementVersion
			)
		).toTry().map {
			PaycheckRoutingSettingsResult.Success.fromResponse(it)
		}
		if (result !is Try.Failure) return result
		// Failures that are not HTTP errors leave error null and are returned unchanged.
		val error = result.exception as? HttpException
		// A conflict response carries the routing details in its body
		if (error == null || error.statusCode != 409) return result
		// Try turns a parse error into null, so the caller sees the 409 exception rather than the
		// parse error.
		val errorDetail = Try {
			serializer.deserialize<RalvorioAccountPaycheckRoutingSettingsResult>(error.body)
		}.getOrNull() ?: return Try.Failure(result.exception)
		// Each missing numeric field becomes zero cents, so a zero in the Conflict can mean the
		// server left that field out.
		return Try.Success(
			PaycheckRoutingSettingsResult.Conflict(
				amountCents = Cents(errorDetail.routingAmountCents ?: 0),
				estimatedPaycheckCents = Cents(errorDetail.estimatedPaycheckCents ?: 0),
				payPeriodMaxCents = Cents(errorDetail.payPeriodMaxCents ?: 0),
				recommendedAmountCents = Cents(
					errorDetail.recommendedRoutingAmountCents ?: 0
				),
				startPayPeriodDate = errorDetail.estimatedStartDate?.let {
					Try {
						// Reads the timestamp as UTC epoch milliseconds. A missing date, a parse
						// exception or a null parse result all give 0L.
						DateUtils.getDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)?.time ?: 0L
					}.getOrNull()
				} ?: 0L,
				existingRoutingAmountCents = Cents(
					errorDetail.existingRoutingAmountCents ?: 0
				),
				status = PaycheckRoutingSettingsStatus.fromCondition(
					errorDetail.settingsCondition
				),
			)
		)
	}

	/**
	 * Calls the same endpoint as attemptPaycheckRoutingSettings but does not recover a 409, so a
	 * conflict stays a failure.
	 */
	override suspend fun setPaycheckRoutingSettings(
		request: PaycheckRoutingSettingsRequest
	): Try<PaycheckRoutingSettingsResult.Success> = ralvorioAccountApi.getRalvorioAccountPaycheckRoutingResult(
		RalvorioAccountPaycheckRoutingSettingParameter(
			routingAmountCents = request.amountCents.value,
			agreementVersion = request.agreementVersion
		)
	).toTry().map {
		PaycheckRoutingSettingsResult.Success.fromResponse(it)
	}
}
