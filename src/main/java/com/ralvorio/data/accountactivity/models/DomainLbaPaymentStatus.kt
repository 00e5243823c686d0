/*
 * Payment states, separating returns before and after payment completion.
 */
package com.ralvorio.data.accountactivity.models

enum class DomainLbaPaymentStatus {
    PENDING, COMPLETED, RETURNEDBEFOREPAYMENTCOMPLETION, RETURNEDAFTERPAYMENTCOMPLETION
}
