/*
 * Injects fields into UserModelPrefsInitializer from a CoreComponent supplied through a Builder.
 * The builder rejects null, and build rejects a component that was never set. inject then writes
 * the EncryptedStorage taken from that component into the instance's storage field.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.data.security.EncryptedStorage;
import com.ralvorio.core.sources.userprefs.UserModelPrefsInitializer;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class DaggerInternalCoreComponent {
  private DaggerInternalCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public InternalCoreComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new InternalCoreComponentImpl(coreComponent);
    }
  }

  public static final class InternalCoreComponentImpl implements InternalCoreComponent {
    private final InternalCoreComponentImpl internalCoreComponentImpl = this;

    private final CoreComponent coreComponent;

    public InternalCoreComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
    }

    @Override
    public void inject(UserModelPrefsInitializer userModelPrefsInitializer) {
      // The helper's return value is dropped because it changes the instance in place; the
      // caller's own object is the one that gets filled in.
      injectUserModelPrefsInitializer(userModelPrefsInitializer);
    }

    private UserModelPrefsInitializer injectUserModelPrefsInitializer(
        UserModelPrefsInitializer instance) {
      // Asks the core component on every injection; with DaggerCoreComponent's DoubleCheck
      // provider, every injection receives the same storage.
      EncryptedStorage encryptedStorage = coreComponent.getEncryptedStorage();
      Preconditions.checkNotNullFromComponent(encryptedStorage);
      // Assigned directly, so the storage field must stay visible to this package.
      instance.storage = encryptedStorage;
      return instance;
    }
  }
}
