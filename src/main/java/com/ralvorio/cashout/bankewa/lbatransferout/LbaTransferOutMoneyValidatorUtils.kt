/*
 * Injectable holder with an empty companion and no members of its own.
 */
package com.ralvorio.cashout.bankewa.lbatransferout

import javax.inject.Inject

class LbaTransferOutMoneyValidatorUtils @Inject constructor() {
  companion object
}
