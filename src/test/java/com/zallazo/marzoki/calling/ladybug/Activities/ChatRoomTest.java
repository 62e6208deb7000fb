/*
 * Robolectric tests of ChatRoom: the thirty send buttons and their timed replies, the picture
 * exchange, the store reply, the bottom icons and repeat, the call and video icons, back, and
 * taking a photo through a camera app. setUp opens a fresh screen for each test, and the looper
 * clock is driven by Host.idle, with timed checks going through at, 300 ms either side of each
 * step. FileProvider's static cache and ChatRoom.currentPhotoFileName are cleared after each test
 * so no test sees another's state.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.chat.EmojiUtil;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    /**
     * The five bottom icons, which show only when every send button is gone.
     */
    private static final int[] ICONS = {R.id.repeat, R.id.call2, R.id.video2, R.id.rate_us2, R.id.share_app2};

    private Application app;
    private ChatRoom chat;
    private ViewGroup rows;

    @Before
    public void setUp() throws Exception {
        // Cleared before as well as after, in case a test that ran earlier left roots cached.
        clearFileProviderCache();
        app = Host.device(true);
        chat = (ChatRoom) Host.open(new Intent(app, ChatRoom.class));
        rows = chat.findViewById(R.id.mLinearLayout);
    }

    /** FileProvider caches its roots statically; each test has other temporary folders. */
    private static void clearFileProviderCache() throws Exception {
        // sCache is a private static map inside FileProvider, reached by reflection.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        clearFileProviderCache();
        ApplicationHelper.stopMusic();
        // A static field, so a file name set by one test would leak into the next.
        ChatRoom.currentPhotoFileName = null;
    }

    /**
     * Runs the looper's clock until ms after start. Drawn frames push the clock a few ms past a
     * task's time, so the tests look 300 ms before and after each step.
     */
    private static void at(long start, long ms) {
        // Example: start 1000, now 3800, ms 3300 idles 500 ms; a time already passed idles 0.
        Host.idle(Math.max(0, start + ms - SystemClock.uptimeMillis()));
    }

    private Button send(int i) {
        // Looks the button up by resource name, send1 to send30, so the ids must keep that
        // pattern.
        return chat.findViewById(app.getResources().getIdentifier("send" + i, "id", app.getPackageName()));
    }

    private String typing() {
        return ((TextView) chat.findViewById(R.id.mTyping)).getText().toString();
    }

    /** Text of a child of the row at index (negative: from the end). */
    private String text(int row, int child) {
        // Example: with 6 rows, row -1 reads row 5.
        ViewGroup r = (ViewGroup) rows.getChildAt(row < 0 ? rows.getChildCount() + row : row);
        return ((TextView) r.getChildAt(child)).getText().toString();
    }

    private int visibleButtons() {
        int n = 0;
        for (int i = 1; i <= 30; i++) {
            n += send(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    private void assertIcons(int visibility) {
        for (int id : ICONS) {
            assertEquals(visibility, chat.findViewById(id).getVisibility());
        }
    }

    /** Loops Picasso's worker thread and the main looper until the image has its drawable. */
    private static void awaitPicture(ImageView image) throws InterruptedException {
        // Waits at most 100 rounds of 50 ms; the sleep lets the image loader's thread work and the
        // idle lets its result reach the main thread.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            Host.idle(50);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void tapPostsBubbleThenTypingThenReply() {
        // 20 visible buttons: the 30 minus the ten empty ones, 19 to 28.
        assertEquals(20, visibleButtons());
        assertEquals(EmojiUtil.CharacterMessages.helloElssa, send(1).getText().toString());
        assertEquals(EmojiUtil.CharacterMessages.conversationThanks, send(30).getText().toString());
        for (int i = 19; i <= 28; i++) {
            assertEquals(View.GONE, send(i).getVisibility());
        }

        // A tap adds the user's bubble at once as two rows, the text in the second, hides that
        // button and keeps the bottom icons hidden while other buttons remain.
        send(1).performClick();
        long t0 = SystemClock.uptimeMillis();
        assertEquals(2, rows.getChildCount());
        assertEquals(EmojiUtil.CharacterMessages.helloElssa, text(1, 0));
        assertFalse(text(1, 1).isEmpty());
        assertEquals(View.GONE, send(1).getVisibility());
        assertIcons(View.GONE);

        // Typing shows at 3 s and the reply at 6 s as two more rows, after which the status reads
        // online again.
        at(t0, 2700);
        assertNotEquals("Typing...", typing());
        at(t0, 3300);
        assertEquals("Typing...", typing());
        at(t0, 5700);
        assertEquals(2, rows.getChildCount());
        at(t0, 6300);
        assertEquals(4, rows.getChildCount());
        assertEquals(EmojiUtil.ReplyMessages.greetFriend, text(3, 0));
        assertEquals("online", typing());
    }

    @Test
    public void pictureExchangeShowsPictureAfterEightSecondsThenClosingLine() throws Exception {
        // Button 5 shows typing at once; its reply comes at 6 s, the picture rows at 12 s, the
        // picture stays hidden until 20 s, and the closing askOpinion line arrives at 24 s.
        send(5).performClick();
        long t0 = SystemClock.uptimeMillis();
        assertEquals("Typing...", typing());
        at(t0, 6300);
        assertEquals(EmojiUtil.ReplyMessages.ofCourse, text(-1, 0));
        at(t0, 11700);
        assertEquals(4, rows.getChildCount());
        at(t0, 12300);
        assertEquals(6, rows.getChildCount());
        ImageView picture = (ImageView) ((ViewGroup) rows.getChildAt(5)).getChildAt(0);
        awaitPicture(picture);
        at(t0, 19700);
        assertEquals(View.GONE, picture.getVisibility());
        at(t0, 20300);
        assertEquals(View.VISIBLE, picture.getVisibility());
        at(t0, 23700);
        assertEquals(6, rows.getChildCount());
        at(t0, 24300);
        assertEquals(EmojiUtil.CharacterMessages.askOpinion, text(-1, 0));
        assertEquals("online", typing());
    }

    @Test
    public void onlyButtonEighteensReplyOpensTheStore() {
        send(1).performClick();
        Host.idle(6000);
        // An ordinary reply bubble has no click listener.
        assertFalse(rows.getChildAt(rows.getChildCount() - 1).hasOnClickListeners());

        send(18).performClick();
        Host.idle(6000);
        // Button 18's reply is the store line with the package name appended, and tapping it opens
        // a VIEW intent for the market details of this package.
        assertEquals(EmojiUtil.ReplyMessages.rateAppReply + app.getPackageName(), text(-1, 0));
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent store = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
    }

    @Test
    public void bottomIconsOnlyWhenEveryButtonIsGoneAndRepeatBringsButtonsBack() {
        // Taps every visible button without letting time pass, checking that each bubble's text
        // lands as the last row and that the icons stay hidden until the last tap.
        for (int i = 1; i <= 30; i++) {
            Button b = send(i);
            if (b.getVisibility() != View.VISIBLE) {
                continue;
            }
            assertIcons(View.GONE);
            b.performClick();
            assertEquals(b.getText().toString(), text(-1, 0));
        }
        assertEquals(0, visibleButtons());
        assertIcons(View.VISIBLE);

        // Repeat shows the same 20 buttons again, keeps 19 hidden and hides the icons.
        chat.findViewById(R.id.repeat).performClick();
        assertEquals(20, visibleButtons());
        assertEquals(View.GONE, send(19).getVisibility());
        assertIcons(View.GONE);
        int count = rows.getChildCount();
        // No rows arrive in the next 30 s, so repeat also drops the replies still pending from the
        // taps.
        Host.idle(30000);
        assertEquals(count, rows.getChildCount());
    }

    @Test
    public void topCallAndVideoIconsOpenWaitingScreensAndClose() throws Exception {
        // The call icon starts WaitingCall and finishes the chat, and the started intent opens
        // without error; class names are compared as strings.
        chat.findViewById(R.id.mCall).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.zallazo.marzoki.calling.ladybug.Waiting.WaitingCall", next.getComponent().getClassName());
        assertTrue(chat.isFinishing());
        assertNotNull(Host.open(next));

        // A second ChatRoom is needed because the first is already finishing.
        ChatRoom other = (ChatRoom) Host.open(new Intent(app, ChatRoom.class));
        other.findViewById(R.id.mVideo).performClick();
        next = shadowOf(other).getNextStartedActivity();
        assertEquals("com.zallazo.marzoki.calling.ladybug.Waiting.WaintingVideo", next.getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    @Test
    public void backKeyAndBackIconDropPendingRepliesAndStopSound() throws Exception {
        // The back key and the back icon each run once, each on a new screen.
        for (boolean icon : new boolean[]{false, true}) {
            ChatRoom c = (ChatRoom) Host.open(new Intent(app, ChatRoom.class));
            ViewGroup r = c.findViewById(R.id.mLinearLayout);
            c.findViewById(R.id.send2).performClick();
            // Half a second in, the reply to button 2 is still pending.
            Host.idle(500);
            if (icon) {
                c.findViewById(R.id.mBack).performClick();
            } else {
                c.onBackPressed();
            }
            assertTrue(c.isFinishing());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(ApplicationHelperTest.player()).getState());
            // Ten seconds later the two bubble rows are still the only ones and typing never
            // shows.
            Host.idle(10000);
            assertEquals(2, r.getChildCount());
            assertNotEquals("Typing...", ((TextView) c.findViewById(R.id.mTyping)).getText().toString());
        }
    }

    private Intent openCamera() {
        chat.findViewById(R.id.camera_btn).performClick();
        // The camera is started for a result, so the test takes it from the started-for-result
        // list and answers it later with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        return started.intent;
    }

    @Test
    public void cameraPhotoIsShownAfterEightSecondsThenAnswered() throws Exception {
        // Registers a camera activity that answers ACTION_IMAGE_CAPTURE, so the capture intent
        // resolves.
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        File folder = new File(app.getExternalCacheDir(), "camera");
        folder.mkdirs();
        File old = new File(folder, "old.jpg");
        assertTrue(old.createNewFile());

        Intent capture = openCamera();
        // Opening the camera deletes the old file in the camera folder.
        assertFalse(old.exists());
        // A cancelled capture adds no rows.
        shadowOf(chat).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals(0, rows.getChildCount());

        capture = openCamera();
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo goes to a FileProvider Uri: the authority is the package name plus
        // '.provider', and the path is /camera/ plus the generated file name.
        assertEquals(app.getPackageName() + ".provider", out.getAuthority());
        assertEquals("/camera/" + ChatRoom.currentPhotoFileName, out.getPath());
        // The camera app writes the photo where the Uri points; the app's FileProvider serves it.
        File shot = new File(folder, ChatRoom.currentPhotoFileName);
        // A bundled image is copied to the file the Uri names, and the provider is created so the
        // Uri can be opened.
        try (InputStream in = app.getResources().openRawResource(R.drawable.hero1)) {
            Files.copy(in, shot.toPath());
        }
        Robolectric.buildContentProvider(FileProvider.class)
                .create(app.getPackageManager().resolveContentProvider(out.getAuthority(), 0));
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null);
        long t0 = SystemClock.uptimeMillis();
        // The photo arrives as two rows at once, its image loaded but GONE until 8 s, when typing
        // starts; the answer comes at 24 s.
        assertEquals(2, rows.getChildCount());
        ImageView photo = (ImageView) ((ViewGroup) rows.getChildAt(1)).getChildAt(0);
        awaitPicture(photo);
        assertEquals(View.GONE, photo.getVisibility());

        at(t0, 8300);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals("Typing...", typing());
        at(t0, 23700);
        assertEquals(2, rows.getChildCount());
        at(t0, 24300);
        assertEquals(4, rows.getChildCount());
        assertTrue(Arrays.asList(EmojiUtil.ReplyMessages.sampleReplies).contains(text(3, 0)));
        assertEquals("online", typing());
    }

    @Test
    public void twoPhotosInARowEachHideTheirOwnLoadingBar() {
        // Sets the file name directly and calls onActivityResult without a camera; the second
        // photo comes 1 s after the first.
        ChatRoom.currentPhotoFileName = "shot.jpg";
        chat.onActivityResult(0, Activity.RESULT_OK, null);
        Host.idle(1000);
        chat.onActivityResult(0, Activity.RESULT_OK, null);
        Host.idle(8500);
        // By 9.5 s both photos have passed their 8 s delay, so child 1 of each photo row, its
        // loading bar, must be gone; each photo has to hide the bar of its own row.
        for (int row : new int[] {1, 3}) {
            assertEquals(View.GONE, ((ViewGroup) rows.getChildAt(row)).getChildAt(1).getVisibility());
        }
    }

    @Test
    public void cameraWithoutCameraAppToastsAndStartsNothing() {
        // With no camera activity registered, the capture intent cannot resolve: the screen shows
        // a toast and starts nothing.
        chat.findViewById(R.id.camera_btn).performClick();
        assertEquals("Can't Open Camera", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivityForResult());
    }
}
