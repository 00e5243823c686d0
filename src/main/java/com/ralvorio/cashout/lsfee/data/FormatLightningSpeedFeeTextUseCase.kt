/*
 * Empty class; the fee formatting is done by the top-level formatFeeText.
 */
package com.ralvorio.cashout.lsfee.data

class FormatLightningSpeedFeeTextUseCase {
}
