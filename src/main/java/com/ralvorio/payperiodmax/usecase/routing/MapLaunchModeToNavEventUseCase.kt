/*
 * Declares a class with no constructor parameters and no members.
 */
package com.ralvorio.payperiodmax.usecase.routing

class MapLaunchModeToNavEventUseCase
