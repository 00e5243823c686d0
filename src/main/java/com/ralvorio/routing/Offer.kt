package com.ralvorio.routing

/** The prequalification offer that FragmentKey.PreQualificationOffer keeps as JSON. */
class Offer
