/*
 * Builds the biometric library's LibBiometricComponent without any inputs; builder().build() and
 * create() both yield a LibBiometricComponentImpl. The implementation caches nothing. Each getter
 * calls a static module factory method, and SharedPrefsRepository and UserModelPrefs are fetched
 * from CoreModule's static provide methods on every call. Every getter call therefore runs the
 * module's provider method again.
 */
package com.ralvorio.biometric.di;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.biometric.BiometricUtil;
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;

public final class DaggerLibBiometricComponent {

    public static final class Builder {
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * build takes no configuration, so the Builder only produces the component.
         */
        public LibBiometricComponent build() {
            return new LibBiometricComponentImpl();
        }
    }

    private DaggerLibBiometricComponent() {
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static LibBiometricComponent create() {
        return new Builder(0).build();
    }

    public static final class LibBiometricComponentImpl implements LibBiometricComponent {
        /**
         * Set to this instance in the constructor.
         */
        private final LibBiometricComponentImpl libBiometricComponentImpl;

        @Override // com.ralvorio.biometric.di.LibBiometricComponent
        public BiometricAuthentication getBiometricAuthentication() {
            // Shared prefs come straight from CoreModule's static method rather than a Provider
            // field, so nothing in this component scopes them.
            return BiometricModule_ProvideBiometricAuthenticationFactory.provideBiometricAuthentication(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
        }

        @Override // com.ralvorio.biometric.di.LibBiometricComponent
        public BiometricUtil getBiometricUtil() {
            return BiometricModule_ProvideBiometricUtilFactory.provideBiometricUtil();
        }

        @Override // com.ralvorio.biometric.di.LibBiometricComponent
        public FingerprintGeneralUtil getFingerprintGeneralUtil() {
            // The arguments follow the module method's order, shared prefs first and user prefs
            // second, each fetched anew on this call.
            return BiometricModule_ProvidesFingerprintGeneralUtilFactory.providesFingerprintGeneralUtil(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
        }

        public LibBiometricComponentImpl() {
            this.libBiometricComponentImpl = this;
        }
    }
}
