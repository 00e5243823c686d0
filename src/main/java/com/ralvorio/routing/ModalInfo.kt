package com.ralvorio.routing

/** The payment modal's content that FragmentKey.PaymentModal keeps as JSON. */
class ModalInfo
