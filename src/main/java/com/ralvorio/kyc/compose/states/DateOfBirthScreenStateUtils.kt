/*
 * Declares an empty object with no members or state.
 */
package com.ralvorio.kyc.compose.states

object DateOfBirthScreenStateUtils
