/*
 * Call order matters: register the listener for the device's API level before calling
 * startAuthenticate, because results that arrive with no listener set are dropped. Below API 23,
 * startAuthenticate does nothing. The two availability checks let callers decide beforehand
 * whether to offer the feature. Only the newer path reports cancellation separately; the older
 * path sends every error to onFailed.
 */
package com.taltedex.international.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.taltedex.international.R;

/**
 * 指纹验证: Android 10 (API 29) 起用 BiometricPrompt, 6.0 到 9 用 FingerprintManager。
 * 结果交给 setOnListerApi29 / setOnListerApi23 设置的回调。
 */
public class FingerprintUtils {

    private final Activity activity;
    /**
     * Only one of the two listener fields is used, depending on the running API level.
     */
    private verificationApi23CallBack api23CallBack;
    private verificationApi29CallBack api29CallBack;

    private FingerprintUtils(Activity activity) {
        this.activity = activity;
    }

    public static FingerprintUtils from(Activity activity) {
        return new FingerprintUtils(activity);
    }

    public void setOnListerApi23(verificationApi23CallBack callBack) {
        api23CallBack = callBack;
    }

    public void setOnListerApi29(verificationApi29CallBack callBack) {
        api29CallBack = callBack;
    }

    /** API 29 起: 是否有可用的生物识别 */
    public static boolean checkSupport(Context context) {
        // canAuthenticate without arguments only exists from API 29, so callers check the level
        // first. A missing service counts as unsupported.
        BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
        return biometricManager != null && biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** API 23 到 28: 是否有指纹硬件且已录入指纹 */
    public boolean checkSupportApi23() {
        FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startAuthenticate() {
        // Q is API 29 and M is API 23. On older devices neither branch runs, so no callback ever
        // fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            authenticateApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authenticateApi23();
        }
    }

    private void authenticateApi29() {
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.finger_ver_activity_title))
                .setDescription(activity.getString(R.string.finger_activity_tip1))
                .setNegativeButton(activity.getString(R.string.cancel), activity.getMainExecutor(), (dialog, which) -> {
                    if (api29CallBack != null) {
                        api29CallBack.onCancel();
                    }
                })
                .build();
        // Results are delivered on the activity's main executor, so listeners can touch views.
        prompt.authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                if (api29CallBack != null) {
                    api29CallBack.onSuccess();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (api29CallBack != null) {
                    api29CallBack.onFailed(activity.getString(R.string.finger_check_failed));
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (api29CallBack == null) {
                    return;
                }
                // Cancellation by the user and by the system both become onCancel; every other
                // error passes the system message to onFailed.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    api29CallBack.onCancel();
                } else {
                    api29CallBack.onFailed(String.valueOf(errString));
                }
            }
        });
    }

    private void authenticateApi23() {
        FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
        // No crypto object, flags 0 and no handler are passed, so the result only shows that an
        // enrolled finger matched.
        fingerprintManager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (api23CallBack != null) {
                    api23CallBack.onSuccess();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (api23CallBack != null) {
                    api23CallBack.onFailed(activity.getString(R.string.finger_check_failed));
                }
            }

            // This path has no onCancel, so cancellations and lockouts also arrive as onFailed
            // with the system text.
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (api23CallBack != null) {
                    api23CallBack.onFailed(String.valueOf(errString));
                }
            }
        }, null);
    }

    /**
     * Listener for the API 23 path: success, or failure with a message for any mismatch or error.
     */
    public interface verificationApi23CallBack {
        void onSuccess();

        void onFailed(String errorInfo);
    }

    /**
     * Listener for the API 29 path, which also separates cancellation from failure.
     */
    public interface verificationApi29CallBack {
        void onSuccess();

        void onFailed(String errorInfo);

        void onCancel();
    }
}
