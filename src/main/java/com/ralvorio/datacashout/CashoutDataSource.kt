package com.ralvorio.datacashout

interface CashoutDataSource {
    var hasUserTippedForLastCashout: Boolean
    var forceThankYouCardToBeShown: Boolean
}
