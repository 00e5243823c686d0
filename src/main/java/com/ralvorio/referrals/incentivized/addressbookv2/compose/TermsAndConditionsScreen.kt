package com.ralvorio.referrals.incentivized.addressbookv2.compose
