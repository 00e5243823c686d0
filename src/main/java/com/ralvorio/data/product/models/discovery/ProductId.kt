/*
 * Maps each integer product id to a product constant and its analytics label, with Unknown as the
 * fallback for ids that match no product.
 */
package com.ralvorio.data.product.models.discovery

enum class ProductId(val value: Int, val analyticsName: String) {
    TransferOut(100, "Transfer Out"),
    MaxBoost(101, "Max Boost"),
    RalvoRioCard(102, "RalvoRio Card"),
    AutoInsurance(103, "Auto Insurance"),
    CreditMonitoring(104, "Credit Monitoring"),
    BalanceAlert(105, "Balance Alert"),
    Savings(106, "Savings"),
    BalanceAutoTransfer(107, "Balance Auto Transfer"),
    BalanceShield(108, "Balance Shield"),
    DirectDeposit(110, "Direct Deposit"),
    RecurringBills(111, "Recurring Bills"),
    FinancialCalculators(113, "Financial Calculators"),
    QuickCash(114, "Quick Cash"),
    AutoRefinance(115, "Auto Refinance"),
    Privonor(116, "Privonor"),
    PersonalLoan(117, "Personal Loan"),
    CashbackRewards(118, "Cashback Rewards"),
    AffordableBenefits(119, "Avibra Offer"),
    SavingsV2(120, "Savings V2"),
    PreviMobile(121, "Previ Offer"),
    PayFlows(122, "Pay Flows"),
    Unknown(-1, "Unknown");

    companion object {
        /**
         * Scans all constants in order for a matching value, so any id with no constant, such as
         * 109 or 112, resolves to Unknown and callers never receive null.
         */
        fun from(id: Int) = values().firstOrNull { it.value == id } ?: Unknown
    }
}
