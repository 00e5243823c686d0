/*
 * Implements that memberless interface; its only state is a direct deposit repository and upgrade
 * config vars passed in through the constructor.
 */
package com.ralvorio.ddupgrade.usecases

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository

class EarlyPayDefaultLSSpeedSelectionUseCaseImpl(
  private val directDepositRepository: DirectDepositApiRepository,
  private val ddUpgradeConfigVars: DDUpgradeConfigVars
) : EarlyPayDefaultLSSpeedSelectionUseCase
