/*
 * Supplies a Calendar for dependency injection by calling CardModule.provideCalendar. get()
 * forwards to the static provideCalendar, and create() is the static constructor.
 */
package com.ralvorio.card.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Calendar;

public final class CardModule_ProvideCalendarFactory implements Factory {
  private final CardModule module;

  public CardModule_ProvideCalendarFactory(CardModule module) {
    this.module = module;
  }

  @Override
  public Calendar get() {
    return provideCalendar(module);
  }

  public static CardModule_ProvideCalendarFactory create(CardModule module) {
    return new CardModule_ProvideCalendarFactory(module);
  }

  public static Calendar provideCalendar(CardModule instance) {
    Calendar calendar = instance.provideCalendar();
    // Throws NullPointerException if the module method returned null, so injected code never
    // receives a null Calendar.
    Preconditions.checkNotNullFromProvides(calendar);
    return calendar;
  }
}
