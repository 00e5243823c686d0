/*
 * Declares the hooks the chat layer reports around SDK init, login, logout, credential fetch and
 * conversation updates. The onBefore hooks mark a step starting, success and error pairs give its
 * outcome, and error hooks carry a status code and a reason.
 */
package com.ralvorio.support.zendesk.suncochat

interface SuncoEventJournal {

	fun onSuncoLoginSuccess()
	fun onSuncoLoginError(errorStatus: Int, errorReason: String)
	fun onSuncoLogoutSuccess()
	fun onSuncoLogoutError(errorStatus: Int, errorReason: String, source: String)
	fun onSuncoSdkInitSuccess()
	fun onSuncoSdkInitError(statusResponse: Int, errorResponse: String, initStatusName: String?)
	fun onSuncoUpdateConversationSuccess(conversationId: String)
	fun onSuncoUpdateConversationError(
		errorStatus: Int,
		errorReason: String,
		conversationId: String
	)

	fun onFetchSuncoAuthCredentialsError(errorReason: String)
	fun onBeforeSuncoLogin()
	fun onBeforeSuncoLogout()
	fun onBeforeSuncoSdkInit()

	fun dispatch(key: Int, vararg args: Any?): Any?
}
