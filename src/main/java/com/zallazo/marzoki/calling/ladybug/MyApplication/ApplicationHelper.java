/*
 * Sets up banner and interstitial ads at start-up according to a mode label in EmojiUtil.HashKeys:
 * AdMob only, Audience Network only, or AdMob with Audience Network as a fallback. showBanner and
 * showInterstitial read the same label to choose which of the stored ad objects to display. The
 * container passed to showBanner is remembered, so a banner that loads later attaches itself from
 * its load callback. Static methods play raw sounds through one shared MediaPlayer, with a looping
 * variant and volume controls. They create players with the application context that onCreate
 * stores.
 */
package com.zallazo.marzoki.calling.ladybug.MyApplication;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.StrictMode;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.chat.EmojiUtil;
import codec.KeyDecoder;

public class ApplicationHelper extends Application {


    /**
     * Every play method writes this one static reference, so a new sound replaces the reference to
     * the previous player, which is stopped first.
     */
    private static MediaPlayer mediaPlayer = null;

    /**
     * Set by setMuted, so a looped sound stays muted when it starts again. stopMusic clears it.
     */
    private static boolean muted = false;


    //fb
    private AdView fbBanner;
    private InterstitialAd fbInterstitial;

    //admob
    private com.google.android.gms.ads.AdView adMobBanner;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * These three mode names are compared, ignoring case, against EmojiUtil.HashKeys.switchLabel.
     * A label that matches none of them sets up and shows no ads.
     */
    private String admobMode = "admob";
    private String facebookMode = "facebook";
    private String switchMode = "switch";


    /**
     * The field is static so that the static sound methods, which ignore their context parameter,
     * can create players. It is set in onCreate before any ad setup.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;


    private RelativeLayout bannerLayout;
    /**
     * Only switch mode reads this flag, to pick between the two banners. Only the AdMob banner
     * callbacks in setUpAdMobWithFbFallback write it.
     */
    public static boolean admobBannerLoaded = false;


    private static Context getAppContext() {
        return ApplicationHelper.appContext;
    }

    private void setAppContext(Context appContext) {
        ApplicationHelper.appContext = appContext;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        setAppContext(getApplicationContext());


        // From Android O this replaces the process's VM policy with one built here, which enables
        // only file URI exposure detection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }

        new MediaPlayer().release();

        setUpAds();
    }


