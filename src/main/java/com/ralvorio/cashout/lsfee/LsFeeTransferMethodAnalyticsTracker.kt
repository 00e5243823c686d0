package com.ralvorio.cashout.lsfee

/**
 * Declares no members, so instances hold no state and track nothing.
 */
class LsFeeTransferMethodAnalyticsTracker
{

}
