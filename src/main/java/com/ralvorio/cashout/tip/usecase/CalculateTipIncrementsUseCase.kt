/*
 * Declares a class with no constructor parameters, properties or methods.
 */
package com.ralvorio.cashout.tip.usecase

class CalculateTipIncrementsUseCase
