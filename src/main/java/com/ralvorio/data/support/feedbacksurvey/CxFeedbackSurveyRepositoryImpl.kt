/*
 * Wraps a feedback API behind repository methods that return Try results. Each of the three
 * operations builds a request and runs the call through apiResponse, so a thrown RalvorioException
 * becomes an Error value instead of propagating. It then logs success or HTTP failure details and
 * maps the outcome to Try.Success or Try.Failure. Successful payloads pass through
 * toFeedbackSurvey, which turns string codes into enums and derives the submission status from the
 * created, updated and expires fields. Only HttpException errors are logged, and a non-HTTP error
 * yields a RalvorioException whose cause is null.
 */
package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.FeedbackType
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.FeedbackType.Agentcsat
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.FeedbackType.Chatbotcsat
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.FeedbackType.Freeform
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.FeedbackType.Nps
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.SubmissionStatus.Expired
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.SubmissionStatus.Open
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.SubmissionStatus.Submitted
import com.ralvorio.network.cxfeedback.api.CxFeedbackApi
import com.ralvorio.network.cxfeedback.model.CreateFeedbackRequest
import com.ralvorio.network.cxfeedback.model.CreateFeedbackRequest.Type
import com.ralvorio.network.cxfeedback.model.FeedbackResponse
import com.ralvorio.network.cxfeedback.model.FeedbackSubmit
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.ApiResponse.Error
import com.ralvorio.network.infrastructure.ApiResponse.Success
import com.ralvorio.platform.services.logger.LoggerManager
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class CxFeedbackSurveyRepositoryImpl(
    private val feedbackApi: CxFeedbackApi,
    private val logging: LoggerManager
) : CxFeedbackSurveyRepository {

    override suspend fun createFeedbackSurvey(
        type: FeedbackType,
        surveyMap: Map<String, Any?>
    ): Try<FeedbackSurvey?> {
        // Only Nps and Freeform can be created; any other type makes error() throw
        // IllegalStateException before the network call, so it escapes the Try result instead of
        // becoming a Failure.
        val requestType = when (type) {
            Nps -> Type.Nps
            Freeform -> Type.Freeform
            else -> error("Unsupported survey creation type: $type")
        }

        // An empty map is sent as null typeData. Otherwise every value is stringified through a
        // template, so a null value is sent as the text "null" and the number 5 as "5".
        val request = CreateFeedbackRequest(
            type = requestType,
            typeData = surveyMap.takeUnless { it.isEmpty() }?.mapValues { "${it.value}" }
        )

        return when (val response = apiResponse { feedbackApi.createFeedback(createFeedbackRequest = request) }) {
            is Success -> {
                logging.logInfoWithDefaults(
                    "[FeedbackSurvey: successfully created survey]",
                    mapOf("surveyType" to type.toString())
                )
                // A response with no body still counts as success and yields Try.Success(null).
                Try.Success(response.data?.toFeedbackSurvey())
            }
            is Error -> {
                (response.error as? HttpException)?.let {
                    // No survey id exists yet at creation, so the surveyId entry is an empty
                    // string; the mutable copy lets surveyType be added to the logged params.
                    val errorMetadata = errorDetails(it.statusCode, "", it).toMutableMap()
                    errorMetadata["surveyType"] = type.toString()

                    logging.logErrorEvent(
                        message = "[FeedbackSurvey: error creating survey]",
                        params = errorMetadata
                    )
                }

                Try.Failure(RalvorioException("Survey not created.", response.error as? HttpException))
            }
        }
    }

    override suspend fun getFeedbackSurvey(surveyId: String): Try<FeedbackSurvey?> {
        return when (val response = apiResponse { feedbackApi.getFeedbackSurvey(id = surveyId) }) {
            is Success -> {
                val surveyResponse = response.data?.toFeedbackSurvey()
                logging.logInfoWithDefaults(
                    "[FeedbackSurvey: successfully fetched survey]",
                    mapOf("surveyId" to surveyId)
                )
                Try.Success(surveyResponse)
            }
            is Error -> {
                (response.error as? HttpException)?.let {
                    val errorMetadata = errorDetails(it.statusCode, surveyId, it)
                    logging.logErrorEvent(
                        message = "[FeedbackSurvey: error fetching survey]",
                        params = errorMetadata
                    )
                }

                // 403 and 404 get specific messages. Any other status, or a non-HTTP error whose
                // status is therefore null, falls to the generic server-error message.
                val errorException = when ((response.error as? HttpException)?.statusCode) {
                    403 -> RalvorioException("Survey not associate with current user.", response.error as? HttpException)
                    404 -> RalvorioException("Survey not found.", response.error as? HttpException)
                    else -> RalvorioException("Internal server error", response.error as? HttpException)
                }

                Try.Failure(errorException)
            }
        }
    }

    /**
     * Copies the rating, comment and escalate flag into the request. isResolved is attached only
     * when non-null, as typeData entry "issuesolved" with the text "true" or "false". The
     * submission's surveyType is used only in log params and is not sent.
     */
    override suspend fun updateFeedbackSurvey(submission: FeedBackSurveySubmission): Try<FeedbackSurvey?> {
        val upd = FeedbackSubmit(
            escalate = submission.escalate,
            rating = submission.rating,
            comment = submission.comment
        )
        val updateRequest = submission.isResolved?.let {
            upd.copy(typeData = mapOf("issuesolved" to "$it"))
        } ?: upd

        val submissionId = submission.surveyId
        val surveyType = submission.surveyType

        return when (val response = apiResponse { feedbackApi.updateFeedbackSurvey(submissionId, updateRequest) }) {
            is Success -> {
                val surveyResponse = response.data?.toFeedbackSurvey()

                logging.logInfoWithDefaults(
                    message = "[FeedbackSurvey: successfully submitted survey]",
                    params = mapOf(
                        "surveyId" to submissionId,
                        "surveyType" to surveyType.toString()
                    )
                )
                Try.Success(surveyResponse)
            }

            is Error -> {
                (response.error as? HttpException)?.let {
                    val errorMetadata = errorDetails(it.statusCode, submissionId, it).toMutableMap()
                    errorMetadata["surveyType"] = surveyType.toString()

                    logging.logErrorEvent(
                        message = "[FeedbackSurvey: error submitting survey]",
                        params = errorMetadata
                    )
                }

                // 400 and 403 get specific messages; every other status and any non-HTTP error
                // share the generic one.
                val errorException = when ((response.error as? HttpException)?.statusCode) {
                    400 -> RalvorioException("Feedback not accepted.", response.error as? HttpException)
                    403 -> RalvorioException(
                        "Feedback already exists for different user (auth failure)",
                        response.error as? HttpException
                    )
                    else -> RalvorioException("Internal server error", response.error as? HttpException)
                }

                Try.Failure(errorException)
            }
        }
    }

    private fun FeedbackResponse.toFeedbackSurvey(): FeedbackSurvey {
        // A null typeData, or one that is not a Map, makes the cast throw; the exception is logged
        // and an empty map is used, so agentName ends up empty.
        val properties = try {
            (typeData as Map<String, *>)
        } catch (e: Exception) {
            logging.logErrorEvent(
                message = "[FeedbackSurvey: error parsing typeData]",
                params = mapOf(
                    "exception" to e.message.orEmpty(),
                    "type" to (typeData ?: "")
                )
            )
            emptyMap<String, Any?>()
        }

        // A missing or non-string agentname entry becomes an empty string.
        val agentName = properties["agentname"] as? String ?: ""

        val feedbackType = when (type.value) {
            "agentcsat" -> Agentcsat
            "freeform" -> Freeform
            "nps" -> Nps
            "chatbotcsat" -> Chatbotcsat
            // Unknown or missing values fall back to Freeform
            else -> Freeform
        }

        // A null or unrecognised reference type is treated as Support.
        val referenceType = when (referenceType?.value) {
            "chatbot" -> FeedbackSurvey.ReferenceType.Chatbot
            "cashout" -> FeedbackSurvey.ReferenceType.Cashout
            else -> FeedbackSurvey.ReferenceType.Support
        }

        // Expiry is only checked for surveys that have not been submitted yet
        val expiryTimestamp = expires
        // Equal created and updated values are taken to mean the survey was never submitted, so
        // only such surveys with an expires value are checked against the clock.
        val expired = if (created == updated && expiryTimestamp != null) {
            try {
                // Everything from the first dot onward is dropped, which removes fractional
                // seconds along with any zone suffix after them. A value with no dot but a
                // trailing Z or offset leaves unparsed text, throws, and is treated as expired.
                val dateString = expiryTimestamp.substringBefore('.') // trimming potential ms
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    .withZone(ZoneId.of(ZoneOffset.UTC.id))
                // The pattern carries no zone, so the formatter's UTC override supplies it and the
                // timestamp is read as UTC.
                val expiryTime = ZonedDateTime.parse(dateString, formatter)
                val now = Instant.now().atZone(expiryTime.zone)
                // The comparison is strict, so a survey whose expiry equals the current instant is
                // still open.
                now.isAfter(expiryTime)
            } catch (e: Exception) {
                // If we can't parse something unexpected in the timestamp, assume it's expired
                logging.logErrorEvent(
                    message = "[FeedbackSurvey: error parsing timestamp]",
                    params = mapOf(
                        "exception" to e.message.orEmpty(),
                        "expiryTime" to expiryTimestamp
                    )
                )
                // Treating unreadable timestamps as expired keeps a malformed survey from being
                // offered as open.
                true
            }
        } else {
            false
        }

        // Determine submission (or some failure state) by previously set created/updated fields
        val submissionStatus = when {
            // Submitted is checked first, so a submitted survey is never reported as Expired;
            // expired is already false in that case.
            created != updated -> Submitted
            expired -> Expired
            else -> Open
        }

        // Null referenceId, expires and comment values become empty strings, while nullable fields
        // such as rating and scale pass through unchanged.
        return FeedbackSurvey(
            id = id,
            publicUserGuid = publicUserGuid,
            type = feedbackType,
            referenceId = referenceId ?: "",
            referenceType = referenceType,
            created = created,
            updated = updated,
            expires = expires ?: "",
            scale = scale,
            rating = rating,
            escalate = escalate,
            comment = comment ?: "",
            submissionStatus = submissionStatus,
            agentName = agentName
        )
    }


    /**
     * Builds string-only log params; a null status code and a null exception message both become
     * empty strings.
     */
    private fun errorDetails(
        statusCode: Int?,
        surveyId: String,
        e: HttpException
    ): Map<String, String> =
        mapOf(
            "statusCode" to (statusCode?.toString() ?: ""),
            "surveyId" to surveyId,
            "cause" to e.message.orEmpty()
        )

    /**
     * Only RalvorioException is converted into Error, and any other exception propagates to the
     * caller. Because the function is inline, the lambda may call suspending API functions from
     * within the suspend callers.
     */
    private inline fun <T> apiResponse(call: () -> T): ApiResponse<T> =
        try {
            Success(call())
        } catch (e: RalvorioException) {
            Error(e)
        }

    companion object
}
