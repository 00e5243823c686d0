/*
 * Produces incentive modal data when it should be shown, or null when it should not.
 */
package com.ralvorio.savings.earlypayincentivemodal

interface EarlyPayIncentiveUseCase {

    suspend fun execute(): EarlyPayIncentiveTipJarModalData?
}
