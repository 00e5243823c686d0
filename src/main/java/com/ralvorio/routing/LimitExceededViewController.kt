package com.ralvorio.routing

/** Holds the limit information that FragmentKey.BaseLineExceededScreen keeps as JSON. */
class LimitExceededViewController {
    class LimitExceededInfo
}
