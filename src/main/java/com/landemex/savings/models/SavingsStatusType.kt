/*
 * Four statuses a savings item can take, separate from FundStatusType.
 */
package com.landemex.savings.models

enum class SavingsStatusType {
  Pending,
  Complete,
  Cancelled,
  Returned
}