    private void setUpAds() {
        // Any exception from key decoding or ad setup is printed and swallowed, so start-up
        // continues without ads.
        try {
            if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(admobMode)) {
                // keyTwo and keyThree decode to the AdMob banner and interstitial unit ids.
                // keyFour and keyFive decode to the Audience Network banner and interstitial ids.
                setUpAdMob(KeyDecoder.decode(EmojiUtil.HashKeys.keyTwo), KeyDecoder.decode(EmojiUtil.HashKeys.keyThree));
                logMessage("Using AdMob Only = start request Admob");
            } else if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(facebookMode)) {
                setUpFacebookAds(KeyDecoder.decode(EmojiUtil.HashKeys.keyFour), KeyDecoder.decode(EmojiUtil.HashKeys.keyFive));
                logMessage("Using Facebook Only = start request Facebook");
            } else if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(switchMode)) {
                setUpAdMobWithFbFallback(KeyDecoder.decode(EmojiUtil.HashKeys.keyTwo), KeyDecoder.decode(EmojiUtil.HashKeys.keyThree)
                        , KeyDecoder.decode(EmojiUtil.HashKeys.keyFour), KeyDecoder.decode(EmojiUtil.HashKeys.keyFive));
                logMessage("Using Switcher Mode = start request AdMob > when failed call facebook");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /*----------------------------*/
    private void setUpFacebookAds(String bannerId, String inrId) {
        setUpFbInterstitial(inrId);
        setUpFbBanner(bannerId);
    }


    private void setUpFbInterstitial(String key) {
        // Both Audience Network setup methods initialize the SDK, because the fallback path can
        // call either one on its own.
        AudienceNetworkAds.initialize(this);
        fbInterstitial = new InterstitialAd(this, key);
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                logMessage("Next Interstitial Facebook is ready");
                // Loading the next ad as soon as one is displayed keeps an interstitial ready for
                // the following show call.
                ApplicationHelper.this.fbInterstitial.loadAd();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                logMessage("Failed to load Interstitial Facebook ");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                logMessage("Interstitial Facebook loaded ");
            }

            @Override
            public void onAdClicked(Ad ad) {



            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        fbInterstitial.loadAd();
    }


    private void setUpFbBanner(String key) {
        AudienceNetworkAds.initialize(this);

        fbBanner = new AdView(this, key, AdSize.BANNER_HEIGHT_50);

        fbBanner.loadAd();
        fbBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The banner attaches only if showBanner has already supplied a container.
                // Otherwise it waits until showBanner is called.
                if (bannerLayout != null)
                    showBanner(bannerLayout);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                logMessage("Failed to load Banner Facebook cause : " + adError);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }



    /**
     * When no ad is loaded this does nothing, and the caller gets no signal.
     */
    private void showFbInterstitial() {
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        }
    }

    /**
     * Both logging hooks have empty bodies, so no log call in this class has any effect.
     */
    public void logMessage(String message) {
    }
    public void logAdEvent(String message) {
    }


    private void showAdMobInterstitial() {

        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }


    private void attachAdMobBanner(RelativeLayout container) {
        if (adMobBanner == null)
            return;
        // A view can have only one parent, so the banner is detached from any earlier container
        // first. Without that step, addView would throw.
        if (this.adMobBanner.getParent() != null) {
            ((ViewGroup) this.adMobBanner.getParent()).removeView(this.adMobBanner);
        }
        // removeAllViews clears whatever the container held, including the other banner.
        container.removeAllViews();
        container.addView(this.adMobBanner);
        container.invalidate();
    }

    private void attachFbBanner(RelativeLayout container) {
        if (fbBanner == null)
            return;
        if (this.fbBanner.getParent() != null) {
            ((ViewGroup) this.fbBanner.getParent()).removeView(this.fbBanner);
        }
        container.removeAllViews();
        container.addView(this.fbBanner);
        container.invalidate();
    }
    /**
     * In switch mode the AdMob banner wins once it has loaded. Before that, or after it fails, the
     * Audience Network banner is tried, and attachFbBanner skips it while it is null, that is,
     * until the fallback has created it.
     */
    private void attachFbBannerOrAdMob(RelativeLayout container) {
        if (admobBannerLoaded){
            attachAdMobBanner(container);
        }else {
            attachFbBanner(container);
        }
    }




    /*------------------------------------------*/
    /*
     *             music player
     */

    public static void playSound(final Context context,int audio) {
        // Any current sound stops first. The new player is built from the resource with the stored
        // application context and started at the lowFactor volume; the context argument is never
        // used.
        stopMusic();
        mediaPlayer = MediaPlayer.create(ApplicationHelper.getAppContext(), audio);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(EmojiUtil.lowFactorA, EmojiUtil.lowFactorB);
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }


        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Here mediaPlayer is the callback parameter, which shadows the static field. The
                // static field is cleared explicitly on the next line, so a later stopMusic finds
                // nothing to stop.
                mediaPlayer.reset();
                mediaPlayer.release();
                ApplicationHelper.mediaPlayer = null;
            }
        });
        mediaPlayer.start();
    }

    /**
     * Works like playSound, except that each completion releases the player and calls this method
     * again with the same arguments. Looping continues until stopMusic, or another play call,
     * stops the current player.
     */
    public static void playSoundLooped(final Context context,final int audio) {
        stopMusic();
        mediaPlayer = MediaPlayer.create(ApplicationHelper.getAppContext(), audio);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(EmojiUtil.lowFactorA, EmojiUtil.lowFactorB);
        try {
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }


        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
                mediaPlayer.release();
                // The field is cleared before the recursive call, so that call's stopMusic finds
                // null and leaves muted unchanged for the setMuted(muted) below.
                ApplicationHelper.mediaPlayer = null;

                // Loops by creating a fresh player on each completion. The setMuted call that
                // follows applies the fullFactor volume to that new player, or 0 while muted.
                playSoundLooped(context,audio);
                setMuted(muted);

            }
        });
        mediaPlayer.start();
    }

    /**
     * Enabling sets full 1.0 volume on both channels; disabling applies the fullFactor pair. This
     * affects only the current player, since each new player starts at lowFactor, and any
     * exception from setVolume is swallowed.
     */
    public static void setLoudSpeaker(boolean enable) {
        if (enable) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(1.0F, 1.0F);
                }
            } catch (Exception e) {

            }
        } else {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(EmojiUtil.fullFactorA, EmojiUtil.fullFactorB);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The flag is stored before the null check. A looping replay can then reapply it to its next
     * player even when no player exists now.
     */
    public static void setMuted(boolean enable) {
        muted = enable;
        if (enable) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0, 0);

                }
            } catch (Exception e) {

            }
        } else {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(EmojiUtil.fullFactorA, EmojiUtil.fullFactorB);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * muted is cleared only when a player exists. Stop, reset and release run in that order, and
     * any exception along the way is swallowed and leaves the remaining steps undone.
     */
    public static void stopMusic() {
        try {
            if (mediaPlayer != null) {
                muted = false;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        } catch (Exception e) {

        }
    }





    /*------------------------*/
    private void showInterstitialPreferAdMob() {
        // Facebook is used only when the AdMob interstitial is absent or not loaded.
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        }
    }





    /*------------------------*/
    /*    ADMOB
     *      @param key 1 banner ad
     *      @param key 2 interstitial ad
     */


    private void setUpAdMob(String bannerKey, String interstitialKey) {
        // The SDK is initialized before any ad object is created. The interstitial is set up in
        // every AdMob mode, while the banner depends on the flag below.
        MobileAds.initialize(this);

        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(interstitialKey);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Each request registers one test device, and that device is served test ads.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        final AdRequest adRequest = builder.build();
        // The request is final so that onAdClosed can reuse it for every reload.
        adMobInterstitial.loadAd(adRequest);
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                logMessage("Interstitial onAdFailedToLoad");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                logMessage("Interstitial Loaded");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloading after each close keeps an interstitial ready for the next
                // showInterstitial call.
                adMobInterstitial.loadAd(adRequest);

                logMessage("Interstitial onAdClosed");
            }
        });



        // Without this flag no AdMob banner is created, and attachAdMobBanner then returns without
        // adding anything.
        if (EmojiUtil.HashKeys.enabled) {

            adMobBanner = new com.google.android.gms.ads.AdView(this);
            adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adMobBanner.setAdUnitId(bannerKey);
            AdRequest.Builder builder1 = new AdRequest.Builder();
            builder1.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            final AdRequest adRequest1 = builder1.build();
            adMobBanner.loadAd(adRequest1);
            adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    logMessage("Failed to load Banner");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    logMessage("Banner Loaded");
                    if (bannerLayout != null)
                        showBanner(bannerLayout);
                }
            });



        }
    }


    /*----------------------------*/
    @SuppressWarnings("ConstantConditions")
    public void setUpAdMobWithFbFallback(final String bannerKey, final String interstitialKey
            , final String fbBannerKey, final String fbInterstitialKey) {
        // AdMob is tried first for both formats. A failed interstitial load sets up the Audience
        // Network interstitial, and a failed banner load sets up its banner, each independently of
        // the other.
        MobileAds.initialize(this);

        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(interstitialKey);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        final AdRequest adRequest = builder.build();
        adMobInterstitial.loadAd(adRequest);
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                logMessage("Failed to load Interstitial AdMob ");
                logMessage(">>>>> Call Switcher = switch to Facebook Interstitial Ad ");

                // A failure only adds the fallback; the AdMob interstitial stays in place, and
                // nothing here reloads it. showInterstitialPreferAdMob later picks whichever ad is
                // loaded.
                setUpFbInterstitial(fbInterstitialKey);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                logMessage("Interstitial AdMob Loaded");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adMobInterstitial.loadAd(adRequest);


                logAdEvent("Interstitial onAdClosed");

            }
        });


        if (EmojiUtil.HashKeys.enabled) {

            adMobBanner = new com.google.android.gms.ads.AdView(this);
            adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adMobBanner.setAdUnitId(bannerKey);
            AdRequest.Builder builder1 = new AdRequest.Builder();
            builder1.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            final AdRequest adRequest1 = builder1.build();
            adMobBanner.loadAd(adRequest1);
            adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failure sets the flag false before creating the fallback banner, and that
                    // banner's own load callback then calls showBanner, so attachFbBannerOrAdMob
                    // picks it.
                    admobBannerLoaded = false;
                    logMessage("Failed to load Banner AdMob ");
                    logMessage(">>>>> Call Switcher = switch to Facebook Banner Ad ");

                    setUpFbBanner(fbBannerKey);

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    logMessage("Banner AdMob Loaded");
                    admobBannerLoaded = true;
                    if (bannerLayout != null)
                        showBanner(bannerLayout);

                }
            });

        }

    }

    /*----------------------------*/
    public void showBanner(RelativeLayout container) {
        // Recorded so that a banner that loads later attaches itself here.
        bannerLayout = container;
        // A label that matches no mode leaves the container unchanged, though it is still
        // remembered above.
        if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(admobMode)) {
            attachAdMobBanner(container);
            logMessage(">>> Show Banner AdMob Only");
        } else if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(facebookMode)) {
            attachFbBanner(container);
            logMessage(">>> Show Banner Facebook Only");
        } else if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(switchMode)) {
            attachFbBannerOrAdMob(container);
            logMessage(">>> Show Banner Switcher Only");
        }
    }


    /*-----------------*/
    public void showInterstitial(Context context) {
        // The context argument is unused. The choice mirrors showBanner's three modes, and nothing
        // is shown when the chosen ad is missing or not loaded.
        if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(admobMode)) {
            showAdMobInterstitial();
            logMessage(">>> Show Interstitial AdMob Only");
        } else if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(facebookMode)) {
            showFbInterstitial();
            logMessage(">>> Show Interstitial Facebook Only");
        } else if (EmojiUtil.HashKeys.switchLabel.equalsIgnoreCase(switchMode)) {
            showInterstitialPreferAdMob();
            logMessage(">>> Show Interstitial Switcher Only");
        }
    }
}
