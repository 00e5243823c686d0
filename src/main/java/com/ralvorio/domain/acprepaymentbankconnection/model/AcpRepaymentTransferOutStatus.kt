/*
 * Transfer-out lifecycle states, which scenario selection sorts into settled, in-progress and
 * failed groups.
 */
package com.ralvorio.domain.acprepaymentbankconnection.model

enum class AcpRepaymentTransferOutStatus {
  CashoutStatusUnknown,
  Created,
  Fulfilling,
  Fulfilled,
  FulfillmentFailed,
  FulfillmentCancelled,
  Collecting,
  Collected,
  CollectionFailed,
  CollectionCancelled
}
