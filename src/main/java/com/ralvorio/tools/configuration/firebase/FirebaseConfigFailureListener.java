/*
 * Reacts to Firebase remote config task failures, and the kind value picks one of two responses.
 * For a fetch-and-activate failure it first pushes FetchFailed onto the source's state events and
 * then logs the exception. For an activation failure it only logs, and the state stream is left
 * unchanged.
 */
package com.ralvorio.tools.configuration.firebase;

import com.ralvorio.platform.services.configuration.ConfigurationSourceState;
import com.google.android.gms.tasks.OnFailureListener;

public final class FirebaseConfigFailureListener implements OnFailureListener {
  // 0: fetch-and-activate failed; any other value: activation failed
  public final int kind;
  public final FirebaseRemoteConfigurationSource source;

  public FirebaseConfigFailureListener(FirebaseRemoteConfigurationSource firebaseRemoteConfigurationSource, int kind) {
    this.kind = kind;
    this.source = firebaseRemoteConfigurationSource;
  }

  @Override
  public final void onFailure(Exception exc) {
    FirebaseRemoteConfigurationSource source = this.source;
    switch (this.kind) {
      case 0: {
        FirebaseRemoteConfigurationSource.Companion companion = FirebaseRemoteConfigurationSource.Companion;
        source.getStateEvents().tryEmit(ConfigurationSourceState.FetchFailed);
        source.logFetchError("Failed to fetch and activate Firebase remote config.", exc);
        return;
      }
      // Every non-zero kind ends up here, so an unexpected value is handled as an activation
      // failure.
      default: {
        FirebaseRemoteConfigurationSource.Companion companion = FirebaseRemoteConfigurationSource.Companion;
        source.logFetchError("Failed to activate Firebase Remote Config.", exc);
        return;
      }
    }
  }
}
