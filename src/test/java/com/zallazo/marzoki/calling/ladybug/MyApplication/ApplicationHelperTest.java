/*
 * Tests ApplicationHelper's single static MediaPlayer, driven by playSound, playSoundLooped,
 * setMuted, setLoudSpeaker and stopMusic, and its choice of banner by the static switchLabel and
 * admobBannerLoaded. The private player field is read by reflection. tearDown stops and clears it
 * and restores the static values, so no test sees another's state. Host.device makes every sound
 * last 1000 ms, so idling 1100 ms carries a sound past its end.
 */
package com.zallazo.marzoki.calling.ladybug.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.RelativeLayout;

import app.chat.EmojiUtil;

import com.facebook.ads.AdView;
import com.zallazo.marzoki.calling.ladybug.Host;
import com.zallazo.marzoki.calling.ladybug.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ApplicationHelperTest {
    private ApplicationHelper app;
    /**
     * Keeps the label as it was before the test, so tearDown can put it back.
     */
    private final String label = EmojiUtil.HashKeys.switchLabel;

    /** The shared player, ApplicationHelper.mediaPlayer. */
    public static MediaPlayer player() throws Exception {
        // The field is static, so it is read without an instance.
        return (MediaPlayer) field().get(null);
    }

    /** Stops and forgets the shared player, so no test sees another's. */
    public static void dropPlayer() throws Exception {
        ApplicationHelper.stopMusic();
        // stopMusic alone leaves the stopped player in the field, so the field is cleared as well.
        field().set(null, null);
    }

    private static Field field() throws Exception {
        // Looked up by name, so renaming the field breaks these helpers.
        Field f = ApplicationHelper.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return f;
    }

    @Before
    public void setUp() {
        app = (ApplicationHelper) Host.device(false);
    }

    @After
    public void tearDown() throws Exception {
        dropPlayer();
        EmojiUtil.HashKeys.switchLabel = label;
        ApplicationHelper.admobBannerLoaded = false;
    }

    @Test
    public void soundStartsLowAndIsReleasedWhenDone() throws Exception {
        // A single sound starts at the low volume factors. When its 1000 ms are over, it is
        // released (END) and the shared field is cleared to null.
        ApplicationHelper.playSound(app, R.raw.ring_msg_send);
        MediaPlayer p = player();
        assertEquals(State.STARTED, shadowOf(p).getState());
        assertEquals(EmojiUtil.lowFactorA, shadowOf(p).getLeftVolume(), 0f);
        assertEquals(EmojiUtil.lowFactorB, shadowOf(p).getRightVolume(), 0f);
        Host.idle(1100);
        assertEquals(State.END, shadowOf(p).getState());
        assertNull(player());
        // With no player left the volume and stop calls do nothing.
        ApplicationHelper.setMuted(true);
        ApplicationHelper.setLoudSpeaker(true);
        ApplicationHelper.stopMusic();
    }

    @Test
    public void loopedSoundComesBackAtFullVolumeUntilStopped() throws Exception {
        // A looped sound starts low. When it completes, it is replaced by a new player at the full
        // volume factors.
        ApplicationHelper.playSoundLooped(app, R.raw.ring_call);
        MediaPlayer first = player();
        assertEquals(EmojiUtil.lowFactorA, shadowOf(first).getLeftVolume(), 0f);
        Host.idle(1100);
        MediaPlayer second = player();
        assertNotSame(first, second);
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(State.STARTED, shadowOf(second).getState());
        assertEquals(EmojiUtil.fullFactorA, shadowOf(second).getLeftVolume(), 0f);
        assertEquals(EmojiUtil.fullFactorB, shadowOf(second).getRightVolume(), 0f);
        ApplicationHelper.stopMusic();
        assertEquals(State.END, shadowOf(second).getState());
        // After stopMusic, no further player is created even 2000 ms later, and the field keeps
        // the stopped one.
        Host.idle(2000);
        assertSame(second, player());
    }

    @Test
    public void aNewSoundStopsTheOldOneAndStaysTheSharedPlayer() throws Exception {
        ApplicationHelper.playSound(app, R.raw.ring_msg_send);
        MediaPlayer first = player();
        Host.idle(500);
        // A second sound 500 ms in releases the first.
        ApplicationHelper.playSound(app, R.raw.ring_msg_reveiver);
        MediaPlayer second = player();
        assertEquals(State.END, shadowOf(first).getState());
        // After 700 ms more, the second has played only 700 of its 1000 ms, so it is still the
        // shared player.
        Host.idle(700);
        assertSame(second, player());
        ApplicationHelper.setMuted(true);
        assertEquals(0f, shadowOf(second).getLeftVolume(), 0f);
    }

    @Test
    public void mutedLoopStaysMutedUntilStopped() throws Exception {
        ApplicationHelper.playSoundLooped(app, R.raw.ring_call);
        // Muting carries over to the replacement player of the loop. Stopping and starting a new
        // loop brings it back at full volume, so stopMusic ends the mute.
        ApplicationHelper.setMuted(true);
        Host.idle(1100);
        assertEquals(0f, shadowOf(player()).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player()).getRightVolume(), 0f);
        ApplicationHelper.stopMusic();
        ApplicationHelper.playSoundLooped(app, R.raw.ring_call);
        Host.idle(1100);
        assertEquals(EmojiUtil.fullFactorA, shadowOf(player()).getLeftVolume(), 0f);
    }

    @Test
    public void adMobNoFillSwitchesToTheFacebookBanner() {
        RelativeLayout first = new RelativeLayout(app);
        View old = new View(app);
        first.addView(old);
        // Sets up the ad networks. Until the looper runs, AdMob has not answered, so showBanner
        // leaves the container's old view in place.
        app.setUpAdMobWithFbFallback("banner", "interstitial", "fbBanner", "fbInterstitial");
        app.showBanner(first);
        // Until AdMob has answered there is no Facebook banner to show.
        assertSame(old, first.getChildAt(0));
        // After idling, AdMob reports no fill and the Facebook banner becomes the container's only
        // child.
        Host.idle(100);
        app.showBanner(first);
        assertEquals(1, first.getChildCount());
        assertTrue(first.getChildAt(0) instanceof AdView);
        // The banner moves to a new container.
        RelativeLayout second = new RelativeLayout(app);
        // The same banner view moves, so the first container is emptied.
        app.showBanner(second);
        assertTrue(second.getChildAt(0) instanceof AdView);
        assertEquals(0, first.getChildCount());
        app.showInterstitial(app);
    }

    @Test
    public void showBannerFollowsTheMode() {
        app.setUpAdMobWithFbFallback("banner", "interstitial", "fbBanner", "fbInterstitial");
        Host.idle(100);
        RelativeLayout box = new RelativeLayout(app);
        // Mode by label: "AdMob" shows the Google AdView, "facebook" shows the Facebook AdView,
        // and "switch" with admobBannerLoaded true shows the Google one. With "none", the box is
        // left as it was, still holding the one Google AdView.
        EmojiUtil.HashKeys.switchLabel = "AdMob";
        app.showBanner(box);
        assertTrue(box.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        app.showInterstitial(app);
        EmojiUtil.HashKeys.switchLabel = "facebook";
        app.showBanner(box);
        assertTrue(box.getChildAt(0) instanceof AdView);
        app.showInterstitial(app);
        EmojiUtil.HashKeys.switchLabel = "switch";
        ApplicationHelper.admobBannerLoaded = true;
        app.showBanner(box);
        assertTrue(box.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        EmojiUtil.HashKeys.switchLabel = "none";
        app.showBanner(box);
        assertEquals(1, box.getChildCount());
        assertTrue(box.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void encodedKeysLeaveEveryModeWithoutAds() {
        // setUpAdMobWithFbFallback is never called here, so in every mode showBanner adds nothing
        // and showInterstitial must not throw.
        Host.idle(100);
        for (String mode : new String[] {"admob", "facebook", "switch"}) {
            EmojiUtil.HashKeys.switchLabel = mode;
            RelativeLayout box = new RelativeLayout(app);
            app.showBanner(box);
            assertEquals(mode, 0, box.getChildCount());
            app.showInterstitial(app);
        }
    }
}
