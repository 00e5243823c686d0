package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

/**
 * The texts the pay router's shared use cases show, supplied by the platform (Android reads them
 * from string resources).
 */
interface UPRStringProvider {
    fun checkingLabel(): String
    fun savingsLabel(): String
    fun processingLabel(): String
    fun unknownPaycheckLabel(): String
    fun genericErrorMessage(): String
    fun primaryConnectionErrorMessage(): String
    fun updateFlowsErrorMessage(): String
}
