/*
 * Checks whether two bank models match, looking only at the nine properties compared below.
 */
package com.ralvorio.data.home.model

fun UserBankModel.graphQLMigrationEqual(userBankModel: UserBankModel): Boolean {
  // Each property is compared with ==, so two nulls count as equal, and the && chain stops at the
  // first mismatch.
  return this.bankAccountLastFour == userBankModel.bankAccountLastFour &&
    this.displayBankAccountLastFour == userBankModel.displayBankAccountLastFour &&
    this.bankBalanceInCents == userBankModel.bankBalanceInCents &&
    this.bankName == userBankModel.bankName &&
    this.bankAccountNickName == userBankModel.bankAccountNickName &&
    this.accountOrRoutingNumberMissing == userBankModel.accountOrRoutingNumberMissing &&
    this.bankConnectionStatus == userBankModel.bankConnectionStatus &&
    this.isLinkedBankAccountBlocked == userBankModel.isLinkedBankAccountBlocked &&
    this.bankFinancialInstitutionId == userBankModel.bankFinancialInstitutionId
}
