/*
 * Shows the caller's picture and name, starts the call timer and loops the ring sound until end or
 * back.
 */
package com.zallazo.marzoki.calling.ladybug.Waiting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;

/**
 * Video call with the caller at the index of the EmojiUtil.callingText extra (0 when there is
 * none): the caller's picture fills the screen. End and back stop the sound and close.
 */
public class WaintingVideo extends CallScreen {
    public ImageView callerImage;
    public TextView callerName;
    public Chronometer chronometer;
    public Button endButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wainting_video);

        callerImage = (ImageView) findViewById(R.id.caller_image);
        callerName = (TextView) findViewById(R.id.caller_name);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        endButton = (Button) findViewById(R.id.end_call);

        showCaller(callerImage, callerName);

        // With no base set, the chronometer counts from when the view was created, so the timer
        // starts near 00:00.
        chronometer.start();
        // Same looped sound as the incoming screen; it keeps going for the whole call until
        // endCall or back stop it.
        ApplicationHelper.playSoundLooped(getApplicationContext(), R.raw.ring_call);

        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endCall();
            }
        });
    }
}
