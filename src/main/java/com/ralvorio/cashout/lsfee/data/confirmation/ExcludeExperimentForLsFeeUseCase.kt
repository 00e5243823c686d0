/*
 * Declares an empty use-case class with no members.
 */
package com.ralvorio.cashout.lsfee.data.confirmation

class ExcludeExperimentForLsFeeUseCase
