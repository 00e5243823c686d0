package com.landemex.util;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.landemex.R;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import timber.log.Timber;

/**
 * Handles the fingerprint sensor callbacks and the key store objects used with them.
 */
public class FingerprintCryptoPopupHelper extends FingerprintManagerCompat.AuthenticationCallback {
    /**
     * AES/CBC/PKCS7Padding must match the block mode and padding given to the key in createKey, or
     * cipher.init fails.
     */
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String CHARSET_NAME = "UTF-8";
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/"
            + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    /**
     * Error text is reset after 1300 ms, and the listener hears of an error after that same delay.
     * On success it waits 800 ms so the check mark is seen first.
     */
    private static final long ERROR_TIMEOUT_MILLIS = 1300;
    private static final long SUCCESS_DELAY_MILLIS = 800;
    public static final String TAG = FingerprintCryptoPopupHelper.class.getSimpleName();
    /**
     * The cipher, key store and key generator are static, so every instance shares them. They are
     * created lazily.
     */
    private static Cipher cipher;
    private static KeyStore mKeyStore;
    private static KeyGenerator mKeyGenerator;
    private final ImageView mIcon;
    private final TextView mErrorTextView;
    private final FingerprintManagerCompat mFingerprintManager;
    private CancellationSignal mCancellationSignal;
    private boolean mSelfCancelled;
    private final ActionListener actionListener;

    /**
     * Creates a new helper instance.
     *
     * @param fingerprintManager The FingerprintManager used to authenticate.
     */
    public FingerprintCryptoPopupHelper(FingerprintManagerCompat fingerprintManager, ImageView icon, TextView errorTextView, ActionListener actionListener) {
        mFingerprintManager = fingerprintManager;
        this.actionListener = actionListener;
        mIcon = icon;
        mErrorTextView = errorTextView;
    }

    /**
     * Start listening for fingerprint events.
     *
     * @param cryptoObject The crypto object to be passed into authenticate.
     */
    public void startListening(FingerprintManagerCompat.CryptoObject cryptoObject) {
        // A new signal is made on each start, since a cancelled one cannot be reused.
        // mSelfCancelled is reset so errors from this session are reported.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        // The line below prevents the false positive inspection from Android Studio
        // noinspection ResourceType
        if (cryptoObject != null) {
            mFingerprintManager.authenticate(cryptoObject, 0 /* flags */, mCancellationSignal, this, null);
            mIcon.setImageResource(R.drawable.ic_fp_40px);
        } else {
            // No crypto object, so show an error.
            showError(mErrorTextView.getResources().getString(R.string.something_went_wrong));
        }
    }

