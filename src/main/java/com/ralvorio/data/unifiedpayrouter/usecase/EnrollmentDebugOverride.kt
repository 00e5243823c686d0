package com.ralvorio.data.unifiedpayrouter.usecase

/**
 * Debug override for the enrollment flow.
 */
internal object EnrollmentDebugOverride
