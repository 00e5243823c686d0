/*
 * Declares a memberless interface naming the help-center navigation use case.
 */
package com.ralvorio.savingsv2.common.usecases.navigation

interface NavigateToHelpCenterUseCase
