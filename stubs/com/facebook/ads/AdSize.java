// Stand-in for the Facebook Audience Network SDK (not served here): there is no ad server, so every load answers "no fill".
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
