/*
 * An empty class with no constructor parameters and no members.
 */
package com.ralvorio.unifiedpayrouter.dashboard

class GetEarlyPayUpsellParamsUseCase
