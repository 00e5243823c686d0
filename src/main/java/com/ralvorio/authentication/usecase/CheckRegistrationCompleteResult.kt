/*
 * Carries one flag telling whether registration counts as complete.
 */
package com.ralvorio.authentication.usecase

data class CheckRegistrationCompleteResult(val isComplete: Boolean)
