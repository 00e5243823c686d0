/*
 * Two lifecycle states, Started or Stopped, with no intermediate value.
 */
package com.ralvorio.platform.models

enum class LifecycleState {
    Started, Stopped
}
