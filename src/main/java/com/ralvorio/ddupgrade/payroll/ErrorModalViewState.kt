/*
 * Holds string resource ids and replacement values that describe an error modal's title, optional
 * description and buttons.
 */
package com.ralvorio.ddupgrade.payroll

import androidx.annotation.StringRes

data class ErrorModalViewState(
	@StringRes
	val title: Int,
	@StringRes
	val description: Int? = null,
	@StringRes
	val primaryButtonText: Int,
	@StringRes
	val secondaryButtonText: Int? = null,
	val extras: Map<String, String> = emptyMap()
)
