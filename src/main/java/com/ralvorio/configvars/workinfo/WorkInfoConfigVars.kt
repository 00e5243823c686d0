/*
 * Declares work and employment settings: an enable flag, employer details and job type as plain
 * strings and booleans, untyped employer options, and support, help and submit-button text.
 */
package com.ralvorio.configvars.workinfo

interface WorkInfoConfigVars {
	val isWorkInfoEnabled: Boolean
	val employerOptions: List<Any?>
	val isSelfEmployed: Boolean
	val isFullTime: Boolean
	val payFrequency: String
	val isEmployerVerified: Boolean
	val jobTitle: String
	val employerName: String
	val employerPhone: String
	val employerAddress: String
	val employerCity: String
	val employerState: String
	val isHourly: Boolean
	val employmentStartDate: String
	val occupation: String
	val industry: String
	val supportText: String
	val helpUrl: String
	val submitButtonLabel: String
}
