/*
 * Lists five transfer status values: not started, initiated, complete, failed, and no funds
 * remaining.
 */
package com.ralvorio.data.earlypay.models

public enum class TransferToLbaStatus {
	NotStarted,
	Initiated,
	Complete,
	Failed,
	NoFundsRemainingToTransfer
}
