/*
 * Declares the read-only welcome-back settings: feature flags, window lengths in days held as
 * Double, alert card text, and a funnel cashout cap in cents.
 */
package com.ralvorio.configvars.welcomeback

interface WelcomeBackConfigVars {
	val isActE23WelcomeBackFlowEnabled: Boolean
	val isActE23WelcomeBackFlowAbEnabled: Boolean
	val isWelcomeBackAlertCardWindowEnabled: Boolean
	val welcomeBackWindowDays: Double
	val alertCardWindowDays: Double
	val alertCardHeader: String
	val alertCardDescription: String
	val isWelcomeBackFunnelCashoutEnabled: Boolean
	val welcomeBackFunnelCashoutWindowDays: Double
	val welcomeBackFunnelCashoutMaxAmountCents: Int
	val enableFirstTransferOutUxRefresh: Boolean
}
