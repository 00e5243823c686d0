/*
 * Declares suspend checks on the savings user status that gate deposits.
 */
package com.ralvorio.savings.block

interface IDepositBlockUseCase {

    suspend fun shouldShowKycBottomSheet(): Boolean

    /**
     * In DepositBlockUseCase, null means the user status could not be loaded.
     */
    suspend fun isEnrollmentStatusInactive(): Boolean?
}
