/*
 * Tests the Splash screen end to end. It checks the subtitle text, then waits until the splash
 * starts MainActivity and finishes itself. The wait advances both real time and the main looper's
 * clock, because the test also requires at least 3500 ms of wall time to pass. Finally it opens
 * the started intent to check that it yields a MainActivity.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallazo.marzoki.calling.ladybug.Host;
import com.zallazo.marzoki.calling.ladybug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void showsSplashThenOpensMainAfterItsTimerAndFinishes() throws Exception {
        Application app = Host.device(true);
        long start = System.currentTimeMillis();
        Activity splash = Host.open(new Intent(app, Splash.class));
        // Takes the root of the inflated layout, the first child of the content frame.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The subtitle is expected as the third child of that root.
        assertEquals(app.getString(R.string.subTitle_splash), ((TextView) root.getChildAt(2)).getText().toString());

        Intent next = null;
        // Polls in 50 ms steps, both sleeping and idling the looper, for at most 150 rounds, which
        // is about 7.5 seconds.
        for (int i = 0; next == null && i < 150; i++) {
            Thread.sleep(50);
            Host.idle(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // The splash must not move on before 3500 ms of wall time have passed since it was opened.
        assertTrue(System.currentTimeMillis() - start >= 3500);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(Host.open(next) instanceof MainActivity);
    }
}
