package com.ralvorio.cashout.transferout.ui.transferspeed

/** The transfer speed card the user tapped in TransferSpeedOptions. */
sealed interface TransferOptionSelect

object TransferOptionSelectLightningSpeed : TransferOptionSelect

object TransferOptionSelectStandardSpeed : TransferOptionSelect
