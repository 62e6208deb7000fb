/*
 * Runs the main screen: its buttons open call, video, chat, contact and live screens once camera
 * permission is held, and a timer panel schedules an incoming-call screen. The chosen delay lives
 * in delayMillis. applyTime copies it into millisLeft, and the CountDownTimer built in startShield
 * counts that value down. Its onFinish opens IncomingCall with a random index when permission
 * allows. Each resume re-runs the ad consent check, which leads either to the consent dialog or
 * straight to loadBannerAd. Camera and storage are requested once at creation, and each feature
 * button re-checks camera with its own request code.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import codec.KeyDecoder;
import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;
import com.zallazo.marzoki.calling.ladybug.Waiting.IncomingCall;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaintingVideo;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaitingCall;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView addTime, subTime, shareApp, rateApp;
    public RelativeLayout startApplyShield;
    public RelativeLayout rl_messenger, rl_call, rl_video, rl_contact, rl_live,rl_apps;
    public TextView timerShow,privacy_policy;
    /**
     * Starts at 10000 and moves in 1000 ms steps through increaseTime and decreaseTime, so it
     * stays a whole number of seconds.
     */
    public int delayMillis = 10000; //10 seconds
    /**
     * Value that is shown and counted down. onTick overwrites it with the time left, so applyTime
     * must reset it from delayMillis.
     */
    public long millisLeft = delayMillis;
    /**
     * Consent dialog last shown, kept so showConsentDialog can close an older one and the accept
     * listener can cancel it.
     */
    public   AlertDialog dialog;
    /**
     * Timer from the latest startShield; it is null until the first start, which is why
     * onBackPressed checks it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Application object cast to ApplicationHelper, used for the banner and interstitial calls.
     */
    public ApplicationHelper myApplication;

    /**
     * True from startShield until the timer finishes or cancelShield runs; handleClick uses it to
     * choose between cancelling and starting.
     */
    public  boolean shieldApplied=false;


    @Override
    public void onBackPressed() {
        // Stops a pending countdown so leaving this screen does not later open the incoming call
        // screen from onFinish.
        if(countDownTimer !=null){
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        rl_call=(RelativeLayout)findViewById(R.id.start_call);
        rl_messenger=(RelativeLayout)findViewById(R.id.start_messenger);
        rl_video=(RelativeLayout)findViewById(R.id.start_video);
        rl_contact=(RelativeLayout)findViewById(R.id.start_contact);
        rl_live=(RelativeLayout) findViewById(R.id.start_live);
        rl_apps=(RelativeLayout)findViewById(R.id.start_apps);

        timerShow = (TextView) findViewById(R.id.timerShow);
        startApplyShield = (RelativeLayout) findViewById(R.id.apply_sheld);
        addTime = (ImageView) findViewById(R.id.add_time);
        subTime = (ImageView) findViewById(R.id.sub_time);
        privacy_policy= (TextView) findViewById(R.id.privacy_policy);
        rateApp = (ImageView) findViewById(R.id.rate_us);
        shareApp = (ImageView) findViewById(R.id.share_app);

        // The manifest must declare ApplicationHelper as the application class, or this cast
        // throws ClassCastException.
        myApplication = (ApplicationHelper) getApplicationContext();


        // Feature tiles and timer controls share this activity's onClick, which forwards to
        // handleClick and its switch on view id.
        startApplyShield.setOnClickListener(this);
        addTime.setOnClickListener(this);
        subTime.setOnClickListener(this);
        rl_call.setOnClickListener(this);
        rl_messenger.setOnClickListener(this);
        rl_video.setOnClickListener(this);
        rl_contact.setOnClickListener(this);
        rl_live.setOnClickListener(this);
        rl_apps.setOnClickListener(this);


        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // Checked first because startActivity throws ActivityNotFoundException when no
                 // app can handle the link.
                 Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)));
                if(isIntentAvailable(intent)){
                    startActivity(intent);


                }else {
                    Toast.makeText(MainActivity.this.getApplicationContext(),"There is no app available for this task",Toast.LENGTH_SHORT).show();
                }

            }
        });

        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app's market scheme first; without a store app startActivity
                    // throws ActivityNotFoundException, and the catch opens the web page instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);


                }
            }
        });


         shareApp.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The share text is the splash subtitle, a blank line, the app name and a store
                 // link built from the package name.
                 Intent intent=new Intent();
                 intent.setAction(Intent.ACTION_SEND);
                 intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.subTitle_splash)+ "\n\n"
                                 + getString(R.string.app_name)
                                 + " ** Install from this link : https://play.google.com/store/apps/details?id="
                                 + getPackageName()
                 );

                 intent.setType("text/plain");

                 if(isIntentAvailable(intent)){
                     startActivity(intent);

                 }else {
                     Toast.makeText(MainActivity.this,"There is no app available for this task",Toast.LENGTH_SHORT).show();
                 }


             }
         });



        // Asks for camera and storage at startup through Dexter, before any feature button is
        // used.
        checkPermissions();
    }


    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 1 to 3 are not told apart here: only the first permission in the request
        // is checked, and a denial closes the activity.
        if(ContextCompat.checkSelfPermission(MainActivity.this,permissions[0])== PackageManager.PERMISSION_GRANTED){
            Toast.makeText(MainActivity.this,"Permission granted",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(MainActivity.this,"Opps..Permission Denied",Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the consent status is refreshed and the banner reloaded each
        // time the screen comes back.
        checkConsent();
        super.onResume();
    }

    public void setAnimation(final View viewAnime) {

        // Shrinks the view to 95% and restores it 80 ms later on the calling thread's looper,
        // giving brief press feedback.
        viewAnime.setScaleX(0.95f);
        viewAnime.setScaleY(0.95f);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                viewAnime.setScaleX(1f);
                viewAnime.setScaleY(1f);
            }
        }, 80);
    }
    public final boolean checkCallPermission(){

        // Asks only for CAMERA with request code 1; returns true when it is already granted,
        // otherwise false while the user's answer goes to onRequestPermissionsResult.
        int clientPermission= ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        List<String> list_permission_needed=new ArrayList<>();
        if(clientPermission!=PackageManager.PERMISSION_GRANTED){
            list_permission_needed.add(Manifest.permission.CAMERA);
        }
        if(!list_permission_needed.isEmpty()){
            ActivityCompat.requestPermissions(this,list_permission_needed.toArray(new String[list_permission_needed.size()]),1);
            return false;
        }
        return true;
    }

    public final boolean checkMessengerPermission(){

        // Same check as checkCallPermission, with request code 2.
        int clientPermission= ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        List<String> list_permission_needed=new ArrayList<>();
        if(clientPermission!=PackageManager.PERMISSION_GRANTED){
            list_permission_needed.add(Manifest.permission.CAMERA);
        }
        if(!list_permission_needed.isEmpty()){
            ActivityCompat.requestPermissions(this,list_permission_needed.toArray(new String[list_permission_needed.size()]),2);
            return false;
        }
        return true;
    }
    public final boolean checkMediaPermission(){

        // Same check again with request code 3, shared by the video, contact and live buttons.
        int clientPermission= ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        List<String> list_permission_needed=new ArrayList<>();
        if(clientPermission!=PackageManager.PERMISSION_GRANTED){
            list_permission_needed.add(Manifest.permission.CAMERA);
        }
        if(!list_permission_needed.isEmpty()){
            ActivityCompat.requestPermissions(this,list_permission_needed.toArray(new String[list_permission_needed.size()]),3);
            return false;
        }
        return true;
    }


    public boolean isIntentAvailable(Intent intent){

        PackageManager packageManager= getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which
        // startActivity needs for an implicit intent; one match is enough to return true.
        List<ResolveInfo> info_list=packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
        return info_list.size()>0;

    }

    public final void checkPermissions() {


        // Requests camera and both storage permissions together. Nothing here acts on the report,
        // and each feature button re-checks camera before it opens a screen.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                report.areAllPermissionsGranted();

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                // Goes straight on to the system dialog without showing an explanation first.
                permissionToken.continuePermissionRequest();
            }
        }).check();

    }
    public final void checkConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // Stays an empty array if decoding the key throws, so the consent update still runs.
        String[] deviceID=new String[0];
        try {
            // The decoded key is passed as the publisher ID list of requestConsentInfoUpdate.
            deviceID = new String[]{KeyDecoder.decode(EmojiUtil.HashKeys.keyOne)};
        } catch (Exception e) {
            e.printStackTrace();
        }
        consentInformation.requestConsentInfoUpdate(deviceID, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                // Only PERSONALIZED and UNKNOWN have cases; any other status, such as
                // NON_PERSONALIZED, loads no banner from this listener.
                switch (consentStatus){

                    case PERSONALIZED:
                        ConsentInformation consentInformation1=ConsentInformation.getInstance(getApplicationContext());
                        consentInformation1.setConsentStatus(ConsentStatus.PERSONALIZED);
                        loadBannerAd();
                        break;

                    case UNKNOWN:
                        ConsentInformation consentInformation2 = ConsentInformation.getInstance(getBaseContext());
                        // For requests from the EEA or an unknown location the user must answer
                        // the dialog first; elsewhere the banner loads at once.
                        if (consentInformation2.isRequestLocationInEeaOrUnknown())
                            showConsentDialog();
                        else
                            loadBannerAd();
                        break;


                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
                // Even when the update fails, the banner is still loaded.
                loadBannerAd();
            }
        });



    }


    public void showInterstitialAd(){
        myApplication = (ApplicationHelper) getApplicationContext();
        // Delegates to the application helper, passing the application context rather than this
        // activity.
        myApplication.showInterstitial(getApplicationContext());


    }

    public void showConsentDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent; the builder attaches it as the dialog's content.
        View dialogLayout = inflater.inflate(R.layout.consent_gdpr, null);
        builder.setView(dialogLayout);
        // Not cancelable, so back or an outside touch cannot close it; only the accept button
        // does.
        builder.setCancelable(false);
         // Stored in a field so the accept button's listener can close it. A dialog still shown
         // from an earlier resume is closed first, so only one stays open.
         if (dialog != null) dialog.dismiss();
         dialog = builder.create();
        dialog.show();
        // Transparent window background, so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button btnYes=(Button)dialogLayout.findViewById(R.id.accept_policy);

        TextView consent=(TextView)dialogLayout.findViewById(R.id.consent);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting records PERSONALIZED consent, as the PERSONALIZED case in checkConsent
                // does, and then loads the banner.
                dialog.cancel();
                ConsentInformation consentInformation1=ConsentInformation.getInstance(getApplicationContext());
                consentInformation1.setConsentStatus(ConsentStatus.PERSONALIZED);
                loadBannerAd();



            }
        });


        consent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the same privacy link as the main screen's privacy text.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)));
                if(isIntentAvailable(intent)){
                    startActivity(intent);


                }else {
                    Toast.makeText(MainActivity.this.getApplicationContext(),"There is no app availalbe for this task",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    public final void handleClick(View view) {

        // Below Android 6.0 (API 23), permissions come at install and the screen opens directly.
        // From 23 on it opens only if camera is already held, so the first tap may only raise the
        // request and the user must tap again.
        switch (view.getId()) {
            case R.id.start_call:
                setAnimation(rl_call);
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
                    startActivity(new Intent(getApplicationContext(), WaitingCall.class));

                }else{
                    if(checkCallPermission()){
                        startActivity(new Intent(getApplicationContext(), WaitingCall.class));

                    }
                }

                break;
            case R.id.start_messenger:
                setAnimation(rl_messenger);
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
                    startActivity(new Intent(getApplicationContext(), ChatRoom.class));
                    // Only the messenger path also shows an interstitial, right after starting
                    // ChatRoom.
                    showInterstitialAd();


                }else{
                    if(checkMessengerPermission()){
                        startActivity(new Intent(getApplicationContext(), ChatRoom.class));
                    showInterstitialAd();


                    }
                }

                break;
            case R.id.start_video:
                setAnimation(rl_video);
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
                    startActivity(new Intent(getApplicationContext(), WaintingVideo.class));

                }else{
                    if(checkMediaPermission()){
                        startActivity(new Intent(getApplicationContext(),WaintingVideo.class));

                    }
                }

                break;
            case R.id.start_contact:
                setAnimation(rl_contact);
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
                    startActivity(new Intent(getApplicationContext(), ContactList.class));

                }else{
                    // The contact and live buttons reuse checkMediaPermission, so they share
                    // request code 3 with video.
                    if(checkMediaPermission()){
                        startActivity(new Intent(getApplicationContext(), ContactList.class));

                    }
                }

                break;
            case R.id.start_live:
                setAnimation(rl_live);
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
                    startActivity(new Intent(getApplicationContext(), ChatLive.class));

                }else{
                    if(checkMediaPermission()){
                        startActivity(new Intent(getApplicationContext(), ChatLive.class));

                    }
                }

                break;

            case R.id.add_time:
                setAnimation(addTime);
                increaseTime();
                break;
            case R.id.sub_time:
                setAnimation(subTime);
                decreaseTime();
                break;

            case R.id.apply_sheld:

                setAnimation(startApplyShield);

                if (shieldApplied) {
                    cancelShield();

                } else {
                    // Resets millisLeft from delayMillis before startShield builds the timer from
                    // it, so a value left over from an earlier countdown is not reused.
                    applyTime();
                    startShield();

                    Toast.makeText(getApplicationContext(), getString(R.string.schedule), Toast.LENGTH_SHORT).show();
                    // Sends the user to the home screen while the timer keeps running; onFinish
                    // then opens the incoming call screen.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);


                }

                break;
        }
    }
    public final void loadBannerAd(){

        myApplication = (ApplicationHelper) getApplicationContext();

        RelativeLayout adView = (RelativeLayout) findViewById(R.id.adView);
        // Shows the banner only when EmojiUtil.HashKeys.enabled is set; otherwise the adView
        // container is left as it is.
        if (EmojiUtil.HashKeys.enabled) {
            myApplication.showBanner(adView);
        }
    }


    public void increaseTime() {
        // For example, 10000 becomes 11000 and the display reads 00:11.
        delayMillis += 1000;
        applyTime();
    }

    public void decreaseTime() {
        // At zero the value stays zero and the display is not refreshed; otherwise one second
        // comes off, so 1000 becomes 0 and shows 00:00.
        if (delayMillis < 1) {
            delayMillis = 0;
        } else {
            delayMillis -= 1000;
            applyTime();
        }
    }

    public final void cancelShield() {
        // countDownTimer is only assigned in startShield; handleClick calls this only while
        // shieldApplied is true, which startShield sets.
        countDownTimer.cancel();
        shieldApplied = false;
    }

    // Restarts the countdown from the chosen time and refreshes the display
    public final void applyTime() {
        millisLeft = delayMillis;
        updateTimerText();
    }

    public final void startShield() {
        // Locks both time controls and this button while counting; onFinish re-enables all three.
        addTime.setEnabled(false);
        subTime.setEnabled(false);
        startApplyShield.setEnabled(false);

        // Uses the current value of millisLeft, for example 10000 for about ten one-second ticks.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onFinish() {
                shieldApplied = false;
                addTime.setEnabled(true);
                subTime.setEnabled(true);
                startApplyShield.setEnabled(true);

                int[] num = {0, 1, 2, 3, 4, 5, 6, 7};
                 // Picks a call index from 0 to 7 at random, passed to IncomingCall under
                 // EmojiUtil.callingText.
                 int randomNumberCalling = num[new Random().nextInt(num.length)];


                // Below API 23 the call screen opens directly. Otherwise it opens only if camera
                // is held; if not, this starts the code 1 request instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    openIncomingCall(randomNumberCalling);
                } else {
                    if (checkCallPermission()) {

                        openIncomingCall(randomNumberCalling);

                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Copies each tick into millisLeft and refreshes the label, which floors to whole
                // seconds, so 9990 ms left shows 00:09.
                if (millisUntilFinished != millisLeft) {
                    millisLeft = millisUntilFinished;
                    updateTimerText();
                }
            }
        }.start();
        // Set right after start(); the tick and finish callbacks come later through the main
        // thread's message queue.
        shieldApplied = true;
    }


    public final void openIncomingCall(int callIndex) {

        Intent incoming = new Intent(getApplicationContext(), IncomingCall.class);
        // The index travels as an int extra keyed by EmojiUtil.callingText for IncomingCall to
        // read.
        incoming.putExtra(EmojiUtil.callingText, callIndex);
        startActivity(incoming);
    }
    public final void updateTimerText() {
        // Whole seconds are split into minutes and seconds: 75000 ms is 75 s, giving m 1, s 15 and
        // the text 01:15.
        int m = (int) (millisLeft / 1000) / 60;
        int s = (int) (millisLeft / 1000) % 60;
        timerShow.setText(String.format(Locale.getDefault(), "%02d:%02d", m, s));
    }
}
