/*
 * Declares no members, so implementers only supply the type.
 */
package com.ralvorio.acprepaymentbankconnection.navigation

interface AcpRepaymentBankConnectionNavigator
