package com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase

/**
 * Declares no members or constructor parameters.
 */
class GetPayCycleCalendarDaysForScenarioUseCase
