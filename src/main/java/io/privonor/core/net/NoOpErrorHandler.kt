/*
 * Error handler that ignores every throwable it is given and returns Unit.
 */
package io.privonor.core.net

internal object NoOpErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = Unit
}
