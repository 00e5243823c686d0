/*
 * Shows the platform biometric prompt bound to a caller-supplied Cipher and hands authentication
 * results to the callback that the BiometricListener provides. The constructor stores the Context
 * and listener for later calls. displayBiometricPrompt wraps the cipher in a CryptoObject, builds
 * the dialog from string resources, and starts authentication on the context's main executor with
 * a fresh cancellation signal. A negative-button tap and a cancelled signal each show a long
 * toast.
 */
package com.landemex.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.widget.Toast;

import com.landemex.R;
import com.ralvorio.ui.util.extensions.ToastExtensionsKt;

import javax.crypto.Cipher;

public class BiometricUtils {

    BiometricListener biometricListener;
    Context context;

    public BiometricUtils(Context context, BiometricListener biometricListener) {
        this.biometricListener = biometricListener;
        this.context = context;
    }

    public interface BiometricListener {
        BiometricPrompt.AuthenticationCallback getAuthenticationCallback();
    }

    /**
     * Builds a new signal for each prompt, and its cancel listener shows a toast. No reference is
     * kept here, so this class never calls cancel on it itself.
     */
    private CancellationSignal getCancellationSignal() {
        CancellationSignal cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                ToastExtensionsKt.showSafeToast(context, context.getResources().getString(R.string.cancelled_via_signal), Toast.LENGTH_LONG);
            }
        });
        return cancellationSignal;
    }

    @TargetApi(28)
    public void displayBiometricPrompt(Cipher cipher) {
        BiometricPrompt.CryptoObject cryptoObject = getBiometricCryptoObject(cipher);

        BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(context)
                .setTitle(context.getResources().getString(R.string.biometric_title))
                .setDescription(context.getResources().getString(R.string.biometric_description))
                .setNegativeButton(
                        context.getResources().getString(R.string.biometric_negative_button_text)
                        , context.getMainExecutor(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ToastExtensionsKt.showSafeToast(context, context.getResources().getString(R.string.you_cancelled_the_fingerprint_auth), Toast.LENGTH_LONG);
                            }
                        }
                ).build();

        // The callback is fetched from the listener on every call, so the listener may supply a
        // different callback for each prompt. The callback runs on the main executor.
        biometricPrompt.authenticate(cryptoObject, getCancellationSignal(), context.getMainExecutor(), biometricListener.getAuthenticationCallback());
    }

    /**
     * displayBiometricPrompt uses this to wrap the cipher before passing it to authenticate.
     */
    @TargetApi(28)
    public BiometricPrompt.CryptoObject getBiometricCryptoObject(Cipher cipher) {
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        return cryptoObject;
    }

}
