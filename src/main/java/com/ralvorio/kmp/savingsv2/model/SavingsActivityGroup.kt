/*
 * A sealed marker type, so the compiler can check `when` expressions over activity groups for
 * exhaustiveness.
 */
package com.ralvorio.kmp.savingsv2.model

sealed interface SavingsActivityGroup
