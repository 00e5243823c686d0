/*
 * Declares a class with an empty constructor and no members.
 */
package com.ralvorio.balanceshieldv4.landing

class GetInfoToastStateUseCase()
