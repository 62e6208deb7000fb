// Stand-in for the Google consent SDK (not served here): no server places the device, so it counts as in the EEA or unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Keeps the consent status in the app's SharedPreferences, so that it lasts across launches. */
public class ConsentInformation {
    private static final String PREFS = "consent";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // A new object on every call in this stub, unlike the SDK's single shared instance; the
        // stored status still matches because it lives in SharedPreferences.
        return new ConsentInformation(context);
    }

    /** Answers on the main looper with the stored status, UNKNOWN until one is stored. */
    public void requestConsentInfoUpdate(String[] testDeviceIds, final ConsentInfoUpdateListener listener) {
        // testDeviceIds is ignored here, and no server is asked.
        final ConsentStatus status = ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(status);
            }
        });
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString(KEY_STATUS, status.name()).apply();
    }

    /** Whether the request's location is in the EEA or unknown: always unknown here. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
