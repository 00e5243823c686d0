package com.ralvorio.network.cashout.model

/**
 * The account-number part of a VirtualAccountReference. Nothing in the app reads its fields, so it
 * keeps none; Gson skips the ones the server sends.
 */
class AccountNumberReference
