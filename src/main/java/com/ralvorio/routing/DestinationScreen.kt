package com.ralvorio.routing

/** The screen an EarlyPay key leads to; FragmentKey.EarlyPay keeps it as JSON. */
class DestinationScreen
