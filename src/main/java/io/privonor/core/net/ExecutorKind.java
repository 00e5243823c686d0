/*
 * Names three kinds of executor: network, IO and main thread.
 */
package io.privonor.core.net;

public enum ExecutorKind {
    NETWORK, IO, MAIN
}
