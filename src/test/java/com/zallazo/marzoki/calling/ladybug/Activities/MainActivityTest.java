/*
 * Robolectric tests for MainActivity. They cover the delay timer, the scheduled incoming call,
 * camera permission checks on the schedule and on each home tile, the permission results, the
 * external links with and without an app to handle them, and the consent dialog with the banner.
 * Each test makes a device through Host.device and opens the screen. It then idles the looper once
 * so that posted startup work, such as the consent dialog, runs. Started intents are read through
 * next(), which skips Dexter's permission screen. The static banner flag is reset after every
 * test.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.EmojiUtil;
import com.zallazo.marzoki.calling.ladybug.Host;
import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;
import com.zallazo.marzoki.calling.ladybug.Waiting.IncomingCall;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaintingVideo;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaitingCall;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The toast text the screen shows when no activity resolves a link.
     */
    private static final String NO_APP = "There is no app available for this task";
    private Application app;

    @After
    public void tearDown() {
        // The flag is static in ApplicationHelper, so a test that sets it would otherwise leak the
        // value into the next test.
        ApplicationHelper.admobBannerLoaded = false;
    }

    private MainActivity open(boolean camera) throws Exception {
        // The camera argument decides whether the camera and storage permissions are granted.
        app = Host.device(camera);
        MainActivity main = (MainActivity) Host.open(new Intent(app, MainActivity.class));
        // Runs tasks posted during startup, such as showing the consent dialog, without advancing
        // the clock.
        Host.idle(0);
        return main;
    }

    /** The next started intent, skipping Dexter's own screen. */
    private static Intent next(MainActivity main) {
        Intent i = shadowOf(main).getNextStartedActivity();
        // Joins the component and action into one string, where a missing part prints as "null".
        // Any intent naming Dexter or a REQUEST_PERMISSIONS action is skipped. The result is the
        // first other intent, or null when none is left.
        while (i != null && (i.getComponent() + i.getAction()).matches(".*(dexter|REQUEST_PERMISSIONS).*")) {
            i = shadowOf(main).getNextStartedActivity();
        }
        return i;
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
    }

    private static String shown(MainActivity main) {
        return ((TextView) main.findViewById(R.id.timerShow)).getText().toString();
    }

    /**
     * Registers a handler activity for the intent, so that the package manager reports an app for
     * it. Without this, the screen toasts NO_APP instead of starting anything.
     */
    private void resolve(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void delayStepsShowMinutesAndSecondsAndMinusStopsAtZero() throws Exception {
        MainActivity main = open(true);
        // The delay starts at 10 seconds, and each tap moves it by one second. 10 + 65 = 75 s
        // shows as 01:15. Eighty taps down stop at 00:00 rather than going negative, and one tap
        // up gives 00:01.
        assertEquals("00:10", shown(main));
        for (int i = 0; i < 65; i++) {
            click(main, R.id.add_time);
        }
        assertEquals("01:15", shown(main));
        for (int i = 0; i < 80; i++) {
            click(main, R.id.sub_time);
        }
        assertEquals("00:00", shown(main));
        click(main, R.id.add_time);
        assertEquals("00:01", shown(main));
    }

    @Test
    public void scheduledCallGoesHomeCountsDownThenRingsWithIndex() throws Exception {
        MainActivity main = open(true);
        // Scheduling toasts, sends the user to the home screen, and locks the delay controls while
        // the countdown runs.
        click(main, R.id.apply_sheld);
        assertEquals(app.getString(R.string.schedule), ShadowToast.getTextOfLatestToast());
        Intent home = next(main);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.findViewById(R.id.add_time).isEnabled());

        // After 5 of the 10 seconds, the display reads 00:05 and no call has started yet.
        Host.idle(5000);
        assertEquals("00:05", shown(main));
        assertNull(next(main));

        // Six more seconds, 11 in all, pass the deadline. IncomingCall then starts with a random
        // contact index from 0 to 7, and the controls are enabled again.
        Host.idle(6000);
        Intent call = next(main);
        assertEquals(IncomingCall.class.getName(), call.getComponent().getClassName());
        int index = call.getIntExtra(EmojiUtil.callingText, -1);
        assertTrue(index >= 0 && index <= 7);
        assertTrue(main.findViewById(R.id.add_time).isEnabled());
        assertTrue(main.findViewById(R.id.apply_sheld).isEnabled());

        // The next countdown starts again from the chosen delay.
        click(main, R.id.apply_sheld);
        // Discards the home-screen intent of the new schedule.
        next(main);
        // The display is back at the chosen 10 seconds and is not left at 00:00.
        assertEquals("00:10", shown(main));
        Host.idle(5000);
        assertEquals("00:05", shown(main));
        assertNull(next(main));
    }

    @Test
    public void scheduledCallWithoutCameraRequestsItInsteadOfRinging() throws Exception {
        // Without the camera, the expired countdown starts no call. Instead it requests CAMERA
        // with request code 1.
        MainActivity main = open(false);
        click(main, R.id.apply_sheld);
        next(main);
        Host.idle(11000);
        assertNull(next(main));
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }

    @Test
    public void backCancelsTheScheduledCall() throws Exception {
        MainActivity main = open(true);
        click(main, R.id.apply_sheld);
        next(main);
        // Back during a countdown cancels it, so even 11 seconds later nothing starts.
        main.onBackPressed();
        Host.idle(11000);
        assertNull(next(main));
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        MainActivity main = open(true);
        // Parallel arrays: the tile at each index must open the screen at the same index.
        int[] ids = {R.id.start_call, R.id.start_messenger, R.id.start_video, R.id.start_contact, R.id.start_live};
        Class<?>[] screens = {WaitingCall.class, ChatRoom.class, WaintingVideo.class, ContactList.class, ChatLive.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        // With the camera granted, opening the screens must not ask for any permission.
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void withoutCameraEachTileRequestsItWithItsCodeAndOpensNothing() throws Exception {
        int[] ids = {R.id.start_call, R.id.start_messenger, R.id.start_video, R.id.start_contact, R.id.start_live};
        // The request codes per tile: call 1, messenger 2, and 3 for video, contact and live. A
        // fresh screen per tile makes getLastRequestedPermission reflect only that tile.
        int[] codes = {1, 2, 3, 3, 3};
        for (int i = 0; i < ids.length; i++) {
            MainActivity main = open(false);
            click(main, ids[i]);
            assertNull(next(main));
            PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertEquals(codes[i], request.requestCode);
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        }
    }

    @Test
    public void permissionResultToastsAndDenialClosesTheScreen() throws Exception {
        MainActivity main = open(false);
        String[] camera = {Manifest.permission.CAMERA};
        // A denied result, here for code 1, toasts and closes the screen.
        main.onRequestPermissionsResult(1, camera, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Opps..Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());

        main = open(false);
        // Grants the camera on the device too, so that its state matches the GRANTED result passed
        // in.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(3, camera, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void linksOpenPrivacyPageStoreAndShare() throws Exception {
        MainActivity main = open(true);
        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.privacy_link)));
        // With nothing to resolve the privacy link, the click only toasts. Once resolve()
        // registers a handler, the same click starts the link.
        click(main, R.id.privacy_policy);
        assertNull(next(main));
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        resolve(privacy);
        click(main, R.id.privacy_policy);
        assertEquals(privacy.getData(), next(main).getData());

        // The store link is started without resolve(), because activity checking is off unless a
        // test turns it on.
        click(main, R.id.rate_us);
        Intent rate = next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        // Sharing needs a handler for plain text. The shared text must carry the package name.
        resolve(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        click(main, R.id.share_app);
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() throws Exception {
        MainActivity main = open(true);
        // With activity checking on, a start that nothing resolves throws, so the screen falls
        // back to the web store page that resolve() made reachable.
        shadowOf(app).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        resolve(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        click(main, R.id.rate_us);
        assertEquals(web, next(main).getDataString());
    }

    @Test
    public void firstResumeAsksConsentAndAcceptStoresItAndShowsTheBanner() throws Exception {
        MainActivity main = open(true);
        ((ApplicationHelper) app).setUpAdMobWithFbFallback("b", "i", "fb", "fi");
        Host.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup banner = main.findViewById(R.id.adView);
        assertEquals(0, banner.getChildCount());

        // Accepting closes the dialog and fills the banner with one view.
        dialog.findViewById(R.id.accept_policy).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, banner.getChildCount());

        // A second screen opened after acceptance shows no new dialog, so the latest dialog is
        // still the old one. Its banner is filled at once.
        MainActivity later = (MainActivity) Host.open(new Intent(app, MainActivity.class));
        Host.idle(0);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, ((ViewGroup) later.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void consentAskedAgainOnResumeLeavesOneDialogThatAcceptCloses() throws Exception {
        app = Host.device(true);
        // Builds through the controller instead of Host.open, so that the test can pause and
        // resume the same activity.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(0);
        Dialog first = ShadowDialog.getLatestDialog();
        // Resuming asks again and shows a new dialog. Accepting in the second must close the first
        // as well, leaving no dialog on screen.
        screen.pause().resume();
        Host.idle(0);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        second.findViewById(R.id.accept_policy).performClick();
        assertFalse(first.isShowing());
        assertFalse(second.isShowing());
    }

    @Test
    public void consentTextOpensThePrivacyPageOrToasts() throws Exception {
        MainActivity main = open(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The consent text follows the same rule as the privacy tile: toast without a handler,
        // open the link with one.
        dialog.findViewById(R.id.consent).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("There is no app"));
        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.privacy_link)));
        resolve(privacy);
        dialog.findViewById(R.id.consent).performClick();
        assertEquals(privacy.getData(), next(main).getData());
    }
}
