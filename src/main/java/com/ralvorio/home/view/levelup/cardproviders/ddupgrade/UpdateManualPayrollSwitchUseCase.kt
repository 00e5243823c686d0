/*
 * Declares an interface with no members, implemented by UpdateManualPayrollSwitchUseCaseImpl.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddupgrade

interface UpdateManualPayrollSwitchUseCase
