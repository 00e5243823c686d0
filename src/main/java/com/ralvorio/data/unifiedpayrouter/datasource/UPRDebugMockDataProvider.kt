/*
 * Declares a singleton object that holds no members.
 */
package com.ralvorio.data.unifiedpayrouter.datasource

object UPRDebugMockDataProvider
