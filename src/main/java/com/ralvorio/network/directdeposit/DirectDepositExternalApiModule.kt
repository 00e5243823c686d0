/*
 * Declares an empty class that the API factory takes as its module argument.
 */
package com.ralvorio.network.directdeposit

class DirectDepositExternalApiModule
