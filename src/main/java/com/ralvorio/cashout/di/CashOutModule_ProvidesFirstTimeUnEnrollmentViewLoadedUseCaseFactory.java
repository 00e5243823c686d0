/*
 * Declares a Dagger Factory typed to LSPassUnEnrollmentWarningUseCase, with no members of its own.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lspass.unenroll.LSPassUnEnrollmentWarningUseCase;

import dagger.internal.Factory;

public final class CashOutModule_ProvidesFirstTimeUnEnrollmentViewLoadedUseCaseFactory implements Factory<LSPassUnEnrollmentWarningUseCase> {
}
