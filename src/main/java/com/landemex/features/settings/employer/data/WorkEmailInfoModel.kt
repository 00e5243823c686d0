/*
 * Holds a work email with its verification status; both fields have defaults, so it can be built
 * without arguments.
 */
package com.landemex.features.settings.employer.data

import com.landemex.features.workemailverification.data.WevStatus

data class WorkEmailInfoModel(
	val workEmail: String = "",
	val wevStatus : WevStatus = WevStatus.None
)
