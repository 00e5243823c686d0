/*
 * Declares a use case interface that has no members.
 */
package com.ralvorio.ddupgrade.usecases

interface EarlyPayDefaultLSSpeedSelectionUseCase
