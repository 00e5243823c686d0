/*
 * Declares one suspending operation that returns a text label.
 */
package com.ralvorio.savings.earlypayincentive

interface EarlyPayIncentiveTipJarSignUpUseCase {
    suspend fun execute(): String
}
