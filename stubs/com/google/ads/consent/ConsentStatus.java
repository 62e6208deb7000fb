// Stand-in for the Google consent SDK (not served here): no server places the device, so it counts as in the EEA or unknown.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
