package com.ralvorio.balanceshieldV3.toc

/** The ACH terms dialog's state, shared with the first balance shield screens. */
typealias TermsAndConditionsDialogViewState = com.ralvorio.balanceshield.toc.TermsAndConditionsDialogViewState
