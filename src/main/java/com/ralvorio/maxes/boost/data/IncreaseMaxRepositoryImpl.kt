/*
 * Drives the four screens of a max-increase feature: the request, the verification, the approval
 * and the error screen. Each screen has its own MutableStateFlow that starts as null and is
 * exposed through filterNotNull, so collectors see only real events. StateFlow keeps only the
 * latest value, and it skips an emit that equals the current value. On the requesting side, a deep
 * link carrying the user's id and name passes through the Adjust generator and then the Firebase
 * generator, and the result is published as share info. On the granting side, requester data is
 * read from DeepLinkDataSource and validated with NativeApi, server failure reasons become
 * verification events, and the approve or deny decision is sent. Error screens are built from an
 * ErrorFlow and the requester's first name.
 */
package com.ralvorio.maxes.boost.data

import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkGenerator
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkConfig
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import com.ralvorio.maxes.boost.data.IncreaseMaxRepository.ErrorFlow
import com.ralvorio.maxes.boost.firebase.RalvorioMaxBoostLinkGenerator
import com.ralvorio.maxes.models.IncreaseMaxDataModel
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ValidationResponseV2
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * Keeps no state beyond the six event flows, so each init or action call simply overwrites the
 * latest value its screen observes.
 */
internal class IncreaseMaxRepositoryImpl(
    private val ralvorioLinkGenerator: RalvorioMaxBoostLinkGenerator,
    private val adjustLinkGenerator: AdjustLinkGenerator,
    private val firebaseLinkGenerator: FirebaseLinkGenerator,
    private val adjustLinkConfig: AdjustLinkConfig,
    private val firebaseLinkConfig: FirebaseLinkConfig,
    private val deepLinkDataSource: DeepLinkDataSource,
    private val api: NativeApi,
    private val logger: LoggerManager
) : IncreaseMaxRepository {

    /**
     * Because this is a StateFlow, a collector that subscribes after fetchDeepLink has finished
     * still receives the last DeepLinkInfo or DeepLinkCreationFailed.
     */
    private val requestFlowEvents = MutableStateFlow<RequestIncreaseMaxEvents?>(null)
    override fun requestEvents(): Flow<RequestIncreaseMaxEvents> = requestFlowEvents.filterNotNull()

    private val verificationEvents = MutableStateFlow<VerifyIncreaseMaxScenarioEvents?>(null)
    override fun verificationEvents(): Flow<VerifyIncreaseMaxScenarioEvents> =
        verificationEvents.filterNotNull()

    private val approveEvents = MutableStateFlow<ApproveIncreaseMaxEvent?>(null)
    override fun approveEvents(): Flow<ApproveIncreaseMaxEvent> = approveEvents.filterNotNull()

    private val approveConfirmationEvents =
        MutableStateFlow<ApproveIncreaseMaxConfirmationEvent?>(null)

    override fun approveConfirmationEvents(): Flow<ApproveIncreaseMaxConfirmationEvent> =
        approveConfirmationEvents.filterNotNull()

    private val errorCaseConfigurations =
        MutableStateFlow<ErrorScreenConfigEvent?>(null)
    override fun errorCaseConfigurations(): Flow<ErrorScreenConfigEvent> =
        errorCaseConfigurations.filterNotNull()

    /**
     * Filled only by handleGrantEligibility, so the granter card gets a value only after a
     * validation that is valid or that failed with GranterReachedGrantLimit.
     */
    private val cardStateEvent = MutableStateFlow<GrantEligibility?>(null)
    override fun granterIncentiveCardState(): Flow<GrantEligibility> =
        cardStateEvent.filterNotNull()

    /**
     * Clears the requester held by DeepLinkDataSource, which is where initVerificationFlow,
     * initApproveFlow, the decision calls and initErrorFlow all read the requester id and name.
     */
    override fun clearCurrentMaxIncreaseRequestData() = deepLinkDataSource.clearRequester()

    /* Increase Max Request Flow */

    override fun initRequestFlow() {
        // Every text comes from the IncreaseMaxDataModel companion values, and tryEmit on a
        // MutableStateFlow does not suspend, so this can be called from non-suspending code.
        with(IncreaseMaxDataModel) {
            requestFlowEvents.tryEmit(
                RequestIncreaseMaxEvents.ScreenConfig(
                    headerText = requestScreenHeader,
                    bodyText = requestScreenBody,
                    mainActionText = requestScreenMainButton,
                    imageUrl = requestScreenImage
                )
            )
        }
    }

    override suspend fun fetchDeepLink() {
        generateMaxBoostLink()
    }

    /**
     * Builds the app deep link, hands it to the Adjust generator and then to the Firebase
     * generator, and reports either the final link or a single failure event.
     */
    private suspend fun generateMaxBoostLink() {
        val deepLink = with(ralvorioLinkGenerator) {
            val id = userModelPrefs.userId
            val name = userModelPrefs.firstName.trim()
            // The path constant is joined directly to the host string with no separator added.
            // appendQueryParameter encodes the values, so a name such as "Ana Maria" goes into the
            // query safely, and trim only removes surrounding whitespace.
            Uri.parse("${increaseMaxDataModel.maxBoostDeepLinkHost}$MAX_BOOST_REQUEST_PATH_NAME")
                .buildUpon()
                .appendQueryParameter(INCREASE_MAX_REQUESTER_ID_EXTRA, id)
                .appendQueryParameter(INCREASE_MAX_REQUESTER_NAME_EXTRA, name)
                .build()
                .toString()
        }

        // The Adjust result is a Try, and its success value becomes the deep link passed to the
        // Firebase generator below.
        val link = adjustLinkGenerator
            .generateLink(
                linkConfig = adjustLinkConfig,
                url = deepLink
            )
            .flatMap { Try.Success(it) }

        // An Adjust failure passes through unchanged, so the Firebase generator is called only
        // when the Adjust link was produced.
        val firebaseDynamicLink = when (link) {
            is Try.Success -> firebaseLinkGenerator
                .generateLink(
                    config = firebaseLinkConfig,
                    deepLink = link.value
                )

            is Try.Failure -> link
        }

        // Emitting happens inside map, so a failing emit also ends up as a failure
        val result = firebaseDynamicLink.map { deepLinkUrl ->
            requestFlowEvents.emit(
                RequestIncreaseMaxEvents.DeepLinkInfo(
                    link = deepLinkUrl,
                    text = IncreaseMaxDataModel.requestScreenSecButton,
                    shareMessage = IncreaseMaxDataModel.requestScreenSharingMessage
                )
            )
        }

        // A Failure here can come from the Adjust generator, the Firebase generator or the emit
        // inside map, and all three are logged and then reported the same way.
        when (result) {
            is Try.Failure -> {
                // The string passed in identifies the method as the source when this failure is
                // logged.
                logger.logErrorWithCauseTo(
                    result.exception,
                    "IncreaseMaxRepositoryImpl.generateMaxBoostLink"
                )
                requestFlowEvents.emit(RequestIncreaseMaxEvents.DeepLinkCreationFailed)
            }

            is Try.Success -> Unit
        }
    }

    /* Increase Max Verification Flow */

    override suspend fun initVerificationFlow() {
        // Emitted first, so the UI can show a checking state before any of the early returns
        // below.
        verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO)

        val requesterName = deepLinkDataSource.requesterName

        // The name is checked before the id, so an empty name ends the flow even when a requester
        // id is present.
        if (requesterName.isNullOrEmpty()) {
            verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO)
            return
        }

        val requesterId = deepLinkDataSource.requesterId

        if (requesterId != null) {
            // A missing granter id is sent to the API as an empty string, and the server result
            // decides what happens next.
            val granterId = deepLinkDataSource.userId.orEmpty()
            verifyValidRequestToIncreaseMax(
                granterId = granterId,
                requesterId = requesterId
            )
        } else {
            verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO)
        }
    }

    private suspend fun verifyValidRequestToIncreaseMax(granterId: String, requesterId: String) {
        // The validation call and every emit that follows run inside the Main dispatcher context.
        withContext(Dispatchers.Main) {
            // Only Success and Error produce an event, so any other ApiResponse subtype leaves the
            // screen on VERIFYING_IF_IN_APPROVE_SCENARIO.
            when (val response = api.validateMaxIncreaseV2(granterId, requesterId)) {
                is ApiResponse.Success -> {
                    with(response.data) {
                        // The grant card state is published before HAS_VALID_MAX_REQUEST, so it is
                        // already available when collectors react to that event.
                        if (valid) {
                            handleGrantEligibility(this)
                            verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST)
                        } else {
                            val reasonResponse = this.validationFailureReason
                            // Several server reasons collapse into one event. For example,
                            // "RequesterTooManyDeniedRequests" becomes REQUESTER_INELIGIBLE, and a
                            // null or unlisted reason falls to GRANTER_NOT_FOUND.
                            when (reasonResponse) {
                                "RequesterNotFound" ->
                                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND)

                                "RequesterNotAtPayPeriodMax",
                                "RequesterNoValidPayDateFound",
                                "RequesterTooManyDeniedRequests",
                                "RequesterFailedRestore" ->
                                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE)

                                "GranterNeverSuccessfullyRestored",
                                "GranterFailedRestore" ->
                                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED)

                                "GranterReachedGrantLimit" -> {
                                    // Even though validation failed, the grant counts are
                                    // published so the limit screen can show the available and
                                    // allowed grants and the refresh time.
                                    handleGrantEligibility(this)
                                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED)
                                }

                                "RequesterAlreadyCompletedRequest" ->
                                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST)

                                "GranterNotFound" ->
                                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND)

                                else ->
                                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND)
                            }
                        }
                    }

                }

                is ApiResponse.Error -> {
                    // Only the error text is logged, and the user sees the generic
                    // unknown-verification event.
                    logEvent("DCM Request Validation Failed - Error response for V2: ${response.error}")
                    verificationEvents.emit(VerifyIncreaseMaxScenarioEvents.ERROR_UNKNOWN_VERIFYING_INCREASE_MAX)
                }
                else -> {}
            }
        }
    }

    /**
     * When the response has no grantEligibility, a GrantEligibility with all four fields null is
     * still emitted. The server's refreshTimeInDays is passed on as refreshTime.
     */
    private fun handleGrantEligibility(data: ValidationResponseV2) {
        val grantEligibility = data.grantEligibility
        cardStateEvent.tryEmit(
            GrantEligibility(
                availableGrants = grantEligibility?.availableGrants,
                allowedGrants = grantEligibility?.allowedGrants,
                refreshTime = grantEligibility?.refreshTimeInDays,
                delta = grantEligibility?.delta
            )
        )
    }

    /* Increase Max Approval Flow */

    override fun initApproveFlow() {
        // Returns null only when requesterName is null, because split always returns at least one
        // element. For example, "Ana Maria" gives "Ana".
        fun getRequesterFirstName(): String? =
            deepLinkDataSource.requesterName
                ?.split(" ")
                ?.firstOrNull()

        val requesterId = deepLinkDataSource.requesterId

        val fetchRequesterName = getRequesterFirstName()
        // The id is checked before the name, and a null or empty id, or a null name, marks the
        // deep link data as corrupt.
        when {
            requesterId.isNullOrEmpty() -> {
                approveEvents.tryEmit(ApproveIncreaseMaxEvent.CorruptData)
            }

            fetchRequesterName == null -> {
                approveEvents.tryEmit(ApproveIncreaseMaxEvent.CorruptData)
            }

            else -> {
                with(IncreaseMaxDataModel) {
                    // The requester's first name is placed into the primary text wherever the
                    // format key occurs. The other texts are used exactly as configured.
                    approveEvents.tryEmit(
                        ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig(
                            requesterName = fetchRequesterName,
                            granterHeaderText = granterIncentivesHeader,
                            primaryText = granterIncentivesPrimaryText.replace(
                                responseScreenBodyFormatKey,
                                fetchRequesterName
                            ),
                            secondaryText = granterIncentivesSecondaryText,
                            denyButtonText = responseScreenDenyButton,
                            approveButtonText = responseScreenApproveButton,
                            imageUrl = responseScreenImage
                        )
                    )
                }
            }
        }
    }

    /**
     * The in-progress event is emitted before the network call, so the UI changes state even if
     * the request takes a while.
     */
    override suspend fun approveMaxIncreaseRequest() {
        approveEvents.emit(ApproveIncreaseMaxEvent.ApprovingMaxIncreaseRequest)
        decideMaxIncrease(
            granterId = deepLinkDataSource.userId,
            requesterId = deepLinkDataSource.requesterId,
            decision = "approve"
        )
    }

    /**
     * Same sequence as approval, but it sends the decision "deny".
     */
    override suspend fun denyMaxIncreaseRequest() {
        approveEvents.emit(ApproveIncreaseMaxEvent.DenyingMaxIncreaseRequest)
        decideMaxIncrease(
            granterId = deepLinkDataSource.userId,
            requesterId = deepLinkDataSource.requesterId,
            decision = "deny"
        )
    }

    /**
     * Only a null requester id is rejected here, without calling the API. A null granter id is
     * sent as an empty string.
     */
    private suspend fun decideMaxIncrease(granterId: String?, requesterId: String?, decision: String) {
        if (requesterId == null) {
            approveEvents.emit(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
            return
        }

        // A response that is neither Success nor Error emits nothing, which leaves the screen on
        // the Approving or Denying event.
        when (api.decideMaxIncreaseV2(granterId.orEmpty(), requesterId, decision)) {
            is ApiResponse.Success -> {
                approveEvents.emit(ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest)
            }

            is ApiResponse.Error -> {
                approveEvents.emit(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
            }

            else -> {}
        }
    }

    /**
     * Static confirmation texts from IncreaseMaxDataModel. No deep link data is read here.
     */
    override fun initApproveConfirmationStep() {
        with(IncreaseMaxDataModel) {
            approveConfirmationEvents.tryEmit(
                ApproveIncreaseMaxConfirmationEvent.ScreenConfig(
                    headerText = responseConfirmationScreenHeader,
                    bodyText = responseConfirmationScreenMessage,
                    mainActionText = responseConfirmationMainButton,
                    imageUrl = responseConfirmationScreenImage
                )
            )
        }
    }

    /* Increase Max Error Flow */

    override fun initErrorFlow(flow: ErrorFlow) = with(IncreaseMaxDataModel) {
        // Same first-name rule as in initApproveFlow: the text before the first space, and null
        // only when no requester name is stored.
        fun getRequesterFirstName(): String? =
            deepLinkDataSource.requesterName
                ?.split(" ")
                ?.firstOrNull()

        val requesterFirstName = getRequesterFirstName()
        // Order sets priority. UNKNOWN_DETECTED and GRANTER_CONFIRMATION win whatever the name is,
        // a null first name then forces the unknown-error screen, and only otherwise is the
        // per-flow config chosen below.
        val simpleErrorConfigs = when {
            flow == ErrorFlow.UNKNOWN_DETECTED -> {
                logEvent("DCM Request Validation Failed - Reason: UNKNOWN_DETECTED")
                ErrorScreenConfigEvent.SimpleConfig(
                    header = unknownErrorHeader,
                    body = unknownErrorBody,
                    actionText = unknownErrorAction
                )
            }

            flow == ErrorFlow.GRANTER_CONFIRMATION -> {
                ErrorScreenConfigEvent.SimpleConfig(
                    header = apiErrorHeader,
                    body = apiErrorBody,
                    actionText = apiErrorAction
                )
            }

            requesterFirstName == null -> {
                logEvent("DCM Request Validation Failed - Reason: requesterName = null")
                ErrorScreenConfigEvent.SimpleConfig(
                    header = unknownErrorHeader,
                    body = unknownErrorBody,
                    actionText = unknownErrorAction
                )
            }

            else -> null
        }

        // The branch above already handled a null first name, so the requesterFirstName!! uses
        // below cannot throw.
        val errorConfig =
            if (simpleErrorConfigs != null) {
                simpleErrorConfigs
            } else {
                when (flow) {
                    ErrorFlow.REQUEST_EXPIRED -> {
                        ErrorScreenConfigEvent.FormattedConfig(
                            header = validationExpiredHeader,
                            body = validationExpiredBody,
                            format = validationExpiredBodyBodyFormatKey,
                            actionText = validationExpiredAction,
                            requesterName = requesterFirstName!!
                        )
                    }

                    ErrorFlow.REQUESTER_NOT_FOUND -> {
                        ErrorScreenConfigEvent.FormattedConfig(
                            header = requesterNotFoundHeader,
                            body = requesterNotFoundBody,
                            format = validationNotEligibleBodyFormatKey,
                            actionText = validationNotEligibleAction,
                            requesterName = requesterFirstName!!
                        )
                    }

                    ErrorFlow.REQUESTER_INELIGIBLE -> {
                        ErrorScreenConfigEvent.FormattedConfig(
                            header = requesterIneligibleHeader,
                            body = requesterIneligibleBody,
                            format = validationNotEligibleBodyFormatKey,
                            actionText = validationNotEligibleAction,
                            requesterName = requesterFirstName!!
                        )
                    }

                    // This is the only per-flow case that does not insert the requester's name, so
                    // it uses SimpleConfig.
                    ErrorFlow.GRANTER_NOT_FOUND -> {
                        ErrorScreenConfigEvent.SimpleConfig(
                            header = granterNotFoundHeader,
                            body = granterNotFoundBody,
                            actionText = validationNotEligibleAction
                        )
                    }

                    ErrorFlow.GRANTER_RESTORE_FAILED -> {
                        ErrorScreenConfigEvent.FormattedConfig(
                            header = granterRestoreFailedHeader,
                            body = granterRestoreFailedBody,
                            format = validationNotEligibleBodyFormatKey,
                            actionText = validationNotEligibleAction,
                            requesterName = requesterFirstName!!
                        )
                    }

                    else -> {
                        // Reached for any ErrorFlow value not listed above, and it shows the same
                        // unknown-error texts as UNKNOWN_DETECTED.
                        logEvent("DCM Request Validation Failed - Reason: Unknown error flow")
                        ErrorScreenConfigEvent.SimpleConfig(
                            header = unknownErrorHeader,
                            body = unknownErrorBody,
                            actionText = unknownErrorAction
                        )
                    }
                }
            }

        // If a config is equal to the one already held, StateFlow drops it, so collectors are not
        // notified again.
        errorCaseConfigurations.tryEmit(errorConfig)
        // Without this, with would return tryEmit's Boolean as the expression body's value, and
        // the function needs to return Unit.
        Unit
    }

    /**
     * Swallows only UnsatisfiedLinkError and NoClassDefFoundError from the logger, so a logger
     * that is not available cannot break the flows. Any other exception still propagates to the
     * caller.
     */
    private fun logEvent(message: String) {
        try {
            logger.log(LogLevel.Info, message, emptyList())
        } catch (e: UnsatisfiedLinkError) {
            // Logger not available; ignore
        } catch (e: NoClassDefFoundError) {
            // Logger not available; ignore
        }
    }

    /**
     * The query keys "user_id" and "user_name" carry the requester's id and first name in the
     * shared link.
     */
    companion object {
        private const val MAX_BOOST_REQUEST_PATH_NAME = "max_boost_request"
        private const val INCREASE_MAX_REQUESTER_ID_EXTRA = "user_id"
        private const val INCREASE_MAX_REQUESTER_NAME_EXTRA = "user_name"
    }
}
