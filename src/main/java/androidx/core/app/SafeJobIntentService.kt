/*
 * Holds three top-level string constants in this package: one key for a job class name and two
 * event names, all fixed at compile time.
 */
package androidx.core.app

const val KEY_JOB_CLASS_NAME = "jobClassName"
const val EVENT_JOB_INTENT_SECURITY_GENERAL_EXCEPTION = "jobIntentServiceGeneralException"
const val EVENT_JOB_INTENT_SECURITY_SERVICE_EXCEPTION = "jobIntentServiceSecurityException"
