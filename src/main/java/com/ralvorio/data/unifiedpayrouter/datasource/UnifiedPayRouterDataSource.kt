/*
 * Declares an empty interface implemented by the pay router data source.
 */
package com.ralvorio.data.unifiedpayrouter.datasource

interface UnifiedPayRouterDataSource
