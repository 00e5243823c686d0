/*
 * Backs a boost-request feature: it builds shareable request links for the current user, verifies
 * a requester taken from deep link data, submits an approve or deny decision, and turns each
 * outcome into screen configurations. Results are never returned; they go into six private
 * MutableStateFlows that start as null and are exposed only as read-only StateFlows for callers to
 * observe. The employerMaxBoostEnabled flag is read at each call and picks the backend:
 * DCMExternalApi when set, NativeApi otherwise. Verification and decisions both read user and
 * requester ids from DeepLinkDataSource, so that source must hold the incoming link's data before
 * initVerificationFlow, loadRequest or confirmIncrease run.
 */
package com.ralvorio.data.maxes.repo

import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.maxes.generator.ui.RalvorioMaxBoostLinkGenerator
import com.ralvorio.data.maxes.generator.ui.MaxBoostLinkConfig
import com.ralvorio.data.maxes.generator.ui.MaxBoostShareFactory
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxConfirmationEvent
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.data.maxes.model.ErrorScreenConfigEvent
import com.ralvorio.data.maxes.model.GrantEligibility
import com.ralvorio.data.maxes.model.RequestIncreaseMaxEvents
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.deeplink.data.models.LinkTypeModel
import com.ralvorio.deeplink.ui.generators.LinkGenerator
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig
import com.ralvorio.network.dcmexternal.api.DCMExternalApi
import com.ralvorio.network.dcmexternal.model.DcmValidationErrors
import com.ralvorio.network.dcmexternal.model.DcmValidationResponse
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ValidationResponseV2
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Implements IncreaseMaxRepository. All screen text comes from MaxBoostConfigVars. Link building
 * always runs the generators in the same order: app link, then the adjustLinkGenerator's tracking
 * link, then the short link.
 */
