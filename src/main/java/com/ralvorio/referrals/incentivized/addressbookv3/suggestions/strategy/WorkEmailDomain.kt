package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

/**
 * This class has no members, and two distinct instances are never equal.
 */
class WorkEmailDomain
