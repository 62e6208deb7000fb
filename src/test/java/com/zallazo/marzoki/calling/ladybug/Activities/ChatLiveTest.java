/*
 * Robolectric tests of the live screen ChatLive: the camera preview, the timed script of messages,
 * the visitor counter, the reaction buttons and the cancelling of pending work on back and
 * destroy. Each test calls open, which starts the screen and records t0, then drives the looper
 * clock with at to times relative to t0. Every opened activity is kept in opened so tearDown can
 * take its window away, and the display frame settings from setUp are undone there, because
 * ShadowChoreographer's settings are static and would carry into later tests.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.Helper.LiveAnimation;
import com.zallazo.marzoki.calling.ladybug.Host;
import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelperTest;
import com.zallazo.marzoki.calling.ladybug.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatLiveTest {

    private Application app;
    private ChatLive live;
    private ActivityController<ChatLive> screen;
    private ViewGroup rows;
    private TextView counter;
    private long t0;

    private final List<Activity> opened = new ArrayList<>();
    private Duration frameDelay;

    @Before
    public void setUp() {
        // LiveAnimation's floating icons animate without end, even while GONE. Robolectric draws
        // frames at once by default, so the looper would never be idle: let the display deliver
        // them as delayed frames instead.
        frameDelay = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(20));
        app = Host.device(true);
    }

    private void open() throws Exception {
        screen = Robolectric.buildActivity(ChatLive.class, new Intent(app, ChatLive.class)).setup();
        live = screen.get();
        opened.add(live);
        // Taken after setup so the time spent creating the screen does not count toward the
        // script's delays.
        t0 = SystemClock.uptimeMillis();
        rows = live.findViewById(R.id.msgLinear);
        counter = live.findViewById(R.id.counterK);
    }

    @After
    public void tearDown() {
        // The windows go away, which stops the endless animation before Robolectric resets.
        for (Activity a : opened) {
            a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView());
        }
        ShadowChoreographer.setPaused(false);
        ShadowChoreographer.setFrameDelay(frameDelay);
        ApplicationHelper.stopMusic();
    }

    /** Runs the looper's clock to ms after the screen opened. */
    private void at(long ms) {
        // Math.max keeps a time already passed from idling backward. Example: t0 = 1000, now 1500,
        // at(2300) idles 1800 ms.
        Host.idle(Math.max(0, t0 + ms - SystemClock.uptimeMillis()));
    }

    private String text(int row, int child) {
        // Each message is a row ViewGroup; the tests read a sender name as child 1 and a message
        // text as child 0.
        return ((TextView) ((ViewGroup) rows.getChildAt(row)).getChildAt(child)).getText().toString();
    }

    private static int res(Object drawable) {
        // Drawables are compared by the resource they were created from, since two loads of one
        // resource are different objects.
        return shadowOf((Drawable) drawable).getCreatedFromResId();
    }

    /** The system creates the preview surface and reports its size. */
    private SurfaceHolder showSurface() {
        SurfaceView surface = live.findViewById(R.id.surfaceLive);
        SurfaceHolder holder = surface.getHolder();
        // Every callback registered on the fake holder is told the surface was created and then
        // given a 720 by 1280 size, in that order.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(holder);
            cb.surfaceChanged(holder, 0, 720, 1280);
        }
        return holder;
    }

    @Test
    public void previewScriptCounterAndChronometerRun() throws Exception {
        open();
        // Robolectric leaves the window's visibility GONE; the system reports it shown.
        live.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        SurfaceHolder holder = showSurface();
        ShadowCamera camera = shadowOf(live.camera);
        assertTrue(camera.isPreviewing());
        assertSame(holder, camera.getPreviewDisplay());
        assertEquals(90, camera.getDisplayOrientation());

        // Each step is checked 300 ms before and after its time, because drawn frames push the
        // clock a little past it. The first message lands at 2 s as two rows: a name row, then a
        // row with the text.
        at(1700);
        assertEquals(0, rows.getChildCount());
        at(2300);
        assertEquals(2, rows.getChildCount());
        assertEquals(app.getString(R.string.hero_name1), text(0, 1));
        assertEquals("hi ", text(1, 0));

        // By 23.7 s four messages (eight rows) have arrived; at 24 s the fifth, from the fifth
        // name, carries the first GreetingMessages line, and the next one arrives at 30 s.
        at(23700);
        assertEquals(8, rows.getChildCount());
        at(24300);
        assertEquals(app.getString(R.string.hero_name5), text(8, 1));
        assertEquals(EmojiUtil.GreetingMessages.liveChatIntro, text(9, 0));
        at(29700);
        assertEquals(10, rows.getChildCount());
        at(30300);
        assertEquals(EmojiUtil.GreetingMessages.greetingHello, text(11, 0));

        at(65300);
        String clock = ((TextView) live.findViewById(R.id.chronometer)).getText().toString();
        // The regex allows 01:04 or 01:05 because the chronometer started during setup, slightly
        // before t0, and the clock can run a few ms past 65.3 s.
        assertTrue(clock, clock.matches("01:0[45]"));
    }

    @Test
    public void counterUpdatesEveryThreeSecondsAndStopsAfter150() throws Exception {
        open();
        int updates = 0;
        // Samples the counter half a second into each second for 500 s and resets it to '-' after
        // each read, so a value counts once however long it stays.
        for (int s = 0; s <= 500; s++) {
            at(s * 1000L + 500);
            String shown = counter.getText().toString();
            if (!shown.equals("-")) {
                assertTrue(shown, shown.matches("\\d+") && Integer.parseInt(shown) < 130);
                updates++;
                counter.setText("-");
            }
            // By 5.5 s exactly two values have appeared.
            if (s == 5) {
                assertEquals(2, updates);
            }
        }
        // Exactly 150 values in 500 s: with one every three seconds, the updates end before the
        // loop does.
        assertEquals(150, updates);
    }

    @Test
    public void reactionShowsAnimationWithItsIconAndAnyNextTapHidesIt() throws Exception {
        open();
        int[] buttons = {R.id.love_live, R.id.laugh_live, R.id.like_live};
        int[] icons = {R.drawable.love, R.drawable.laugh, R.drawable.like};
        // Row i holds the images the three buttons must show after button i is tapped: the tapped
        // one its on image, the others their off images.
        int[][] images = {{R.drawable.live_love, R.drawable.live_laugh_off, R.drawable.live_like_off},
                {R.drawable.live_love_off, R.drawable.live_laugh, R.drawable.live_like_off},
                {R.drawable.live_love_off, R.drawable.live_laugh_off, R.drawable.live_like}};
        LiveAnimation heart = live.findViewById(R.id.live_animation);
        // icon is private in LiveAnimation, so it is read through reflection.
        Field icon = LiveAnimation.class.getDeclaredField("icon");
        icon.setAccessible(true);
        assertEquals(View.GONE, heart.getVisibility());
        for (int i = 0; i < 3; i++) {
            live.findViewById(buttons[i]).performClick();
            assertEquals(View.VISIBLE, heart.getVisibility());
            assertEquals(icons[i], res(icon.get(heart)));
            for (int j = 0; j < 3; j++) {
                assertEquals(images[i][j], res(((ImageView) live.findViewById(buttons[j])).getDrawable()));
            }
            // One flag for the three: the next tap on any of them hides the animation.
            live.findViewById(buttons[(i + 1) % 3]).performClick();
            assertEquals(View.GONE, heart.getVisibility());
        }
    }

    @Test
    public void backDropsEveryPendingMessageAndStopsSound() throws Exception {
        open();
        at(2300);
        assertEquals(2, rows.getChildCount());
        // Back must finish the screen, release the shared player and cancel both the script and
        // the counter.
        live.onBackPressed();
        assertTrue(live.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ApplicationHelperTest.player()).getState());
        // Resetting to '-' shows whether any counter update still runs after back; 200 s covers
        // the whole script.
        counter.setText("-");
        at(200000);
        assertEquals(2, rows.getChildCount());
        assertEquals("-", counter.getText().toString());
    }

    @Test
    public void destroyDropsEveryPendingMessage() throws Exception {
        open();
        at(2300);
        // Destroy alone, without back, must cancel the same pending work.
        screen.pause().stop().destroy();
        // The destroyed activity leaves opened, so tearDown does not try to remove its window.
        opened.remove(live);
        counter.setText("-");
        at(200000);
        assertEquals(2, rows.getChildCount());
        assertEquals("-", counter.getText().toString());
    }

    @Test
    public void pauseReleasesTheCameraAndResumeStartsThePreviewAgain() throws Exception {
        open();
        SurfaceHolder holder = showSurface();
        // Kept to check that pause released this instance; a released camera cannot preview again,
        // so the one checked after resume is a new instance.
        Camera first = live.camera;
        screen.pause();
        assertTrue(shadowOf(first).isReleased());
        screen.resume();
        ShadowCamera camera = shadowOf(live.camera);
        assertTrue(camera.isPreviewing());
        // Resume reuses the existing surface holder; no new surface callbacks are sent.
        assertSame(holder, camera.getPreviewDisplay());
    }

    @Test
    public void onlyAFrontCameraIsOpened() throws Exception {
        // Only a back-facing camera is registered, so the screen must leave camera null instead of
        // opening it.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        open();
        assertNull(live.camera);
        showSurface(); // no preview, and no crash

    }
}
