/*
 * Shows the caller with name and number, starts the timer and loops the ring sound. Two flags
 * track mute and loudspeaker; each tap flips one, hands it to ApplicationHelper, which sets the
 * shared player's volume, and relabels the button. End or back stop the sound and close.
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
 * Voice call with the caller at the index of the EmojiUtil.callingText extra (0 when there is
 * none). Mute and speaker toggle the shared player's volume; end and back stop it and close.
 */
public class WaitingCall extends CallScreen {
    public ImageView callerImage;
    public TextView callerName, callerNumber;
    public Chronometer chronometer;
    public Button muteButton, speakerButton, endButton;
    /**
     * Both start false to match the player's start volume, the normal one; they live in this
     * instance, so a new screen starts from normal again.
     */
    public boolean muted = false;
    public boolean loudSpeaker = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_call);

        callerImage = (ImageView) findViewById(R.id.caller_image);
        callerName = (TextView) findViewById(R.id.caller_name);
        callerNumber = (TextView) findViewById(R.id.caller_number);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        muteButton = (Button) findViewById(R.id.mute_call);
        speakerButton = (Button) findViewById(R.id.speaker_call);
        endButton = (Button) findViewById(R.id.end_call);

        showCaller(callerImage, callerName);
        callerNumber.setText(callerNumber());

        chronometer.start();
        ApplicationHelper.playSoundLooped(getApplicationContext(), R.raw.ring_call);

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip first, then apply, so the volume and the label both read the new value.
                // Example: the first tap sets muted true, volume 0 and the mute_on label; a second
                // tap restores the normal 0.5 and mute_off.
                muted = !muted;
                ApplicationHelper.setMuted(muted);
                muteButton.setText(muted ? R.string.mute_on : R.string.mute_off);
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern: true sets the volume to 1.0, false back to 0.5.
                loudSpeaker = !loudSpeaker;
                ApplicationHelper.setLoudSpeaker(loudSpeaker);
                speakerButton.setText(loudSpeaker ? R.string.speaker_on : R.string.speaker_off);
            }
        });

        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endCall();
            }
        });
    }
}
