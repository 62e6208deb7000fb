/*
 * Shows the caller's picture, name and number and loops the ringtone until the user answers,
 * declines or goes back. Answer forwards callIndex to WaitingCall so the next screen shows the
 * same caller.
 */
package com.zallazo.marzoki.calling.ladybug.Waiting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;

/**
 * Rings with the caller at the index of the EmojiUtil.callingText extra (0 when there is none).
 * Answer opens WaitingCall with the same caller; answer, decline and back stop the ringtone and
 * close.
 */
public class IncomingCall extends CallScreen {
    public ImageView callerImage;
    public TextView callerName, callerNumber;
    public Button answerButton, declineButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incoming_call);

        callerImage = (ImageView) findViewById(R.id.caller_image);
        callerName = (TextView) findViewById(R.id.caller_name);
        callerNumber = (TextView) findViewById(R.id.caller_number);
        answerButton = (Button) findViewById(R.id.answer_call);
        declineButton = (Button) findViewById(R.id.decline_call);

        showCaller(callerImage, callerName);
        // Must follow showCaller, which sets the callIndex that callerNumber reads; called first,
        // it would show caller 0's number.
        callerNumber.setText(callerNumber());

        // The sound is held by ApplicationHelper rather than this screen, hence the application
        // context and the explicit stop in endCall.
        ApplicationHelper.playSoundLooped(getApplicationContext(), R.raw.ring_call);

        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WaitingCall.class);
                intent.putExtra(EmojiUtil.callingText, callIndex);
                startActivity(intent);
                // startActivity only queues the launch, so endCall stops this ringtone before
                // WaitingCall's onCreate starts its own loop of the same sound.
                endCall();
            }
        });

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endCall();
            }
        });
    }
}
