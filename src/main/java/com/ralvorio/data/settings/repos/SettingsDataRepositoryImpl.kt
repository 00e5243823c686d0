/*
 * Turns responses from two network APIs into the settings layer's own models, returning each
 * result as a Try. Payroll eligibility arrives as a status plus a raw JSON string. That string is
 * deserialized into the network payroll model and then converted by the companion extension
 * functions. The restore and closure calls convert typed responses field by field, parsing date
 * strings and filling missing values with defaults. The only state is the injected APIs and
 * serializer, so the three calls can run in any order.
 */
package com.ralvorio.data.settings.repos

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.settings.model.AccountClosureInfoDTO
import com.ralvorio.data.settings.model.AccountClosureInformationResponseRecoveryDetailsDTO
import com.ralvorio.data.settings.model.PayrollVerificationResponse
import com.ralvorio.data.settings.model.RecoveryWindowDTO
import com.ralvorio.data.settings.model.RescheduleRestoreEligibilityDatesResponse
import com.ralvorio.data.settings.model.RestoreDetailDTO
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.PayrollMessage
import com.ralvorio.network.nativeapi.model.PayrollVerificationResponse as PayrollBaseResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.util.extensions.toTry
import com.google.gson.reflect.TypeToken

internal class SettingsDataRepositoryImpl(
    val nativeApi: NativeApi,
    val userExternalApi: UserExternalApi,
    val serializer: JsonSerializer
) : SettingsDataRepository {

    /**
     * A network failure from toTry passes through untouched. Only a successful response reaches
     * the block, which checks the status, deserializes and maps it, all inside Try.
     */
    override suspend fun getRecoveryWindow(): Try<PayrollVerificationResponse> =
        nativeApi
            .getEligibility()
            .toTry()
            .flatMap { response ->
                Try {
                    // The raw payload is only usable when the server reports an "ok" status
                    if (!response.status.equals("ok", ignoreCase = true)) {
                        // The status string itself becomes the exception message. Throwing here
                        // stops before deserialization, so an unusable messageRaw is never parsed.
                        throw RalvorioException(response.status)
                    }
                    // The anonymous TypeToken subclass carries the full target type to the
                    // serializer.
                    val payrollBaseResponse: PayrollBaseResponse = serializer
                        .deserialize(
                            response.messageRaw,
                            object : TypeToken<PayrollBaseResponse>() {}.type
                        )

                    // Uses the companion extension, which also turns a missing message list into
                    // an empty one.
                    payrollBaseResponse.mapPayrollVerification()
                }
            }

    /**
     * Each date string is parsed only when present, and an absent date stays null. Because parsing
     * happens inside Try, a malformed date is handled as part of this Try block rather than in the
     * caller's code.
     */
    override suspend fun getRestoreDetail(): Try<RescheduleRestoreEligibilityDatesResponse> =
        userExternalApi
            .rescheduleRestoreEligibility()
            .toTry()
            .flatMap { response ->
                Try {
                    RescheduleRestoreEligibilityDatesResponse(
                        hasRecentReschedule = response.hasRecentReschedule,
                        lastRescheduledDate = response.lastRescheduledDate?.let { DateUtils.parseZonedDateTime(it) },
                        nextRescheduledDate = response.nextRescheduledDate?.let { DateUtils.parseZonedDateTime(it) }
                    )
                }
            }

    /**
     * Despite its name, this reads the account closure status. Missing booleans become false and
     * missing amounts become Cents(0). A null restoreDetails list stays null, while
     * recoveryDetails is always built. For example, with no recovery details at all, the result
     * has zero cents for both amounts and null recoveryWindows. Mapping runs in mapSuccess rather
     * than a Try block.
     */
    override suspend fun getRescheduleRestoreEligibilityDates(): Try<AccountClosureInfoDTO> =
        userExternalApi.getAccountClosureStatus()
            .toTry()
            .mapSuccess { dto ->
                AccountClosureInfoDTO(
                    isBasicAccount = dto.isBasicAccount ?: false,
                    pendingDebitsClosureEnabled = dto.pendingDebitsClosureEnabled ?: false,
                    restoreDetails = dto.restoreDetails?.map { restore ->
                        RestoreDetailDTO(
                            amountInCents =
                            Cents(restore.restoreAmountInCents ?: 0),
                            tipsAndFeesInCents =
                            Cents(restore.restoreTipsFeeAmountInCents ?: 0),
                            restoreDate = restore.restoreDate?.let {
                                // A format is fetched per date with the fixed pattern yyyy-MM-dd.
                                // A missing restoreDate stays null instead of being parsed.
                                DateUtils.getDateFormat("yyyy-MM-dd").parse(it)
                            }
                        )
                    },
                    recoveryDetails = AccountClosureInformationResponseRecoveryDetailsDTO(
                        recoveryAmountInCents = Cents(dto.recoveryDetails?.recoveryAmountInCents ?: 0),
                        tipsAndFeesInCents = Cents(dto.recoveryDetails?.recoveryTipsFeeAmountInCents ?: 0),
                        recoveryWindows = dto.recoveryDetails?.recoveryWindows?.map { recoveryWindow ->
                            RecoveryWindowDTO(
                                startOfRecoveryWindow =
                                recoveryWindow.startOfRecoveryWindow?.let {
                                    // Start and end are parsed independently, so a window may have
                                    // one bound and lack the other.
                                    DateUtils.getDateFormat("yyyy-MM-dd").parse(it)
                                },
                                endOfRecoveryWindow =
                                recoveryWindow.endOfRecoveryWindow?.let {
                                    DateUtils.getDateFormat("yyyy-MM-dd").parse(it)
                                }
                            )
                        }
                    ),
                    hasCancellableCashouts = dto.hasCancellableCashouts ?: false
                )
            }

    companion object {
        /**
         * All scalar fields are copied unchanged. Only the message list is transformed, and each
         * element goes through mapPayrollMessage.
         */
        fun PayrollBaseResponse.mapPayrollVerification(): PayrollVerificationResponse =
            PayrollVerificationResponse(
                employerName = employerName,
                failureReason = failureReason,
                message = message,
                success = success,
                nextPayCheckDateInUtc = nextPayCheckDateInUtc,
                messages = payrollMessages?.map {
                    it.mapPayrollMessage()
                } ?: emptyList()
            )

        /**
         * The network and settings types share the name PayrollMessage, so the settings type is
         * written fully qualified to tell them apart.
         */
        fun PayrollMessage.mapPayrollMessage(): com.ralvorio.data.settings.model.PayrollMessage =
            com.ralvorio.data.settings.model.PayrollMessage(
                text = text,
                display = display,
                sectionName = when (sectionName) {
                    PayrollMessage.SectionName.Frequency -> com.ralvorio.data.settings.model.PayrollMessage.SectionName.Frequency
                    PayrollMessage.SectionName.FullTime -> com.ralvorio.data.settings.model.PayrollMessage.SectionName.FullTime
                    PayrollMessage.SectionName.Holiday -> com.ralvorio.data.settings.model.PayrollMessage.SectionName.Holiday
                    PayrollMessage.SectionName.NextPayCheck -> com.ralvorio.data.settings.model.PayrollMessage.SectionName.NextPayCheck
                    PayrollMessage.SectionName.NextPayCheckDate -> com.ralvorio.data.settings.model.PayrollMessage.SectionName.NextPayCheckDate
                    PayrollMessage.SectionName.PayCycle -> com.ralvorio.data.settings.model.PayrollMessage.SectionName.PayCycle
                    // A message with no section name maps to Unknown rather than failing.
                    null -> com.ralvorio.data.settings.model.PayrollMessage.SectionName.Unknown
                }
            )
    }
}
