/*
 * Base of the call screens: a subclass calls showCaller in onCreate, which fills callIndex from
 * the intent and shows the name and picture; callerNumber then reads the number at that same
 * index, and endCall or back stop the app-wide sound and close the screen.
 */
package com.zallazo.marzoki.calling.ladybug.Waiting;

import android.content.res.TypedArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;

/**
 * What the three call screens share: the caller at the index of the EmojiUtil.callingText extra
 * (0 when there is none), taken from the same arrays and order as ContactList, and ending the call,
 * which stops its sound, by a button or by back.
 */
public abstract class CallScreen extends AppCompatActivity {
    public int callIndex;

    /**
     * The three arrays share one order, so an index past their length throws here.
     */
    public final void showCaller(ImageView callerImage, TextView callerName) {
        callIndex = getIntent().getIntExtra(EmojiUtil.callingText, 0);
        callerName.setText(getResources().getStringArray(R.array.items_name)[callIndex]);
        TypedArray images = getResources().obtainTypedArray(R.array.items_img);
        callerImage.setImageDrawable(images.getDrawable(callIndex));
        // Recycled only after the drawable is taken; the TypedArray must not be read afterwards.
        images.recycle();
    }

    public final String callerNumber() {
        return getResources().getStringArray(R.array.items_numbers)[callIndex];
    }

    public final void endCall() {
        ApplicationHelper.stopMusic();
        finish();
    }

    @Override
    public void onBackPressed() {
        ApplicationHelper.stopMusic();
        super.onBackPressed();
    }
}
