/*
 * Interface whose only member is an empty companion object, which can serve as a target for
 * extension members.
 */
package com.ralvorio.platform.util

public interface SignalEmitter {

  public companion object
}
