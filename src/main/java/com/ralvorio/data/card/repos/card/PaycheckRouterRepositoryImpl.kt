/*
 * Wraps the account API's paycheck-routing calls in Try results and maps network models into this
 * layer's routing models. getRouterState reads the display values, while setAdvanceLimit and
 * updateEnrollment send settings. Only setAdvanceLimit changes failures: through flatOnFailure, an
 * HTTP 409 whose body parses becomes a successful Conflict, and every other failure passes
 * through. No state is kept beyond the injected API.
 */
package com.ralvorio.data.card.repos.card

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus.Companion.toEarlyPayEnrollmentStatus
import com.ralvorio.data.card.models.PaycheckRoutingDisplayValuesResponse
import com.ralvorio.data.card.models.PaycheckRoutingSettingsRequest
import com.ralvorio.data.card.models.PaycheckRoutingSettingsResult
import com.ralvorio.data.card.models.PaycheckRoutingSettingsStatus
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingParameter
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsResult
import com.ralvorio.network.util.extensions.toTry

class PaycheckRouterRepositoryImpl(
    private val ralvorioAccountApi: RalvorioAccountApi
) : PaycheckRouterRepository {

    override suspend fun getRouterState(): Try<PaycheckRoutingDisplayValuesResponse> {
        // toTry turns the network response into a Try. map converts only a Success, so a failed
        // call comes back as the same Failure.
        return ralvorioAccountApi.getRalvorioAccountPaycheckRoutingDisplayValues().toTry().map {
             PaycheckRoutingDisplayValuesResponse.fromNetworkModel(it)
        }
    }

    override suspend fun setAdvanceLimit(advanceLimit: Cents): Try<PaycheckRoutingSettingsResult> {
        // The request is built first, and its two values are then copied into the network
        // parameter below. The second value is always 0 here.
        val request = PaycheckRoutingSettingsRequest(advanceLimit, 0)

        return ralvorioAccountApi.getRalvorioAccountPaycheckRoutingResult(
            RalvorioAccountPaycheckRoutingSettingParameter(
                request.amountCents.value,
                request.agreementVersion
            )
        )
            .toTry().map {
                // A normal reply maps straight to Success. Conflict can only arise from the
                // failure branch.
                PaycheckRoutingSettingsResult.Success.fromResponse(it)
            }
            .flatOnFailure {
                // A 409 carries the conflicting routing values in its body
                if (it is HttpException && it.statusCode == 409) {
                    // If the 409 body fails to deserialize, getOrNull yields null and the trailing
                    // elvis returns the original 409 Failure, so a bad body is never turned into a
                    // Conflict.
                    Try {
                        NetworkModule.jsonSerializer.deserialize<RalvorioAccountPaycheckRoutingSettingsResult>(
                            it.body
                        )
                    }.getOrNull()?.let {
                        // Each amount the body leaves null becomes zero cents. A body with only
                        // routingAmountCents set still gives a Conflict, with the other amounts at
                        // 0.
                        Try.Success(
                            PaycheckRoutingSettingsResult.Conflict(
                                Cents(it.routingAmountCents ?: 0),
                                Cents(it.estimatedPaycheckCents ?: 0),
                                Cents(it.payPeriodMaxCents ?: 0),
                                Cents(it.recommendedRoutingAmountCents ?: 0),
                                it.estimatedStartDate?.let {
                                    Try {
                                        // A missing or unparseable start date, or a null parse
                                        // result, all collapse to 0L rather than failing the whole
                                        // Conflict.
                                        DateUtils.getDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(it)?.time ?: 0L
                                    }.getOrNull() ?: 0L
                                } ?: 0,
                                Cents(it.existingRoutingAmountCents ?: 0),
                                PaycheckRoutingSettingsStatus.fromCondition(it.settingsCondition)
                            )
                        )
                    } ?: Try.Failure(it)
                } else {
                    // Non-HTTP errors and HTTP statuses other than 409 are returned unchanged.
                    Try.Failure(it)
                }
            }
    }

    override suspend fun updateEnrollment(
        advanceLimit: Cents,
        amountLimit: Int,
        isAdvanceEnabled: Boolean,
        preferredDepositOption: DomainEarlyPayEnrollmentStatus
    ): Try<Unit> {
        // Unlike setAdvanceLimit, this sends all four settings and returns only success or the raw
        // failure, with no 409 handling.
        return ralvorioAccountApi.putPaycheckRoutingSettings(
            RalvorioAccountPaycheckRoutingSettingParameter(
                advanceLimit.value,
                amountLimit,
                isAdvanceEnabled,
                preferredDepositOption.toEarlyPayEnrollmentStatus()
            )
        ).toTry()
    }
}

/** A Failure's exception goes to block, whose Try stands in its place; a Success passes through. */
private inline fun <T> Try<T>.flatOnFailure(block: (RalvorioException) -> Try<T>): Try<T> = when (this) {
    is Try.Success -> this
    is Try.Failure -> block(exception)
}
