package com.landemex.repositories.risk

/**
 * Represents the possible outcomes of querying the validity of a [com.landemex.repositories.risk.IncreaseMaxRepositoryImpl.MaxIncreaseRequestData]
 *
 * VERIFYING_IF_IN_APPROVE_SCENARIO — indicates network API calls in progress to determine which screen (approve, request, or error) should be displayed.
 * NOT_IN_APPROVE_SCENARIO — indicates that the granter confirmation screen should be displayed.
 * HAS_VALID_MAX_REQUEST — indicates that there is a valid [com.landemex.repositories.risk.IncreaseMaxRepositoryImpl.MaxIncreaseRequestData],
 * so the requestIncreaseMax route should be displayed.
 * ERROR_EXPIRED_REQUEST — indicates that there is an invalid or expired [com.landemex.repositories.risk.IncreaseMaxRepositoryImpl.MaxIncreaseRequestData]
 */

enum class VerifyIncreaseMaxScenarioEvents {
    VERIFYING_IF_IN_APPROVE_SCENARIO,
    NOT_IN_APPROVE_SCENARIO,
    HAS_VALID_MAX_REQUEST,
    ERROR_EXPIRED_REQUEST,
    /**
     * The values from here on are not described above; several pair by name with
     * IncreaseMaxRepository.ErrorFlow values, such as requester not found and granter not found.
     */
    ERROR_UNKNOWN_VERIFYING_INCREASE_MAX,
    GRANT_LIMIT_REACHED,
    REQUESTER_NOT_FOUND,
    REQUESTER_INELIGIBLE,
    GRANTER_RESTORATION_FAILED,
    GRANTER_NOT_FOUND,
}
