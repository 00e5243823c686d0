package com.ralvorio.savings.bankactivity

/**
 * Base model for [BankActivityFragment] adapter. Can be implemented by model classes that need to
 * be shown in list there.
 */
interface BankActivityModel
