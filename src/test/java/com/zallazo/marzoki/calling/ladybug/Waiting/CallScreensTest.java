/*
 * Robolectric tests that drive the three call screens (IncomingCall, WaitingCall, WaintingVideo)
 * through intents carrying a caller index, then check the caller text shown and the state of the
 * MediaPlayer each screen plays. Caller names and numbers are compared with the entries at that
 * index in the items_name and items_numbers arrays. The player is always fetched again through
 * ApplicationHelperTest.player() after an action rather than kept, since a screen may swap in a
 * new one, for example when a ringtone loops or the answered call starts its own sound.
 */
package com.zallazo.marzoki.calling.ladybug.Waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.Host;
import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelperTest;
import com.zallazo.marzoki.calling.ladybug.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * Replaced before every test and used as the Context that every test intent is built from.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Host.device(true);
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, failed ones included.
        ApplicationHelperTest.dropPlayer();
    }

    /**
     * A null index leaves the extra out entirely, which is how the decline test checks the default
     * first caller; open(IncomingCall.class, 3) stores 3 under EmojiUtil.callingText.
     */
    private Activity open(Class<?> screen, Integer index) throws Exception {
        Intent intent = new Intent(app, screen);
        if (index != null) {
            // A boxed Integer selects the putExtra(String, Serializable) overload, not the int
            // one, yet getIntExtra still reads it back, as the answer test checks.
            intent.putExtra(EmojiUtil.callingText, index);
        }
        return Host.open(intent);
    }

    /**
     * The cast needs the id to name a TextView or a subclass such as a Button, or it throws
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Per the Android MediaPlayer lifecycle, END means release() has been called on the player.
     */
    private static State state(MediaPlayer p) {
        return shadowOf(p).getState();
    }

    @Test
    public void incomingCallRingsAndAnswerOpensTheCallWithTheSameCaller() throws Exception {
        // Index 3 must fall inside both the items_name and the items_numbers arrays.
        Activity ringing = open(IncomingCall.class, 3);
        String[] names = ringing.getResources().getStringArray(R.array.items_name);
        assertEquals(names[3], text(ringing, R.id.caller_name));
        assertEquals(ringing.getResources().getStringArray(R.array.items_numbers)[3], text(ringing, R.id.caller_number));
        MediaPlayer ring = ApplicationHelperTest.player();
        assertEquals(State.STARTED, state(ring));
        Host.idle(1100);
        // Looped: a finished ringtone is replaced by a fresh one that goes on ringing.
        MediaPlayer again = ApplicationHelperTest.player();
        // Compares identity, so an equal but distinct player passes.
        assertNotSame(ring, again);
        assertEquals(State.STARTED, state(again));

        ringing.findViewById(R.id.answer_call).performClick();
        // Answering releases the looping ringtone before the call screen starts.
        assertEquals(State.END, state(again));
        assertTrue(ringing.isFinishing());
        // Robolectric records the intent without launching it, so Host.open starts the call screen
        // by hand.
        Intent next = shadowOf(ringing).getNextStartedActivity();
        assertEquals(WaitingCall.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing index fail here.
        assertEquals(3, next.getIntExtra(EmojiUtil.callingText, -1));
        Activity call = Host.open(next);
        assertEquals(names[3], text(call, R.id.caller_name));
        // The call screen starts a new player of its own.
        assertEquals(State.STARTED, state(ApplicationHelperTest.player()));
    }

    @Test
    public void declineWithoutIndexShowsFirstCallerAndStopsTheRing() throws Exception {
        Activity ringing = open(IncomingCall.class, null);
        assertEquals(ringing.getResources().getStringArray(R.array.items_name)[0], text(ringing, R.id.caller_name));
        ringing.findViewById(R.id.decline_call).performClick();
        assertEquals(State.END, state(ApplicationHelperTest.player()));
        assertTrue(ringing.isFinishing());
        // Null means declining started no other screen.
        assertNull(shadowOf(ringing).getNextStartedActivity());
    }

    @Test
    public void voiceCallTogglesMuteAndSpeakerAndEndStops() throws Exception {
        Activity call = open(WaitingCall.class, 1);
        assertEquals(call.getResources().getStringArray(R.array.items_numbers)[1], text(call, R.id.caller_number));
        MediaPlayer p = ApplicationHelperTest.player();

        call.findViewById(R.id.mute_call).performClick();
        assertEquals(call.getString(R.string.mute_on), text(call, R.id.mute_call));
        // Left volume across the toggles: mute gives 0, unmute gives EmojiUtil.fullFactorA,
        // speaker on gives 1, speaker off gives fullFactorA again; only the left channel is
        // checked, with an exact match.
        assertEquals(0f, shadowOf(p).getLeftVolume(), 0f);
        call.findViewById(R.id.mute_call).performClick();
        assertEquals(call.getString(R.string.mute_off), text(call, R.id.mute_call));
        assertEquals(EmojiUtil.fullFactorA, shadowOf(p).getLeftVolume(), 0f);
        call.findViewById(R.id.speaker_call).performClick();
        assertEquals(call.getString(R.string.speaker_on), text(call, R.id.speaker_call));
        assertEquals(1f, shadowOf(p).getLeftVolume(), 0f);
        call.findViewById(R.id.speaker_call).performClick();
        assertEquals(call.getString(R.string.speaker_off), text(call, R.id.speaker_call));
        assertEquals(EmojiUtil.fullFactorA, shadowOf(p).getLeftVolume(), 0f);

        // The window manager's part: the call's window is on screen, so its chronometer ticks.
        call.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        Host.idle(3000);
        // Only checks that time moved past the start, not the exact reading.
        assertNotEquals("00:00", text(call, R.id.chronometer));
        call.findViewById(R.id.end_call).performClick();
        assertEquals(State.END, state(ApplicationHelperTest.player()));
        assertTrue(call.isFinishing());
    }

    @Test
    public void videoCallShowsCallerAndEndStops() throws Exception {
        Activity video = open(WaintingVideo.class, 5);
        assertEquals(video.getResources().getStringArray(R.array.items_name)[5], text(video, R.id.caller_name));
        // Checks only that an image is set, not which one.
        assertNotNull(((ImageView) video.findViewById(R.id.caller_image)).getDrawable());
        video.findViewById(R.id.end_call).performClick();
        assertEquals(State.END, state(ApplicationHelperTest.player()));
        assertTrue(video.isFinishing());
    }

    @Test
    public void backStopsTheSoundOnEveryCallScreen() throws Exception {
        // Each screen is opened with caller 2; the class name is the assert message, so a failure
        // names the screen.
        for (Class<?> screen : new Class<?>[] {IncomingCall.class, WaitingCall.class, WaintingVideo.class}) {
            Activity a = open(screen, 2);
            // Called directly, without dispatching a key event.
            a.onBackPressed();
            assertEquals(screen.getName(), State.END, state(ApplicationHelperTest.player()));
            assertTrue(a.isFinishing());
        }
    }
}
