package com.ralvorio.cashout.gopass.unenroll

import kotlinx.coroutines.flow.Flow

interface GoPassUnEnrollmentWarningUseCase {

    /**
     * Emits untyped values, so each collector must check what it receives.
     */
    fun getEvents(): Flow<Any>

    fun setEnabled(enabled: Boolean)
}
