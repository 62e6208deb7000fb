/*
 * Robolectric tests for ContactList. Each test opens the activity through Host and forces a layout
 * of its RecyclerView so that every row is bound. The tests then check the rows against the string
 * arrays, the call button's intent to WaitingCall, the static tap counter, wrap-around of arrays
 * of unequal length, and the banner and back button. ContactList.clickCount is static and outlives
 * each activity, so its value is saved per test instance and put back after every test.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.EmojiUtil;

import com.facebook.ads.AdView;
import com.zallazo.marzoki.calling.ladybug.Host;
import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaitingCall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactListTest {
    private ApplicationHelper app;
    /**
     * JUnit builds a new instance for each test, so this captures the counter as it stood before
     * the test; tearDown restores it.
     */
    private final int clicks = ContactList.clickCount;

    @Before
    public void setUp() {
        // Camera and storage permissions stay ungranted on this device.
        app = (ApplicationHelper) Host.device(false);
    }

    @After
    public void tearDown() {
        ContactList.clickCount = clicks;
    }

    private ContactList open() throws Exception {
        // Opening alone is not enough, because the rows must also be laid out before row() can
        // find them.
        return lay((ContactList) Host.open(new Intent(app, ContactList.class)));
    }

    private static ContactList lay(ContactList list) {
        RecyclerView rv = list.recyclerView;
        // Measures exactly 1000 by 20000 pixels so that the RecyclerView has room to bind every
        // row at once. With a short height, only the visible rows get view holders, and row()
        // would return null for the rest.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return list;
    }

    private static ContactList.HeroViewHolder row(ContactList list, int i) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        return (ContactList.HeroViewHolder) list.recyclerView.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void rowsShowContactsAndCallOpensTheCallWithTheRow() throws Exception {
        ContactList list = open();
        Resources res = app.getResources();
        String[] names = res.getStringArray(R.array.items_name);
        // One child per name shows that the tall layout really bound every row.
        assertEquals(names.length, list.recyclerView.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], row(list, i).heroName.getText().toString());
            assertEquals(res.getStringArray(R.array.items_numbers)[i], row(list, i).heroNumber.getText().toString());
            assertNotNull(row(list, i).heroImage.getDrawable());
        }

        // Tapping row 4's call control must finish the list and start WaitingCall, with the row
        // index as the extra under EmojiUtil.callingText.
        row(list, 4).itemView.findViewById(R.id.call_contact).performClick();
        assertTrue(list.isFinishing());
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(WaitingCall.class.getName(), call.getComponent().getClassName());
        assertEquals(4, call.getIntExtra(EmojiUtil.callingText, -1));
        // Opening the started intent shows the call screen the name at that same index.
        assertEquals(names[4], ((TextView) Host.open(call).findViewById(R.id.caller_name)).getText().toString());
        // Stops the sound the opened call screen may have started on the shared static player, so
        // that it does not carry into other tests.
        ApplicationHelper.stopMusic();
    }

    @Test
    public void everyThirdCallTapShowsTheAdAndResetsTheCount() throws Exception {
        ContactList.clickCount = 0;
        // The counter must read 1, 2, 0, 1 after four taps, opening a fresh list each time. The
        // third tap brings it back to 0, and the static count survives across activity instances.
        for (int expected : new int[] {1, 2, 0, 1}) {
            row(open(), 0).callButton.performClick();
            assertEquals(expected, ContactList.clickCount);
        }
    }

    @Test
    public void shorterArraysWrapAround() throws Exception {
        ContactList list = open();
        // Keeps the numbers from the adapter's original data, so row 9 can be compared against
        // them.
        String[] numbers = list.adapter.numbers;
        // Ten names are more than the other arrays hold. The assertions expect index 9 to wrap to
        // index 1 of the numbers and icons, which is 9 mod 8 for arrays of eight entries.
        list.adapter.names = new String[] {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j"};
        list.adapter.notifyDataSetChanged();
        // Lays the list out again so that the new rows 8 and 9 get bound.
        lay(list);
        assertEquals("j", row(list, 9).heroName.getText().toString());
        assertEquals(numbers[1], row(list, 9).heroNumber.getText().toString());
        assertEquals(list.icons[1], row(list, 9).heroImage.getDrawable());
    }

    @Test
    public void resumeShowsTheBannerAndBackCloses() throws Exception {
        // With these IDs, AdMob answers without a fill after the looper runs, so idling 100 ms
        // lets the Facebook fallback be chosen before the screen resumes.
        app.setUpAdMobWithFbFallback("banner", "interstitial", "fbBanner", "fbInterstitial");
        Host.idle(100);
        ContactList list = open();
        ViewGroup ad = (ViewGroup) list.findViewById(R.id.adView);
        // On resume, the adView container must hold exactly one child, the Facebook AdView.
        assertEquals(1, ad.getChildCount());
        assertTrue(ad.getChildAt(0) instanceof AdView);
        list.findViewById(R.id.back_to_home).performClick();
        assertTrue(list.isFinishing());
    }
}
