/*
 * Describes one entry in the verification step list: its title, its icon, whether another step
 * follows it, and optional data whose presence hasDetails reports.
 */
package com.ralvorio.savingsv2.autosave.compose

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.EmployerInfo

sealed class VerificationStepData(
    open val title: String,
    open val icon: ImageData,
    open val hasNextStep: Boolean,
) {
    /**
     * Each subclass answers from its own optional payload only.
     */
    abstract fun hasDetails(): Boolean

    /**
     * As data classes, equality and copy include the overridden properties and the payload, which
     * defaults to null.
     */
    data class BankLinked(
        override val title: String,
        override val icon: ImageData,
        override val hasNextStep: Boolean,
        val accountInfo: AccountInfo? = null,
    ) : VerificationStepData(title, icon, hasNextStep) {
        override fun hasDetails(): Boolean = accountInfo != null
    }

    data class WorkVerification(
        override val title: String,
        override val icon: ImageData,
        override val hasNextStep: Boolean,
        val employerInfo: EmployerInfo? = null,
    ): VerificationStepData(title, icon, hasNextStep) {
        override fun hasDetails(): Boolean  = employerInfo != null
    }
}
