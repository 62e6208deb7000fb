// Stand-in for the Google consent SDK (not served here): no server places the device, so it counts as in the EEA or unknown.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
