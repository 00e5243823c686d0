/*
 * Statuses a FundTransfer can report; parcels carry them by constant name.
 */
package com.landemex.savings.models

enum class FundStatusType {
  Pending,
  Processing,
  Complete,
  Canceled,
  Returned,
  Scheduled
}