internal class IncreaseMaxRepositoryImpl(
    private val ralvorioLinkGenerator: RalvorioMaxBoostLinkGenerator,
    private val adjustLinkGenerator: LinkGenerator<AdjustLinkConfig>,
    private val shortLinkGenerator: LinkGenerator<ShortLinkConfig>,
    private val deepLinkDataSource: DeepLinkDataSource,
    private val api: NativeApi,
    private val logger: LoggerManager = LoggerManagers.getManager(),
    private val maxBoostConfigVars: MaxBoostConfigVars,
    private val userModelPrefs: UserModelPrefs,
    private val referralConfigVars: ReferralConfigVars,
    private val maxBoostShareFactory: MaxBoostShareFactory,
    private val dcmExternalApi: DCMExternalApi,
    private val serializer: JsonSerializer,
    private val maxBoostSharedPrefs: MaxBoostSharedPrefs,
) : IncreaseMaxRepository {

    /**
     * As StateFlows these hold only the latest value and drop an emission equal to the current
     * one, so publishing the same event twice in a row notifies collectors once; null means
     * nothing has been published yet.
     */
    private val requestEvents = MutableStateFlow<RequestIncreaseMaxEvents?>(null)
    private val verifyEvents = MutableStateFlow<VerifyIncreaseMaxScenarioEvents?>(null)
    private val approveEvents = MutableStateFlow<ApproveIncreaseMaxEvent?>(null)
    private val confirmationEvents = MutableStateFlow<ApproveIncreaseMaxConfirmationEvent.ScreenConfig?>(null)
    private val errorScreenEvents = MutableStateFlow<ErrorScreenConfigEvent?>(null)
    private val grantEligibilityEvents = MutableStateFlow<GrantEligibility?>(null)

    // Read once when the repository is created.
    private val isFeatureEnabled: Boolean = maxBoostSharedPrefs.hasSeenPushNotificationPermissionPrimer

    /**
     * Returns the flag as it was read at construction, so a later reset() on this instance does
     * not change what this returns.
     */
    override fun hasActiveRequest(): Boolean = isFeatureEnabled

    /**
     * Clears the requester held by the deep link data source, which the verification and decision
     * methods read their ids and name from.
     */
    override fun refresh() {
        deepLinkDataSource.clearRequester()
    }

    override fun isRequestPending(): Boolean {
        // A request counts as new only once per deep link timestamp.
        return if (maxBoostConfigVars.employerMaxBoostEnabled) {
            // A missing requester timestamp is compared as 0L.
            val lastTimeStamp = deepLinkDataSource.requesterTimestamp ?: 0L
            if (lastTimeStamp == maxBoostSharedPrefs.lastDeepLinkTimestamp) {
                false
            } else {
                // Storing the timestamp before returning true makes the check one-shot: with 1000
                // stored and a link timestamp of 2000, this call stores 2000 and returns true, and
                // the next call returns false.
                maxBoostSharedPrefs.lastDeepLinkTimestamp = lastTimeStamp
                true
            }
        } else {
            // With the flag off the stored timestamp is neither read nor written.
            false
        }
    }

    /**
     * Writes the pref that isFeatureEnabled was read from; this instance's hasActiveRequest keeps
     * returning the value read at construction.
     */
    override fun reset() {
        maxBoostSharedPrefs.hasSeenPushNotificationPermissionPrimer = true
    }

    /**
     * Exposes decision progress and results, plus the granter incentive screen set by dismiss.
     */
    override fun observeRequesterState(): StateFlow<ApproveIncreaseMaxEvent?> =
        approveEvents.asStateFlow()

    /**
     * Exposes request-link results: the request screen, the share link as DeepLinkInfo, or
     * DeepLinkCreationFailed.
     */
    override fun observeGranterState(): StateFlow<RequestIncreaseMaxEvents?> =
        requestEvents.asStateFlow()

    /**
     * Exposes grant eligibility, set only by the validation paths.
     */
    override fun observeRequestState(): StateFlow<GrantEligibility?> =
        grantEligibilityEvents.asStateFlow()

    /**
     * Exposes the confirmation screen set by cancelRequest.
     */
    override fun observeMaxAmount(): StateFlow<ApproveIncreaseMaxConfirmationEvent.ScreenConfig?> =
        confirmationEvents.asStateFlow()

    /**
     * Exposes the error screen config set by emitError.
     */
    override fun observeErrors(): StateFlow<ErrorScreenConfigEvent?> =
        errorScreenEvents.asStateFlow()

    /**
     * Exposes verification outcomes from initVerificationFlow; clearError resets it to null.
     */
    override fun observeEligibility(): StateFlow<VerifyIncreaseMaxScenarioEvents?> =
        verifyEvents.asStateFlow()

    /**
     * Maps an error flow to an error screen config. Branch order matters: UNKNOWN_DETECTED and
     * GRANTER_CONFIRMATION are matched before the name check, so they need no requester name;
     * every other flow, including GRANTER_NOT_FOUND, which does not show the name, gets the
     * unknown-error screen when the name is null.
     */
    override fun emitError(flow: IncreaseMaxRepository.ErrorFlow) {
        // Keeps only the first space-separated word, e.g. "Sam Lee Park" becomes "Sam"; it is null
        // only when the data source has no name.
        val requesterName = deepLinkDataSource.requesterName?.split(" ")?.firstOrNull()
        val event = when {
            flow == IncreaseMaxRepository.ErrorFlow.UNKNOWN_DETECTED -> {
                logInfo("DCM Request Validation Failed - Reason: UNKNOWN_DETECTED")
                ErrorScreenConfigEvent.SimpleConfig(
                    header = maxBoostConfigVars.unknownErrorHeader,
                    body = maxBoostConfigVars.unknownErrorBody,
                    actionText = maxBoostConfigVars.unknownErrorAction,
                )
            }
            flow == IncreaseMaxRepository.ErrorFlow.GRANTER_CONFIRMATION -> {
                ErrorScreenConfigEvent.SimpleConfig(
                    header = maxBoostConfigVars.apiErrorHeader,
                    body = maxBoostConfigVars.apiErrorBody,
                    actionText = maxBoostConfigVars.apiErrorAction,
                )
            }
            requesterName == null -> {
                logInfo("DCM Request Validation Failed - Reason: requesterName = null")
                ErrorScreenConfigEvent.SimpleConfig(
                    header = maxBoostConfigVars.unknownErrorHeader,
                    body = maxBoostConfigVars.unknownErrorBody,
                    actionText = maxBoostConfigVars.unknownErrorAction,
                )
            }
            // Formatted configs carry the format key and the first name alongside the body.
            // REQUESTER_NOT_FOUND, REQUESTER_INELIGIBLE and GRANTER_RESTORE_FAILED all reuse
            // validationNotEligibleBodyFormatKey and validationNotEligibleAction.
            flow == IncreaseMaxRepository.ErrorFlow.REQUEST_EXPIRED -> ErrorScreenConfigEvent.FormattedConfig(
                header = maxBoostConfigVars.validationExpiredHeader,
                body = maxBoostConfigVars.validationExpiredBody,
                format = maxBoostConfigVars.validationExpiredBodyBodyFormatKey,
                actionText = maxBoostConfigVars.validationExpiredAction,
                requesterName = requesterName
            )
            flow == IncreaseMaxRepository.ErrorFlow.REQUESTER_NOT_FOUND -> ErrorScreenConfigEvent.FormattedConfig(
                header = maxBoostConfigVars.requesterNotFoundHeader,
                body = maxBoostConfigVars.requesterNotFoundBody,
                format = maxBoostConfigVars.validationNotEligibleBodyFormatKey,
                actionText = maxBoostConfigVars.validationNotEligibleAction,
                requesterName = requesterName,
            )
            flow == IncreaseMaxRepository.ErrorFlow.REQUESTER_INELIGIBLE -> ErrorScreenConfigEvent.FormattedConfig(
                header = maxBoostConfigVars.requesterIneligibleHeader,
                body = maxBoostConfigVars.requesterIneligibleBody,
                format = maxBoostConfigVars.validationNotEligibleBodyFormatKey,
                actionText = maxBoostConfigVars.validationNotEligibleAction,
                requesterName = requesterName,
            )
            flow == IncreaseMaxRepository.ErrorFlow.GRANTER_RESTORE_FAILED -> ErrorScreenConfigEvent.FormattedConfig(
                header = maxBoostConfigVars.granterRestoreFailedHeader,
                body = maxBoostConfigVars.granterRestoreFailedBody,
                format = maxBoostConfigVars.validationNotEligibleBodyFormatKey,
                actionText = maxBoostConfigVars.validationNotEligibleAction,
                requesterName = requesterName,
            )
            flow == IncreaseMaxRepository.ErrorFlow.GRANTER_NOT_FOUND -> ErrorScreenConfigEvent.SimpleConfig(
                header = maxBoostConfigVars.granterNotFoundHeader,
                body = maxBoostConfigVars.granterNotFoundBody,
                actionText = maxBoostConfigVars.validationNotEligibleAction,
            )
            else -> {
                // Only this branch, UNKNOWN_DETECTED and the null-name branch write a log entry.
                logInfo("DCM Request Validation Failed - Reason: Unknown error flow")
                ErrorScreenConfigEvent.SimpleConfig(
                    header = maxBoostConfigVars.unknownErrorHeader,
                    body = maxBoostConfigVars.unknownErrorBody,
                    actionText = maxBoostConfigVars.unknownErrorAction,
                )
            }
        }
        // Replaces any earlier error screen; assigning a config equal to the current one does not
        // re-notify collectors.
        errorScreenEvents.value = event
    }

    /**
     * Publishes the approving state first, then sends APPROVE to the backend chosen by the flag.
     * The helper publishes success or error into the same flow. Ids are read from the data source
     * at call time.
     */
    override suspend fun loadRequest() {
        approveEvents.emit(ApproveIncreaseMaxEvent.ApprovingMaxIncreaseRequest)
        val isEmployerMaxBoostEnabled = maxBoostConfigVars.employerMaxBoostEnabled
        val userId = deepLinkDataSource.userId
        val requesterId = deepLinkDataSource.requesterId

        if (isEmployerMaxBoostEnabled) {
            decideEmployerMaxBoostIncrease(
                userId = userId,
                requesterId = requesterId,
                decision = APPROVE
            )
        } else {
            decideMaxIncrease(
                userId = userId,
                requesterId = requesterId,
                decision = APPROVE
            )
        }
    }

    /**
     * Replaces whatever requestEvents held, including a published share link, with the request
     * screen config; the previous value is ignored.
     */
    override fun onRequestExpired() {
        requestEvents.update { _ ->
            RequestIncreaseMaxEvents.ScreenConfig(
                headerText = maxBoostConfigVars.requestScreenHeader,
                bodyText = maxBoostConfigVars.requestScreenBody,
                mainActionText = maxBoostConfigVars.requestScreenMainButton,
                imageUrl = maxBoostConfigVars.requestScreenImage
            )
        }
    }

    /**
     * Builds two short links from the same config. First comes a hand-off link, then a share link
     * whose tracking config redirects to the hand-off link when the employer flag is set. Only the
     * share link reaches collectors, as DeepLinkInfo.
     */
    override suspend fun submitRequest(requestId: String?) {
        val requesterName = requestId
        val factory = maxBoostShareFactory

        // User id and first name come from the signed-in user's prefs, not from the deep link data
        // source.
        val config = MaxBoostLinkConfig(
            deepLinkHost = maxBoostConfigVars.maxBoostDeepLinkHost,
            deepLinkPath = DeepLinkPathValues.MaxBoostRequest.value,
            userId = userModelPrefs.userId,
            firstName = userModelPrefs.firstName,
        )

        val generateAppHandOffLinkResult = generateAppHandOffLink(config)
        val handOffLink = generateAppHandOffLinkResult.getOrNull()

        // A failed hand-off link ends the call before any share link is generated, publishing the
        // same failure event as a failed share chain.
        if (handOffLink == null) {
            requestEvents.emit(RequestIncreaseMaxEvents.DeepLinkCreationFailed)
            return
        }

        val deepLinkResult = ralvorioLinkGenerator.generateLink(config, "")
            .chain { deepLink ->
                val adjustLinkConfig = if (factory.configVars.employerMaxBoostEnabled) {
                    // This branch reads the flag from factory.configVars rather than from
                    // maxBoostConfigVars.
                    maxBoostAdjustLinkConfig(factory.configVars).copy(redirectUrl = handOffLink)
                } else {
                    maxBoostAdjustLinkConfig(factory.configVars)
                }
                adjustLinkGenerator.generateLink(adjustLinkConfig, deepLink)
            }
            .chain { longLink ->
                val shortLinkConfig = ShortLinkConfig(LinkTypeModel.MaxBoost)
                shortLinkGenerator.generateLink(shortLinkConfig, longLink)
            }
            .chain { link ->
                val emitResult: Try<Unit> = try {
                    // Emitting inside the chain turns a thrown emission into a Try.Failure, so it
                    // gets the same logging and failure event below.
                    requestEvents.emit(
                        RequestIncreaseMaxEvents.DeepLinkInfo(
                            link = link,
                            text = maxBoostConfigVars.requestScreenSecButton,
                            shareMessage = maxBoostConfigVars.requestScreenSharingMessage,
                        )
                    )
                    Try.Success(Unit)
                } catch (t: Throwable) {
                    // Other throwables are wrapped so the Failure always carries an
                    // RalvorioException.
                    Try.Failure(t as? RalvorioException ?: RalvorioException(cause = t))
                }
                emitResult
            }

        // A failure anywhere in the share chain is logged and published as DeepLinkCreationFailed.
        // On success, DeepLinkInfo stays as the latest request event.
        if (deepLinkResult is Try.Failure) {
            logger.logErrorWithDefaults(
                cause = deepLinkResult.exception,
                message = "IncreaseMaxRepositoryImpl.fetchDeepLink"
            )
            requestEvents.emit(RequestIncreaseMaxEvents.DeepLinkCreationFailed)
        }
    }

    /**
     * Publishes a confirmation screen built only from config; it makes no network call and leaves
     * approveEvents untouched.
     */
    override fun cancelRequest() {
        val cancelConfirmation = ApproveIncreaseMaxConfirmationEvent.ScreenConfig(
            headerText = maxBoostConfigVars.responseConfirmationScreenHeader,
            bodyText = maxBoostConfigVars.responseConfirmationScreenMessage,
            mainActionText = maxBoostConfigVars.responseConfirmationMainButton,
            imageUrl = maxBoostConfigVars.responseConfirmationScreenImage
        )

        confirmationEvents.value = cancelConfirmation
    }

    /**
     * Publishes the granter incentive screen for the requester in the deep link data. A null or
     * empty requester id, or a null name, publishes CorruptData instead. tryEmit on a
     * MutableStateFlow sets the value without suspending, which is why this non-suspending method
     * can use it.
     */
    override fun dismiss() {
        val requesterId = deepLinkDataSource.requesterId
        if (requesterId.isNullOrEmpty()) {
            approveEvents.tryEmit(ApproveIncreaseMaxEvent.CorruptData)
            return
        }

        // First word of the requester name, as in emitError.
        val requesterName = deepLinkDataSource.requesterName?.split(" ")?.firstOrNull()
            ?: run {
                approveEvents.tryEmit(ApproveIncreaseMaxEvent.CorruptData)
                return
            }

        // Every occurrence of responseScreenBodyFormatKey in the primary text is replaced by the
        // first name, e.g. a key "{name}" in "Help {name}" gives "Help Sam".
        val screenConfig = ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig(
            requesterName = requesterName,
            granterHeaderText = maxBoostConfigVars.granterIncentivesHeader,
            primaryText = maxBoostConfigVars.granterIncentivesPrimaryText.replace(
                maxBoostConfigVars.responseScreenBodyFormatKey, requesterName
            ),
            secondaryText = maxBoostConfigVars.granterIncentivesSecondaryText,
            denyButtonText = maxBoostConfigVars.responseScreenDenyButton,
            approveButtonText = maxBoostConfigVars.responseScreenApproveButton,
            imageUrl = maxBoostConfigVars.responseScreenImage
        )
        approveEvents.value = screenConfig
    }

    /**
     * Follows the same steps as loadRequest but publishes DenyingMaxIncreaseRequest and sends
     * DENY.
     */
    override suspend fun confirmIncrease() {
        // The in-progress state is published before the request, as in loadRequest.
        approveEvents.emit(ApproveIncreaseMaxEvent.DenyingMaxIncreaseRequest)
        val isEmployerMaxBoostEnabled = maxBoostConfigVars.employerMaxBoostEnabled
        val userId = deepLinkDataSource.userId
        val requesterId = deepLinkDataSource.requesterId

        // Backend selection matches loadRequest, so both decisions of one request go to the same
        // API while the flag is unchanged.
        if (isEmployerMaxBoostEnabled) {
            decideEmployerMaxBoostIncrease(
                userId = userId,
                requesterId = requesterId,
                decision = DENY
            )
        } else {
            decideMaxIncrease(
                userId = userId,
                requesterId = requesterId,
                decision = DENY
            )
        }
    }

    /**
     * Clears only the verification outcome; errorScreenEvents and the other flows keep their
     * values.
     */
    override fun clearError() {
        verifyEvents.value = null
    }

    /**
     * Runs the full verification flow.
     */
    override suspend fun getStatus() = initVerificationFlow()

    /**
     * Publishes VERIFYING first. It stops with NOT_IN_APPROVE_SCENARIO when the deep link lacks a
     * requester name or id; otherwise it validates against the backend chosen by the flag. An
     * empty name stops the flow, but an empty requester id passes the null check and is sent to
     * the backend.
     */
    override suspend fun initVerificationFlow() {
        verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO)

        val requesterName = deepLinkDataSource.requesterName
        if (requesterName.isNullOrEmpty()) {
            verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO)
            return
        }

        val requesterId = deepLinkDataSource.requesterId
        if (requesterId == null) {
            verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO)
            return
        }

        val userId = deepLinkDataSource.userId

        // The backend call and every emission that follows from it run on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            if (maxBoostConfigVars.employerMaxBoostEnabled) {
                validateEmployerBoostMaxIncrease(userId, requesterId)
            } else {
                validateMaxIncreaseV2(userId, requesterId)
            }
        }
    }

    /**
     * Only RalvorioException becomes an error response; any other exception from dcmValidateBoost
     * propagates out of initVerificationFlow.
     */
    private suspend fun validateEmployerBoostMaxIncrease(
        userId: String?,
        requesterId: String
    ) {
        val dcmValidationResponse: ApiResponse<DcmValidationResponse?> = try {
            ApiResponse.Success(dcmExternalApi.dcmValidateBoost(userId, requesterId))
        } catch (e: RalvorioException) {
            ApiResponse.Error(e)
        }
        when (dcmValidationResponse) {
            is ApiResponse.Success -> {
                // Eligibility is published before HAS_VALID_MAX_REQUEST, so a collector reacting
                // to that event can already read it.
                updateGrantEligibility(dcmValidationResponse.data)
                verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST)
            }

            is ApiResponse.Error -> {
                logInfo("DCM Request Validation Failed - Error response for V3: ${dcmValidationResponse.exception}")
                // Any error resets eligibility to a model whose fields are all null, not to a null
                // value.
                updateGrantEligibility(null)
                // Only an HttpException supplies a body; any other error leaves responseBody null.
                val responseBody = (dcmValidationResponse.exception as? HttpException)?.response

                // An I/O cause with no body means no server reply and ends with NETWORK_ERROR. An
                // I/O cause that still has a body falls through to the checks below.
                if (dcmValidationResponse.exception.cause is IOException) {
                    if (responseBody.isNullOrEmpty()) {
                        verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.NETWORK_ERROR)
                        return
                    }
                }

                // Opening one's own link is detected locally and takes precedence over whatever
                // reason the server sent.
                if (userId == requesterId) {
                    verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.OPENED_OWN_LINK)
                    return
                }

                // A body that fails to parse gives null, which the mapping below sends to
                // GRANTER_NOT_FOUND like any unlisted reason.
                val parsedErrors = try {
                    serializer.deserialize<DcmValidationErrors>(responseBody, object : TypeToken<DcmValidationErrors>() {}.type)
                } catch (e: Exception) {
                    null
                }

                verifyEvents.emit(
                    when (parsedErrors?.validationFailureReason) {
                        // Several server reasons share one event. For example, four requester
                        // reasons all become REQUESTER_INELIGIBLE, and both granter restore
                        // reasons become GRANTER_RESTORATION_FAILED.
                        DcmValidationErrors.ValidationFailureReason.GranterReachedGrantLimit -> VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED

                        DcmValidationErrors.ValidationFailureReason.RequesterFailedRestore,
                        DcmValidationErrors.ValidationFailureReason.RequesterTooManyDeniedRequests,
                        DcmValidationErrors.ValidationFailureReason.RequesterNoValidPayDateFound,
                        DcmValidationErrors.ValidationFailureReason.RequesterNotAtPayPeriodMax,
                        -> VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE

                        DcmValidationErrors.ValidationFailureReason.RequesterAlreadyCompletedRequest -> VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST

                        DcmValidationErrors.ValidationFailureReason.RequesterNotFound -> VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND

                        DcmValidationErrors.ValidationFailureReason.GranterFailedRestore,
                        DcmValidationErrors.ValidationFailureReason.GranterNeverSuccessfullyRestored,
                        -> VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED

                        DcmValidationErrors.ValidationFailureReason.GranterNotFound -> VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND

                        DcmValidationErrors.ValidationFailureReason.RequesterEmploymentDurationShort -> VerifyIncreaseMaxScenarioEvents.REQUESTER_EMPLOYMENT_DURATION_SHORT

                        DcmValidationErrors.ValidationFailureReason.GranterEmploymentDurationShort -> VerifyIncreaseMaxScenarioEvents.GRANTER_EMPLOYMENT_DURATION_SHORT

                        DcmValidationErrors.ValidationFailureReason.EmployerMismatch -> VerifyIncreaseMaxScenarioEvents.EMPLOYER_NOT_MATCH

                        DcmValidationErrors.ValidationFailureReason.GranterDDAActive -> VerifyIncreaseMaxScenarioEvents.GRANTER_DDA_ACTIVE

                        else -> VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND
                    }
                )
            }
        }
    }

    /**
     * Validates through NativeApi, which reports failure as ApiResponse.Error instead of throwing;
     * a null user id is sent as an empty string. Failure reasons arrive as plain strings and are
     * matched exactly, so any other spelling or case falls to GRANTER_NOT_FOUND.
     */
    private suspend fun validateMaxIncreaseV2(
        userId: String?,
        requesterId: String,
    ) {
        when (val identityCheckResponse =
            api.submitIdentityCheck(userId.orEmpty(), requesterId)) {
            is ApiResponse.Success -> {
                val validationResponse = identityCheckResponse.data

                // A valid response wins over any failure reason it also carries.
                if (validationResponse.valid) {
                    updateGrantEligibilityV2(validationResponse)
                    verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST)
                    return
                }

                when (validationResponse.validationFailureReason) {
                    "RequesterNotFound" ->
                        verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND)

                    "RequesterNoValidPayDateFound",
                    "RequesterNotAtPayPeriodMax",
                    "RequesterFailedRestore",
                    "RequesterTooManyDeniedRequests",
                    -> verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE)

                    "GranterNeverSuccessfullyRestored",
                    "GranterFailedRestore",
                    ->
                        verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED)

                    "GranterReachedGrantLimit" -> {
                        // Apart from a valid response, this is the only case where this path
                        // publishes eligibility.
                        updateGrantEligibilityV2(validationResponse)
                        verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED)
                    }

                    "RequesterAlreadyCompletedRequest" ->
                        verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST)

                    "GranterNotFound" ->
                        verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND)

                    // Invalid Or New Reason
                    else -> verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND)
                }
            }

            is ApiResponse.Error -> {
                // Unlike the employer path, errors here are not split into network, own-link or
                // server reasons, and eligibility keeps its previous value.
                logInfo("DCM Request Validation Failed - Error response for V2: ${identityCheckResponse.exception}")
                verifyEvents.emit(VerifyIncreaseMaxScenarioEvents.ERROR_UNKNOWN_VERIFYING_INCREASE_MAX)
            }
        }
    }

    /**
     * Sends the decision to dcmExecuteBoost and publishes success only if the call returns without
     * throwing. A null requester id publishes an error without calling the API, while an empty one
     * is sent. Exceptions other than RalvorioException propagate to loadRequest or
     * confirmIncrease.
     */
    private suspend fun decideEmployerMaxBoostIncrease(
        userId: String?,
        requesterId: String?,
        decision: String
    ) {
        if (requesterId == null) {
            approveEvents.emit(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
            return
        }

        try {
            dcmExternalApi.dcmExecuteBoost(userId, requesterId, decision)
            approveEvents.emit(ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest)
        } catch (_: RalvorioException) {
            approveEvents.emit(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
        }
    }

    /**
     * Keeps the same contract as the employer helper but uses NativeApi.submitBankLogin, whose
     * outcome arrives as an ApiResponse; a null user id is sent as an empty string.
     */
    private suspend fun decideMaxIncrease(
        userId: String?,
        requesterId: String?,
        decision: String
    ) {
        if (requesterId == null) {
            approveEvents.emit(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
            return
        }

        when (api.submitBankLogin(userId.orEmpty(), requesterId, decision)) {
            is ApiResponse.Success -> {
                approveEvents.emit(ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest)
            }

            is ApiResponse.Error -> {
                approveEvents.emit(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
            }
        }
    }

    /**
     * Builds the hand-off link as app link, then tracking link, then short link, each step run
     * through chain on the previous Try. The last Try is logged when it is a Failure and returned
     * as is; submitRequest checks only whether it holds a value.
     */
    private suspend fun generateAppHandOffLink(config: MaxBoostLinkConfig): Try<String> {
        val factory = maxBoostShareFactory

        val createMaxBoostDeeplinkResult = ralvorioLinkGenerator.generateLink(config, "")

        // Unlike the share link's tracking config, this one overrides redirectUrl and campaignName
        // with blanks.
        val adjustLinkConfig = maxBoostAdjustLinkConfig(factory.configVars).copy(redirectUrl = "", campaignName = "")

        val createAdjustLinkResult = createMaxBoostDeeplinkResult.chain { link ->
            adjustLinkGenerator.generateLink(
                linkConfig = adjustLinkConfig,
                url = link
            )
        }

        val shortLinkConfig = ShortLinkConfig(LinkTypeModel.MaxBoost)

        val createShortLinkResult = createAdjustLinkResult.chain { link ->
            shortLinkGenerator.generateLink(
                linkConfig = shortLinkConfig,
                url = link
            )
        }

        if (createShortLinkResult is Try.Failure) {
            logger.logErrorWithDefaults(
                cause = createShortLinkResult.exception,
                message = "IncreaseMaxRepositoryImpl.generateAppHandOffLink",
            )
        }

        return createShortLinkResult
    }

    /**
     * Copies the server's eligibility into the model, mapping refreshTimeInDays to refreshTime. A
     * null response or null eligibility gives a model with every field null, and the result always
     * replaces the previous value.
     */
    private fun updateGrantEligibility(response: DcmValidationResponse?) {
        val grantEligibility = response?.grantEligibility
        val grantEligibilityModel = GrantEligibility(
            availableGrants = grantEligibility?.availableGrants,
            allowedGrants = grantEligibility?.allowedGrants,
            refreshTime = grantEligibility?.refreshTimeInDays,
            delta = grantEligibility?.delta
        )
        grantEligibilityEvents.value = grantEligibilityModel
    }

    /**
     * Same mapping for the NativeApi response; the response itself is non-null, but its
     * eligibility may be null.
     */
    private fun updateGrantEligibilityV2(response: ValidationResponseV2) {
        val grantEligibility = response.grantEligibility
        val grantEligibilityModel = GrantEligibility(
            availableGrants = grantEligibility?.availableGrants,
            allowedGrants = grantEligibility?.allowedGrants,
            refreshTime = grantEligibility?.refreshTimeInDays,
            delta = grantEligibility?.delta
        )
        grantEligibilityEvents.value = grantEligibilityModel
    }

    /**
     * Logs at info level and swallows UnsatisfiedLinkError and NoClassDefFoundError from the
     * logger, so a logger that cannot load does not interrupt validation or error handling; any
     * other throwable still propagates.
     */
    private fun logInfo(message: String) {
        try {
            logger.logWithDefaults(LogLevel.Info, message)
        } catch (_: UnsatisfiedLinkError) {
            // Ignore
        } catch (_: NoClassDefFoundError) {
            // Ignore
        }
    }

    /**
     * Base tracking config, which callers copy to override redirectUrl or campaignName. Trackers
     * are the iOS and Android tracker ids joined by an underscore, e.g. "ab1" and "cd2" give
     * "ab1_cd2"; ad group and creative are always blank.
     */
    private fun maxBoostAdjustLinkConfig(configVars: MaxBoostConfigVars) = AdjustLinkConfig(
        domainBaseUrl = configVars.dcmAdjustLinkDomain,
        trackers = "${configVars.dcmAdjustIosTracker}_${configVars.dcmAdjustAndroidTracker}",
        fallbackUrl = configVars.dcmFallbackUrl,
        redirectUrl = configVars.dcmRedirectUrl,
        iOSRedirectUrl = configVars.dcmiOSRedirectUrl,
        androidRedirectUrl = configVars.dcmAndroidRedirectUrl,
        campaignName = configVars.requestCampaign,
        adGroup = "",
        creative = "",
        enableDeepLink = configVars.enableDeeplink,
    )

    companion object {
        // Decision values passed unchanged to both backends: APPROVE from loadRequest and DENY
        // from confirmIncrease.
        private const val APPROVE = "approve"
        private const val DENY = "deny"
    }
}