    /**
     * Stop listening for fingerprint events.
     */
    public void stopListening() {
        if (mCancellationSignal != null) {
            // The flag is set before cancel() so the error caused by this cancel is ignored in
            // onAuthenticationError.
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        Timber.tag(TAG).i("Fingerprint - onAuthenticationSucceeded");
        // Drops any pending reset so it cannot overwrite the success text.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mIcon.setImageResource(R.drawable.vector_green_check);
        mErrorTextView.setTextColor(ContextCompat.getColor(mErrorTextView.getContext(), R.color.success_color));
        mErrorTextView.setText(
                mErrorTextView.getResources().getString(R.string.fingerprint_success));

        mIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                //inform the listener that the fingerprint was recognized
                actionListener.onFingerprintRecognized();
            }
        }, SUCCESS_DELAY_MILLIS);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Timber.tag(TAG).i("Fingerprint - onAuthenticationHelp");
        // Help messages are shown like errors, but the listener is not told, and the 1300 ms reset
        // still applies.
        showError(helpString);
    }


    @Override
    public void onAuthenticationFailed() {
        Timber.tag(TAG).i("Fingerprint - onAuthenticationFailed");
        showError(mIcon.getResources().getString(
                R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Timber.tag(TAG).i("Fingerprint - onAuthenticationError");
        // An error after stopListening comes from our own cancel and is skipped. Any other error
        // is shown, then the listener is told after 1300 ms.
        if (!mSelfCancelled) {
            showError(errString);

            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //inform the listener of the error
                    actionListener.onFingerprintError();
                }
            }, ERROR_TIMEOUT_MILLIS);
        }
    }

    private void showError(CharSequence error) {
        mIcon.setImageResource(R.drawable.vector_red_exclaimation);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(
                ContextCompat.getColor(mErrorTextView.getContext(), R.color.warning_color));
        // Removing before posting keeps one pending reset at a time, so a repeated error restarts
        // the 1300 ms countdown.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }


    /**
     * Restores the hint text, the hint color and the fingerprint icon.
     */
    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(
                    ContextCompat.getColor(mErrorTextView.getContext(), R.color.hint_color));
            mErrorTextView.setText(
                    mErrorTextView.getResources().getString(R.string.fingerprint_hint));
            mIcon.setImageResource(R.drawable.ic_fp_40px);
        }
    };

    /**
     * Callbacks fire only after the success or error delay.
     */
    public interface ActionListener {
        void onFingerprintRecognized();

        void onFingerprintError();
    }

    /**
     * Creates a key in the Android Key Store that needs user authentication to be used.
     *
     * @param keyName the alias of the key to create
     * @return the created key, or {@code null} if it could not be created.
     */
    public static SecretKey createKey(String keyName, boolean invalidatedByBiometricEnrollment) {
        // Any failure, including a null store or generator, is caught, and null is returned.
        SecretKey secretKey = null;
        try {
            // An AndroidKeyStore instance must be loaded before use.
            getKeyStore().load(null);

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,

                    // encrypt | decrypt
                    3)

                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)

                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    // When requested, invalidate the keys if the user has registered a new biometric
                    // credential, such as a new fingerprint. Can call this method only
                    // on Android 7.0 (API level 24) or higher.
                    .setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);


            // The generator is shared, so this init replaces whatever spec it held before.
            getKeyGenerator().init(builder.build());
            secretKey = getKeyGenerator().generateKey();

        } catch (Exception e) {
            Timber.tag(TAG).e("e = %s", e.toString());
        }
        return secretKey;
    }

    /**
     * Initialize the {@link Cipher} instance with the created key in the {@link #createKey(String, boolean)}
     * method.
     *
     * @param keyName the key name to init the cipher
     * @return {@code true} if initialization is successful, {@code false} if the lock screen has
     * been disabled or reset after the key was generated, or if a fingerprint got enrolled after
     * the key was generated.
     */
    public static boolean initCipher(Cipher cipher, String keyName) {
        try {
            getKeyStore().load(null);

            // An unknown alias gives a null key, so cipher.init throws InvalidKeyException and
            // false is returned. KeyPermanentlyInvalidatedException, thrown for a key invalidated
            // by a lock screen or fingerprint change, is an InvalidKeyException and ends up here
            // too.
            SecretKey key = (SecretKey) getKeyStore().getKey(keyName, null);
            // The cipher is only ever set up for encryption here.
            cipher.init(Cipher.ENCRYPT_MODE, key);

            return true;
        } catch (
                KeyStoreException |
                        CertificateException |
                        UnrecoverableKeyException |
                        IOException |
                        NoSuchAlgorithmException |
                        InvalidKeyException |
                        NullPointerException e) {
            Timber.tag(TAG).e("e = %s", e.toString());
            return false;
        }
    }

    /**
     * @return the key store instance
     */
    public static KeyStore getKeyStore() {
        // A failed lookup returns null and leaves the field null, so the next call tries again.
        if (mKeyStore != null) {
            return mKeyStore;
        }
        //init KeyStore object
        try {
            mKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        } catch (KeyStoreException e) {
            mKeyStore = null;
        }
        return mKeyStore;
    }

    /**
     * @return the key generator object
     */
    public static KeyGenerator getKeyGenerator() {
        if (mKeyGenerator != null) {
            return mKeyGenerator;
        }
        //init KeyGenerator object
        try {
            mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    ANDROID_KEY_STORE);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            mKeyGenerator = null;
        }
        return mKeyGenerator;
    }

    /**
     * Initial the key store
     */
    public void initKeyStore() {
        //init KeyStore object
        try {
            // Unlike getKeyStore, this always replaces the shared instance. createKey and
            // initCipher load it before use.
            mKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        } catch (KeyStoreException e) {
        }
    }

    /**
     * Initial the key generator
     */
    public void initKeyGenerator() {
        //init KeyGenerator object
        try {
            // Always replaces the shared generator. On failure the previous one stays.
            mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    ANDROID_KEY_STORE);
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
        }
    }

    /**
     * @return the cipher instance
     */
    public static Cipher getCipher() {
        // The one Cipher is shared by every caller, and each initCipher call re-initializes it for
        // all of them.
        if (cipher != null) {
            return cipher;
        }
        //init Cipher object
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            cipher = null;
        }
        return cipher;
    }
}
