/*
 * Declares a Dagger Factory typed to LSPassUnEnrollmentUseCase, with no members of its own.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lspass.unenroll.LSPassUnEnrollmentUseCase;

import dagger.internal.Factory;

public final class CashOutModule_ProvidesLSPassUnEnrollmentUseCaseFactory implements Factory<LSPassUnEnrollmentUseCase> {
}
