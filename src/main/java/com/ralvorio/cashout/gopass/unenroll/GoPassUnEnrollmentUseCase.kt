package com.ralvorio.cashout.gopass.unenroll

import kotlinx.coroutines.flow.m0

interface GoPassUnEnrollmentUseCase {
	val state: m0
	/**
	 * Suspending, so callers must invoke it from a coroutine or suspend function.
	 */
	suspend fun unenroll()
}
