/*
 * Empty marker type for a withdrawal repository; it declares no members.
 */
package com.ralvorio.data.card.repos.withdrawal

interface WithdrawalRepository
