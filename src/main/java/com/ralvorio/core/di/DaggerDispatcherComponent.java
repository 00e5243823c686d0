/*
 * Supplies the main, IO and default coroutine dispatchers and needs no dependencies; create() is
 * shorthand for builder().build(). Each getter holds no state and calls the matching static
 * DispatcherModule factory method every time.
 */
package com.ralvorio.core.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerDispatcherComponent {
  private DaggerDispatcherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DispatcherComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * The builder takes no inputs, so build has no requirement to check and cannot fail.
     */
    public DispatcherComponent build() {
      return new DispatcherComponentImpl();
    }
  }

  public static final class DispatcherComponentImpl implements DispatcherComponent {
    private final DispatcherComponentImpl dispatcherComponentImpl = this;

    @Override
    public CoroutineDispatcher getMainDispatcher() {
      return DispatcherModule_ProvideMainDispatcherFactory.provideMainDispatcher();
    }

    @Override
    public CoroutineDispatcher getIoDispatcher() {
      return DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher();
    }

    @Override
    public CoroutineDispatcher getDefaultDispatcher() {
      return DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
    }
  }
}
