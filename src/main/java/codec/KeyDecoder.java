/*
 * Has no instances; decode ignores its argument and always throws UnsupportedOperationException,
 * so every caller must catch it.
 */
package codec;

/**
 * Reads the encoded ad keys of EmojiUtil.HashKeys. Keys are not decoded in this source, so every
 * call fails; ApplicationHelper.setUpAds and MainActivity.checkConsent catch the failure.
 */
public final class KeyDecoder {

    private KeyDecoder() {
    }

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("Keys are not decoded in this source");
    }
}
