package com.ralvorio.routing

/** Holds the loan payment result from which FragmentKey.PaymentModal is built. */
class LoanPaymenViewController {
    sealed class LoanPaymentResult {
        class Success(val modalInfo: ModalInfo, val entryScreen: EntryScreen) : LoanPaymentResult()
    }
}
