/*
 * Marker interface declaring no members; implementations define their own processing methods.
 */
package com.ralvorio.linkedaccounts.processor

internal interface LinkedAccountsDataProcessor
