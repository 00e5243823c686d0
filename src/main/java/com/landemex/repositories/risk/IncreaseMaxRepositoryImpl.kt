/*
 * Runs a deep-link-driven flow for raising a maximum through another user's approval, and reports
 * every outcome through LiveData streams rather than return values. On the requester side it
 * publishes static screen text and asks the link generator for a shareable link. On the approver
 * side it reads the requester id and name stored in the deep link data source, validates the
 * pairing with the API, shows the approval screen and sends an approve or deny decision. It also
 * maps error flows to error-screen configurations. Each method posts with postValue, so callers
 * observe the matching getter to receive results.
 */
package com.landemex.repositories.risk

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.datamanager.branch.BranchLinkGenerator
import com.landemex.datamanager.deeplink.DeepLinkDataSource
import com.landemex.models.datamodel.IncreaseMaxDataModel
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ValidationResponseV2
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Class in charge of providing implementation for the Increase Max Repo
 */
class IncreaseMaxRepositoryImpl(
    private val branchLinkGenerator: BranchLinkGenerator,
    private val deepLinkDataSource: DeepLinkDataSource,
    private val api: NativeApi,
    private val contextProvider: () -> Context?,
    private val logger: LoggerManager = LoggerManagers.getManager()
) : IncreaseMaxRepository {

    /**
     * Public prefix for every validation-failure log message written through logEvent.
     */
    companion object {
        const val TAG = "DCM Request Validation Failed"

        /* Failure reasons */
        private const val INVALID_PAYDAY = "RequesterNoValidPayDateFound"
        /**
         * These failure reasons are matched by exact string equality against
         * validationFailureReason in verifyValidRequestToIncreaseMax. A reason with different
         * spelling or case matches none of them and falls to the GRANTER_NOT_FOUND default.
         */
        private const val NOT_AT_PAY_PERIOD_MAX = "RequesterNotAtPayPeriodMax"
        private const val GRANTER_NEVER_SUCCESSFULLY_RESTORED = "GranterNeverSuccessfullyRestored"
        private const val GRANTER_REACHED_GRANTS_LIMIT = "GranterReachedGrantLimit"
        private const val TOO_MANY_DENIED_REQUESTS = "RequesterTooManyDeniedRequests"
        private const val GRANTER_FAILED_RESTORE = "GranterFailedRestore"
        private const val GRANTER_NOT_FOUND = "GranterNotFound"
        private const val REQUESTER_NOT_FOUND = "RequesterNotFound"
        private const val REQUESTER_FAILED_RESTORE = "RequesterFailedRestore"
        private const val VALIDATION_ALREADY_COMPLETED_REQUEST = "RequesterAlreadyCompletedRequest"

        /**
         * Decision strings sent unchanged as the decision argument of decideMaxIncreaseV2.
         */
        const val APPROVE = "approve"
        const val DENY = "deny"
    }

    /**
     * Each stream is private and mutable, and the getters below expose it only as read-only
     * LiveData. Values are posted with postValue, so several posts made before the main thread
     * runs can reach an observer as the last value only. For example, the in-progress event
     * followed quickly by the result may show just the result.
     */
    private val requestFlowEvents = MutableLiveData<RequestIncreaseMaxEvents>()
    private val verificationEvents = MutableLiveData<VerifyIncreaseMaxScenarioEvents>()
    private val approveEvents = MutableLiveData<ApproveIncreaseMaxEvent>()
    private val approveConfirmationEvents = MutableLiveData<ApproveIncreaseMaxConfirmationEvent>()
    private val errorCaseConfigurations = MutableLiveData<ErrorScreenConfigEvent>()
    /**
     * Filled only by handleGrantEligibility, which runs when validation succeeds or when the grant
     * limit is reached.
     */
    private val cardStateEvent = MutableLiveData<GrantEligibility>()

    /**
     * Returns the same backing instance every time, so all observers share one stream per kind of
     * event.
     */
    override fun requestEvents(): LiveData<RequestIncreaseMaxEvents> = requestFlowEvents

    override fun verificationEvents(): LiveData<VerifyIncreaseMaxScenarioEvents> = verificationEvents

    override fun approveEvents(): LiveData<ApproveIncreaseMaxEvent> = approveEvents

    override fun approveConfirmationEvents(): LiveData<ApproveIncreaseMaxConfirmationEvent> =
        approveConfirmationEvents

    override fun errorCaseConfigurations(): LiveData<ErrorScreenConfigEvent> = errorCaseConfigurations

    override fun granterIncentiveCardState(): LiveData<GrantEligibility> = cardStateEvent

    /**
     * Publishes fixed request-screen text from IncreaseMaxDataModel; no network or deep link data
     * is involved.
     */
    override fun initRequestFlow() {
        requestFlowEvents.postValue(
            RequestIncreaseMaxEvents.ScreenConfig(
                header = IncreaseMaxDataModel.requestScreenHeader,
                body = IncreaseMaxDataModel.requestScreenBody,
                mainButton = IncreaseMaxDataModel.requestScreenMainButton,
                image = IncreaseMaxDataModel.requestScreenImage
            )
        )
    }

    /**
     * If contextProvider returns null, DeepLinkCreationFailed is posted at once and the generator
     * is never called. Otherwise the result arrives in the callback, on whatever thread the
     * generator uses; postValue accepts any thread.
     */
    override fun fetchDeepLink() {
        contextProvider()?.let {
            branchLinkGenerator.generateIncreaseMaxLink(it) { success, deepLink, error ->
                if (success) {
                    logEvent("Generated Branch Link: $deepLink")
                    // On success the generated link is paired with the secondary button text and
                    // the sharing message, so the screen can offer the link for sharing.
                    requestFlowEvents.postValue(
                        RequestIncreaseMaxEvents.DeepLinkInfo(
                            deepLink,
                            IncreaseMaxDataModel.requestScreenSecButton,
                            IncreaseMaxDataModel.requestScreenSharingMessage
                        )
                    )
                } else {
                    logEvent("Error generating Branch Link: $error")
                    requestFlowEvents.postValue(RequestIncreaseMaxEvents.DeepLinkCreationFailed)
                }
            }
        } ?: requestFlowEvents.postValue(RequestIncreaseMaxEvents.DeepLinkCreationFailed)
    }

    /**
     * Posts VERIFYING_IF_IN_APPROVE_SCENARIO first, then checks the stored requester name and id.
     * A null or empty name gives NOT_IN_APPROVE_SCENARIO. With a name present, only a null id is
     * rejected; an empty id is still sent to validation.
     */
    override suspend fun initVerificationFlow() {
        verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.VERIFYING_IF_IN_APPROVE_SCENARIO)
        when {
            deepLinkDataSource.increaseMaxRequesterName.isNullOrEmpty() ->
                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO)
            else -> {
                val requesterId = deepLinkDataSource.increaseMaxRequesterId
                if (requesterId != null) {
                    // requesteeUserId may be null and is passed through as the granter id without
                    // a check.
                    verifyValidRequestToIncreaseMax(
                        deepLinkDataSource.requesteeUserId,
                        requesterId
                    )
                } else {
                    verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.NOT_IN_APPROVE_SCENARIO)
                }
            }
        }
    }

    /**
     * Checks the opposite way from initVerificationFlow: the id must be non-null and non-empty,
     * while the name only has to be non-null, so an empty name still builds the screen. Either
     * failing check posts CorruptData.
     */
    override fun initApproveFlow() {
        when {
            deepLinkDataSource.increaseMaxRequesterId.isNullOrEmpty() ->
                approveEvents.postValue(ApproveIncreaseMaxEvent.CorruptData)
            else -> {
                val requesterName = deepLinkDataSource.increaseMaxRequesterName
                if (requesterName != null) {
                    // String.replace swaps every occurrence of responseScreenBodyFormatKey in the
                    // primary text for the requester name. For example, a template with the key
                    // twice shows the name twice.
                    approveEvents.postValue(
                        ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig(
                            requesterName = requesterName,
                            header = IncreaseMaxDataModel.granterIncentivesHeader,
                            mainText = IncreaseMaxDataModel.granterIncentivesPrimaryText.replace(
                                IncreaseMaxDataModel.responseScreenBodyFormatKey,
                                requesterName
                            ),
                            secondaryText = IncreaseMaxDataModel.granterIncentivesSecondaryText,
                            secondaryButton = IncreaseMaxDataModel.responseScreenDenyButton,
                            mainButton = IncreaseMaxDataModel.responseScreenApproveButton,
                            image = IncreaseMaxDataModel.responseScreenImage
                        )
                    )
                } else {
                    approveEvents.postValue(ApproveIncreaseMaxEvent.CorruptData)
                }
            }
        }
    }

    /**
     * Posts the in-progress event, then suspends until decideMaxIncrease posts success or error on
     * the same approveEvents stream.
     */
    override suspend fun approveMaxIncreaseRequest() {
        approveEvents.postValue(ApproveIncreaseMaxEvent.ApprovingMaxIncreaseRequest)
        decideMaxIncrease(
            deepLinkDataSource.requesteeUserId,
            deepLinkDataSource.increaseMaxRequesterId,
            APPROVE
        )
    }

    /**
     * Same path as approving, but sends DENY, so observers tell the two apart only by the
     * in-progress event posted first.
     */
    override suspend fun denyMaxIncreaseRequest() {
        approveEvents.postValue(ApproveIncreaseMaxEvent.DenyingMaxIncreaseRequest)
        decideMaxIncrease(
            deepLinkDataSource.requesteeUserId,
            deepLinkDataSource.increaseMaxRequesterId,
            DENY
        )
    }

    /**
     * Hands clearing of the stored requester data to the deep link data source; this repository
     * keeps no copy of it.
     */
    override fun clearCurrentMaxIncreaseRequestData() {
        deepLinkDataSource.clearIncreaseMaxData()
    }

    override fun initApproveConfirmationStep() {
        approveConfirmationEvents.postValue(
            ApproveIncreaseMaxConfirmationEvent.ScreenConfig(
                header = IncreaseMaxDataModel.responseConfirmationScreenHeader,
                message = IncreaseMaxDataModel.responseConfirmationScreenMessage,
                button = IncreaseMaxDataModel.responseConfirmationMainButton,
                image = IncreaseMaxDataModel.responseConfirmationScreenImage
            )
        )
    }

    /**
     * The order of the branches matters. UNKNOWN_DETECTED and GRANTER_CONFIRMATION are settled
     * before the null-name check, so they work without a requester name. Any later flow with a
     * null name gets the unknown-error screen, including GRANTER_NOT_FOUND, whose config does not
     * use the name. Flows are compared by identity (===).
     */
    override fun initErrorFlow(flow: IncreaseMaxRepository.ErrorFlow) {
        val requesterName = deepLinkDataSource.increaseMaxRequesterName

        errorCaseConfigurations.postValue(
            when {
                flow === IncreaseMaxRepository.ErrorFlow.UNKNOWN_DETECTED -> {
                    logEvent("$TAG - Reason: UNKNOWN_DETECTED")

                    ErrorScreenConfigEvent.SimpleConfig(
                        header = IncreaseMaxDataModel.unknownErrorHeader,
                        body = IncreaseMaxDataModel.unknownErrorBody,
                        action = IncreaseMaxDataModel.unknownErrorAction
                    )
                }
                flow === IncreaseMaxRepository.ErrorFlow.GRANTER_CONFIRMATION -> {
                    ErrorScreenConfigEvent.SimpleConfig(
                        header = IncreaseMaxDataModel.apiErrorHeader,
                        body = IncreaseMaxDataModel.apiErrorBody,
                        action = IncreaseMaxDataModel.apiErrorAction
                    )
                }
                // Reached only for flows other than the two above; the formatted configs below
                // need a non-null name to substitute into their body.
                requesterName == null -> {
                    logEvent("$TAG - Reason: requesterName = null")

                    ErrorScreenConfigEvent.SimpleConfig(
                        header = IncreaseMaxDataModel.unknownErrorHeader,
                        body = IncreaseMaxDataModel.unknownErrorBody,
                        action = IncreaseMaxDataModel.unknownErrorAction
                    )
                }
                // A FormattedConfig carries the body template, its format key and the name, so the
                // receiver performs the substitution.
                flow === IncreaseMaxRepository.ErrorFlow.REQUEST_EXPIRED ->
                    ErrorScreenConfigEvent.FormattedConfig(
                        header = IncreaseMaxDataModel.validationExpiredHeader,
                        body = IncreaseMaxDataModel.validationExpiredBody,
                        bodyKey = IncreaseMaxDataModel.validationExpiredBodyBodyFormatKey,
                        action = IncreaseMaxDataModel.validationExpiredAction,
                        requesterName = requesterName
                    )
                // Requester-not-found, requester-ineligible and granter-restore-failed share the
                // not-eligible format key and action, and differ only in header and body.
                flow === IncreaseMaxRepository.ErrorFlow.REQUESTER_NOT_FOUND ->
                    ErrorScreenConfigEvent.FormattedConfig(
                        header = IncreaseMaxDataModel.requesterNotFoundHeader,
                        body = IncreaseMaxDataModel.requesterNotFoundBody,
                        bodyKey = IncreaseMaxDataModel.validationNotEligibleBodyFormatKey,
                        action = IncreaseMaxDataModel.validationNotEligibleAction,
                        requesterName = requesterName
                    )
                flow === IncreaseMaxRepository.ErrorFlow.REQUESTER_INELIGIBLE ->
                    ErrorScreenConfigEvent.FormattedConfig(
                        header = IncreaseMaxDataModel.requesterIneligibleHeader,
                        body = IncreaseMaxDataModel.requesterIneligibleBody,
                        bodyKey = IncreaseMaxDataModel.validationNotEligibleBodyFormatKey,
                        action = IncreaseMaxDataModel.validationNotEligibleAction,
                        requesterName = requesterName
                    )
                flow === IncreaseMaxRepository.ErrorFlow.GRANTER_RESTORE_FAILED ->
                    ErrorScreenConfigEvent.FormattedConfig(
                        header = IncreaseMaxDataModel.granterRestoreFailedHeader,
                        body = IncreaseMaxDataModel.granterRestoreFailedBody,
                        bodyKey = IncreaseMaxDataModel.validationNotEligibleBodyFormatKey,
                        action = IncreaseMaxDataModel.validationNotEligibleAction,
                        requesterName = requesterName
                    )
                // Uses a SimpleConfig with no name substitution, yet it is still behind the
                // null-name check above.
                flow === IncreaseMaxRepository.ErrorFlow.GRANTER_NOT_FOUND ->
                    ErrorScreenConfigEvent.SimpleConfig(
                        header = IncreaseMaxDataModel.granterNotFoundHeader,
                        body = IncreaseMaxDataModel.granterNotFoundBody,
                        action = IncreaseMaxDataModel.validationNotEligibleAction
                    )
                else -> {
                    // Any ErrorFlow value not handled above lands here, is logged, and shows the
                    // unknown-error screen.
                    logEvent("$TAG - Reason: Unknown error flow")
                    ErrorScreenConfigEvent.SimpleConfig(
                        header = IncreaseMaxDataModel.unknownErrorHeader,
                        body = IncreaseMaxDataModel.unknownErrorBody,
                        action = IncreaseMaxDataModel.unknownErrorAction
                    )
                }
            }
        )
    }

    /**
     * Public but not an override, and called by initVerificationFlow. The API call and all posts
     * run inside withContext(Dispatchers.Main). If the server reports valid, the card state is
     * posted before HAS_VALID_MAX_REQUEST.
     */
    suspend fun verifyValidRequestToIncreaseMax(granterId: String?, requesterId: String) {
        withContext(Dispatchers.Main) {
            when (val response = api.validateMaxIncreaseV2(granterId, requesterId)) {
                is ApiResponse.Success -> {
                    if (response.data.valid) {
                        handleGrantEligibility(response.data)
                        verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.HAS_VALID_MAX_REQUEST)
                    } else {
                        // Several reasons collapse into one event. NOT_AT_PAY_PERIOD_MAX,
                        // INVALID_PAYDAY, TOO_MANY_DENIED_REQUESTS and REQUESTER_FAILED_RESTORE
                        // all become REQUESTER_INELIGIBLE. Likewise, both granter-restore reasons
                        // become GRANTER_RESTORATION_FAILED. For example,
                        // "RequesterAlreadyCompletedRequest" gives ERROR_EXPIRED_REQUEST, and a
                        // null or unlisted reason gives GRANTER_NOT_FOUND.
                        when (response.data.validationFailureReason) {
                            REQUESTER_NOT_FOUND ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.REQUESTER_NOT_FOUND)
                            NOT_AT_PAY_PERIOD_MAX ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE)
                            INVALID_PAYDAY ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE)
                            GRANTER_NEVER_SUCCESSFULLY_RESTORED ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED)
                            // This is the only failure that also publishes grant eligibility, so
                            // the card can show available and allowed grants, the refresh period
                            // and delta even though validation failed.
                            GRANTER_REACHED_GRANTS_LIMIT -> {
                                handleGrantEligibility(response.data)
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.GRANT_LIMIT_REACHED)
                            }
                            TOO_MANY_DENIED_REQUESTS ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE)
                            GRANTER_FAILED_RESTORE ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.GRANTER_RESTORATION_FAILED)
                            REQUESTER_FAILED_RESTORE ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.REQUESTER_INELIGIBLE)
                            VALIDATION_ALREADY_COMPLETED_REQUEST ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.ERROR_EXPIRED_REQUEST)
                            GRANTER_NOT_FOUND ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND)
                            else ->
                                verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.GRANTER_NOT_FOUND)
                        }
                    }
                }
                is ApiResponse.Error -> {
                    // Any API error maps to a single unknown-verification event. Only the log line
                    // keeps the error detail.
                    logEvent("$TAG - Error response for V2: ${response.error}")

                    verificationEvents.postValue(VerifyIncreaseMaxScenarioEvents.ERROR_UNKNOWN_VERIFYING_INCREASE_MAX)
                }
            }
        }
    }

    /**
     * If grantEligibility is null, each field is null through this?. and a GrantEligibility with
     * all-null fields is still posted, so observers must handle missing values.
     */
    private fun handleGrantEligibility(validationResponse: ValidationResponseV2) {
        with(validationResponse.grantEligibility) {
            cardStateEvent.postValue(
                GrantEligibility(
                    availableGrants = this?.availableGrants,
                    allowedGrants = this?.allowedGrants,
                    refreshTimeInDays = this?.refreshTimeInDays,
                    delta = this?.delta
                )
            )
        }
    }

    /**
     * A null requesterId posts ErrorProcessingMaxIncreaseRequest and returns without calling the
     * API. A null granterId is passed through unchanged. The response body is ignored; only its
     * Success or Error type decides which event is posted.
     */
    private suspend fun decideMaxIncrease(
        granterId: String?,
        requesterId: String?,
        decision: String
    ) {
        requesterId ?: kotlin.run {
            approveEvents.postValue(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
            return
        }

        when (api.decideMaxIncreaseV2(granterId, requesterId, decision)) {
            is ApiResponse.Success ->
                approveEvents.postValue(ApproveIncreaseMaxEvent.SuccessProcessingMaxIncreaseRequest)
            is ApiResponse.Error ->
                approveEvents.postValue(ApproveIncreaseMaxEvent.ErrorProcessingMaxIncreaseRequest)
        }
    }

    /**
     * Swallows only UnsatisfiedLinkError and NoClassDefFoundError from the logger, so a missing
     * logging library does not abort a flow. Any other throwable from logger.log still propagates
     * to the caller.
     */
    private fun logEvent(message: String) {
        try {
            logger.log(LogLevel.Info, message)
        } catch (e: UnsatisfiedLinkError) {
            // No-op
        } catch (e: NoClassDefFoundError) {
            // No-op
        }
    }
}
