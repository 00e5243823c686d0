/*
 * Declares an empty singleton object; it holds no codes or members.
 */
package com.ralvorio.bankconnection.account

object BankAccountErrorCodes
