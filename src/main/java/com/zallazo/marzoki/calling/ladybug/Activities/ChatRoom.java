/*
 * Runs a scripted chat screen: thirty send buttons each post a canned user message, hide
 * themselves, and schedule a canned reply through one shared Handler, so the other side shows
 * "Typing..." and then answers after fixed delays. Each message becomes two TableRows added to a
 * vertical container inside a ScrollView: a profile row with an avatar, then a rounded bubble row
 * with text and time. After each message the view scrolls to the end and a sound plays. When every
 * send button is GONE, the bottom icons slide in, and the repeat icon brings the buttons back for
 * another round. A camera photo is written to a cache folder through a FileProvider Uri, shown as
 * a sent image in onActivityResult, and answered with a random reply.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaintingVideo;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaitingCall;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * The activity is its own click listener for every send button and menu icon. onClick passes each
 * click to two switch-based handlers, and each handler ignores ids it does not list.
 */
public class ChatRoom extends AppCompatActivity implements View.OnClickListener {

    /*------Contact informations------------**/
    public CircleImageView profileImage;
    /**
     * typingStatus serves as the presence line. The scheduled callbacks switch it between
     * "Typing..." and "online".
     */
    public TextView nameText, typingStatus;
    /**
     * Toolbar icons bound in bindMenuViews. On click, pressEffect briefly shrinks each one before
     * it navigates.
     */
    public ImageView backIcon, videoIcon,cameraIcon, callIcon;

    /*------Top static dates--------**/
    public   TableRow currentRow;
    /**
     * Set by openCamera and read again in onActivityResult to rebuild the same FileProvider Uri
     * the camera wrote to. Because it is static, it belongs to the class rather than to one
     * ChatRoom instance.
     */
    public static String  currentPhotoFileName ; // camera image
    /**
     * Holds the clock time of the latest message, formatted in the short style of the default
     * locale.
     */
    public String  currentTime;
    /**
     * Each image method overwrites this field and then copies it into a final local. Each delayed
     * reveal therefore hides its own spinner, even after a later image has replaced the field.
     */
    public   ProgressBar loadingBar;
    /**
     * Scratch references: every addSender/addReceiver call replaces them with freshly inflated
     * views, so they point only at the most recent bubble.
     */
    public TextView messageText, timeText; // message text & its time
    /**
     * Every profile row, bubble row and image row is appended here in order, so the container's
     * child order is the chat transcript.
     */
    public LinearLayout chatContainer;
    /**
     * scrollToBottom scrolls this view after each addition so the newest row is visible.
     */
    public ScrollView scrollView;

    /*------Send message buttons--------**/
    public Button sendButton1,sendButton2,sendButton3,sendButton4, sendButton5,
            sendButton6,sendButton7,sendButton8, sendButton9,sendButton10,
            sendButton11,sendButton12,sendButton13, sendButton14,sendButton15,
            sendButton16,sendButton17,sendButton18, sendButton19,sendButton20,
            sendButton21,sendButton22,sendButton23, sendButton24,sendButton25,
            sendButton26,sendButton27,sendButton28, sendButton29,sendButton30;

    /*------Bottom icons---------**/
    public ImageView repeatIcon, call2Icon, video2Icon, rateUsIcon, shareAppIcon;

    // ads helper
    public ApplicationHelper appHelper;


    /*-----------Bottom animation--------------**/
    public Animation bottomUpAnimation;
    // variables
    public int typingDelay = 3000;
    /**
     * Delays in milliseconds, measured from the click. For a text exchange, "Typing..." appears at
     * 3000 ms and the reply at 6000 ms.
     */
    public int replyDelay  = 6000;
    /**
     * Computed once when the field is initialised: 6000 + 2000 = 8000 ms. Changing replyDelay
     * later does not update it. It is how long a spinner stays before an image is shown.
     */
    public int imageDelay  = replyDelay + 2000; // image send time
    /*-----initialisation du Handler-------**/
    public Handler handler = new Handler();

    // Fonction pour démarrer l'activité ChatRoom
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call in the bind methods below.
        setContentView(R.layout.chat_room);

        // Order matters: the buttons must be bound before setupButtonTexts and
        // updateButtonVisibility dereference them. bindMenuViews also sets the contact name, which
        // needs nameText bound first.
        bindSendButtons();
        bindMenuViews();
        setupButtonTexts();
        updateButtonVisibility();
        // The cast succeeds only if the app's Application class is ApplicationHelper; otherwise it
        // throws ClassCastException.
        appHelper = (ApplicationHelper) getApplicationContext();
    }

    /**--------------Activer les publicités intégré dans l'application----------**/

    public void initAppHelper(){
        // Initialisation des ads
        appHelper   = (ApplicationHelper) getApplicationContext();
        // Runs on every initAppHelper call. That covers the mVideo path, both bottom call icons
        // and the repeat icon.
        appHelper.showInterstitial(getApplicationContext());
    }

    /**----------Arrêter la musique et supprimer le cache------------**/
    public final void cancelPendingAndClear() {
        // Passing null removes every Runnable queued on the shared handler: pending typing, reply
        // and image steps from either exchange method, and the reply queued inside
        // addSenderImage's reveal. Callbacks posted on separately created Handlers, such as the
        // image reveals and pressEffect, are not removed.
        handler.removeCallbacksAndMessages(null);
        ApplicationHelper. stopMusic();
        // Empties the camera cache folder, so any photo taken in this chat is deleted whenever the
        // screen is left or reset.
        clearCameraCache(getApplicationContext());
    }

    /**-----Afficher les boutons d'envoi dont le texte n'est pas vide------**/
    public final void updateButtonVisibility() {
        // Buttons whose message string is empty become GONE, so showMenuIfAllHidden treats them as
        // already used. For example, if ten slots are empty, the bottom icons appear after the
        // other twenty buttons are clicked.
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.helloElssa    , this.sendButton1);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.goodWellReply , this.sendButton2);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askAge        , this.sendButton3);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askOrigin     , this.sendButton4);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askPhoto      , this.sendButton5);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.amazingReply  , this.sendButton6);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askFood       , this.sendButton7);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askCartoon    , this.sendButton8);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.meetReply     , this.sendButton9);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askPicture    , this.sendButton10);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.pictureThanks , this.sendButton11);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askJoke       , this.sendButton12);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.fanReply      , this.sendButton13);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askCatNoire   , this.sendButton14);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askEducationLevel , this.sendButton15);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askFriendship , this.sendButton16);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askFightBadGuys, this.sendButton17);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.askAppLiking  , this.sendButton18);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotU2   , this.sendButton19);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotV2   , this.sendButton20);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotW2   , this.sendButton21);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotX2   , this.sendButton22);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotY2   , this.sendButton23);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotZ2   , this.sendButton24);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotA2   , this.sendButton25);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotB2   , this.sendButton26);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotC2   , this.sendButton27);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.emptySlotD2   , this.sendButton28);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.seeYouAgain   , this.sendButton29);
        setButtonVisibleIfNotEmpty(EmojiUtil.CharacterMessages.conversationThanks, this.sendButton30);
    }

    //--------------Start : Partie la toolbar-------------------------//
    /**-------------Definir le nom de contact-----------**/
    public final void setContactName() {
        // Reads the displayed name from a string resource, so it follows the device locale.
        this.nameText.setText(getString(R.string.chat_name));
    }

    // Fonction listener pour les clicks des vues
    @Override
    public void onClick(View view) {
        // Every click reaches both handlers. Menu ids and send ids are disjoint, so one view
        // triggers at most one branch in total.
        handleMenuClick(view);   // clics sur le menu
        handleSendButtonClick(view); // clics sur les boutons
    }

    /**--------------Ouvrir la page rate us de l'application--------------------**/
    public void openPlayStore() {
        try {
            // Tries the store app's market scheme first. If no installed activity handles it,
            // startActivity throws ActivityNotFoundException and the web details page for the same
            // package id is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }
    //--------------fin : Partie la toolbar-------------------------//

//------------------------------Start : Partie des vues dynamiques (entre la toolbar et les boutons en bas)-----------------//
    /**------Afficher l'image de l'icône de l'expéditeur et les images du receveur dans le chat----**/
    public void addReceiverProfileRow(){
        // Builds the avatar row that precedes each received bubble: the avatar goes at index 0,
        // before a text view whose text is not set here. Callers overwrite currentRow and
        // messageText right after this returns.
        this.currentRow  = (TableRow) getLayoutInflater().inflate(R.layout.receiver_row, this.chatContainer, false);
        this.messageText = (TextView)getLayoutInflater().inflate(R.layout.sender_body_txt, currentRow, false);
        this.profileImage=(CircleImageView)getLayoutInflater().inflate(R.layout.receiver_images, currentRow, false);
        this.profileImage.setImageResource(R.drawable.hero1);
        this.messageText.setTextColor(getResources().getColor(R.color.chat_text));
        currentRow.addView(this.profileImage,0);
        currentRow.addView(this.messageText,1);
        this.chatContainer.addView(currentRow);
    }

    // Ajouter l'image de l'icône de l'expéditeur et la colonne des images du profil
    public void addSenderProfileRow(){
        // Mirror of the receiver row, with the order reversed: text view at index 0 and the user
        // avatar at index 1.
        this.currentRow  = (TableRow) getLayoutInflater().inflate(R.layout.sender_row, this.chatContainer, false);
        this.messageText = (TextView)getLayoutInflater().inflate(R.layout.sender_body_txt, currentRow, false);
        this.profileImage=(CircleImageView)getLayoutInflater().inflate(R.layout.profile_sender, currentRow, false);
        this.profileImage.setImageResource(R.drawable.user);
        this.messageText.setTextColor(getResources().getColor(R.color.chat_text));
        currentRow.addView(this.messageText,0);
        currentRow.addView(this.profileImage,1);
        this.chatContainer.addView(currentRow);
    }

    // Methode de declenchement du clicke sur le menu
    public final void handleMenuClick(View view ) {
        // Each navigation branch starts the next screen, cancels pending chat callbacks and
        // finishes. This stops queued replies from touching this activity's views after it closes.
        switch (view.getId()) {
            case R.id.mCall:
                pressEffect(this.callIcon);
                startActivity(new Intent(getApplicationContext(),WaitingCall.class));
                cancelPendingAndClear();
                finish();
                break;
            case R.id.share_app2:
                pressEffect(this.shareAppIcon); // appel de l'effet de clicke
                shareApp(); // appel d'apres de l'effet de clicke
                break;
            case R.id.video2:
                videoCallIntent();
                break;
            case R.id.call2:
                callIntent();
                break;
            case R.id.mVideo:
                pressEffect(this.videoIcon);
                // Unlike the mCall branch, this one also runs initAppHelper after clearing.
                startActivity(new Intent(getApplicationContext(),WaintingVideo.class));
                cancelPendingAndClear();
                initAppHelper();
                finish();
                break;
            case R.id.camera_btn:
                pressEffect(this.cameraIcon);
                // Clearing first also deletes earlier cached photos before the new capture. The
                // activity does not finish, because it must receive the camera result.
                cancelPendingAndClear();
                openCamera();
                break;
            case R.id.rate_us2:
                pressEffect(this.rateUsIcon);  // effet de click
                openPlayStore();  // ouverture de PlayStore
                break;
            case R.id.repeat:
                // The conversation is restarted in place; existing rows stay in the container.
                resetConversation();
                break;
            case R.id.mBack:
                // The back icon finishes the activity and also clears pending callbacks and the
                // camera cache.
                pressEffect(this.backIcon);
                finish();
                cancelPendingAndClear();
                break;
        }
    }

    /**---------Appel sur clik de l'icone Call du bas------------**/
    private void callIntent(){
        // Same flow as the mCall toolbar icon, with initAppHelper run first.
        initAppHelper();
        pressEffect(this.call2Icon);
        Intent intent=new Intent(getApplicationContext(),WaitingCall.class);
        startActivity(intent);
        cancelPendingAndClear();
        finish();
    }

    /**---------Appel sur un clik de l'icone Video call du bas-------------------**/
    private void videoCallIntent(){
        // Same flow as the mVideo toolbar icon, with initAppHelper run first.
        initAppHelper();
        pressEffect(this.video2Icon);
        Intent intent=new Intent(getApplicationContext(),WaintingVideo.class);
        startActivity(intent);
        cancelPendingAndClear();
        finish();
    }

    // fonctionalité du bouton de retour
    @Override
    public void onBackPressed() {
        // Pending replies and cached photos are cleared before the activity is finished.
        cancelPendingAndClear();
        finish();
        super.onBackPressed();
    }

// Recommencer la conversation
    private void resetConversation() {
        // Rows already added to chatContainer are kept; only the controls are reset. Cancelling
        // pending callbacks first keeps a reply from the previous round from landing after the
        // reset.
        initAppHelper();
        pressEffect(this.repeatIcon);
        cancelPendingAndClear();
        hideView(this.repeatIcon); // cacher l'icone de retour
        hideView(this.call2Icon); // cacher l'icone de call
        hideView(this.video2Icon); // cacher l'icone de videocall
        hideView(this.rateUsIcon); // cacher l'icone de rateus
        hideView(this.shareAppIcon);  // cacher l'icone de partage
        // Hides the five bottom icons, then brings back the send buttons that have non-empty text.
        showAllSendButtons(); // réafficher les boutons de send
    }

    // partage de l'application
    public final void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text contains the app name and a store link built from this package's id.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " : Make funny chat and prank with your friends & family" + "\n\n" + "Download Link : " + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        // The check avoids ActivityNotFoundException when nothing handles ACTION_SEND with
        // text/plain. In that case a toast is shown instead.
        if (canResolveIntent(sendIntent)) {
            startActivity(sendIntent);
        } else {
            Toast.makeText(this.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }

    // réafficher tous les boutons d'envoi avec animation
    public final void showAllSendButtons() {
        // Sets all thirty buttons VISIBLE with the slide-up animation, including slots whose text
        // is empty.
        showButtonAnimated(this.sendButton1);
        showButtonAnimated(this.sendButton2);
        showButtonAnimated(this.sendButton3);
        showButtonAnimated(this.sendButton4);
        showButtonAnimated(this.sendButton5);
        showButtonAnimated(this.sendButton6);
        showButtonAnimated(this.sendButton7);
        showButtonAnimated(this.sendButton8);
        showButtonAnimated(this.sendButton9);
        showButtonAnimated(this.sendButton10);
        showButtonAnimated(this.sendButton11);
        showButtonAnimated(this.sendButton12);
        showButtonAnimated(this.sendButton13);
        showButtonAnimated(this.sendButton14);
        showButtonAnimated(this.sendButton15);
        showButtonAnimated(this.sendButton16);
        showButtonAnimated(this.sendButton17);
        showButtonAnimated(this.sendButton18);
        showButtonAnimated(this.sendButton19);
        showButtonAnimated(this.sendButton20);
        showButtonAnimated(this.sendButton21);
        showButtonAnimated(this.sendButton22);
        showButtonAnimated(this.sendButton23);
        showButtonAnimated(this.sendButton24);
        showButtonAnimated(this.sendButton25);
        showButtonAnimated(this.sendButton26);
        showButtonAnimated(this.sendButton27);
        showButtonAnimated(this.sendButton28);
        showButtonAnimated(this.sendButton29);
        showButtonAnimated(this.sendButton30);
        // This must run after the thirty calls above. It sets buttons with empty text back to
        // GONE; called earlier, those empty buttons would stay visible.
        updateButtonVisibility();
    }

    // Verification des boutons envoyer cliqués
    public void showMenuIfAllHidden() {
        // Only GONE counts as hidden; an INVISIBLE button would keep the bottom icons from
        // appearing. Empty-text buttons are GONE from the start, so they never block the check.
        boolean allHidden = this.sendButton1.getVisibility() == View.GONE &&
                this.sendButton2.getVisibility() == View.GONE &&
                this.sendButton3.getVisibility() == View.GONE &&
                this.sendButton4.getVisibility() == View.GONE &&
                this.sendButton5.getVisibility() == View.GONE &&
                this.sendButton6.getVisibility() == View.GONE &&
                this.sendButton7.getVisibility() == View.GONE &&
                this.sendButton8.getVisibility() == View.GONE &&
                this.sendButton9.getVisibility() == View.GONE &&
                this.sendButton10.getVisibility() == View.GONE &&
                this.sendButton11.getVisibility() == View.GONE &&
                this.sendButton12.getVisibility() == View.GONE &&
                this.sendButton13.getVisibility() == View.GONE &&
                this.sendButton14.getVisibility() == View.GONE &&
                this.sendButton15.getVisibility() == View.GONE &&
                this.sendButton16.getVisibility() == View.GONE &&
                this.sendButton17.getVisibility() == View.GONE &&
                this.sendButton18.getVisibility() == View.GONE &&
                this.sendButton19.getVisibility() == View.GONE &&
                this.sendButton20.getVisibility() == View.GONE &&
                this.sendButton21.getVisibility() == View.GONE &&
                this.sendButton22.getVisibility() == View.GONE &&
                this.sendButton23.getVisibility() == View.GONE &&
                this.sendButton24.getVisibility() == View.GONE &&
                this.sendButton25.getVisibility() == View.GONE &&
                this.sendButton26.getVisibility() == View.GONE &&
                this.sendButton27.getVisibility() == View.GONE &&
                this.sendButton28.getVisibility() == View.GONE &&
                this.sendButton29.getVisibility() == View.GONE &&
                this.sendButton30.getVisibility() == View.GONE;

        // Reached only from hideButtonAndRefresh, so the icons slide in right after the last
        // visible send button is clicked.
        if (allHidden) {
            showWithAnimation(this.repeatIcon);  // Icone pour recommencer la conversation
            showWithAnimation(this.call2Icon);   // Icone pour appeler
            showWithAnimation(this.video2Icon);  // Icone pour video call
            showWithAnimation(this.rateUsIcon);  // Icone pour rate us (retour playstore)
            showWithAnimation(this.shareAppIcon); // Icone pour partager l'application
        }
    }
    //------------------Fin : Partie des vues dynamiques--------------------//

    //-----------Start: Partie des bouttons d'envoies de messages----------//
    /**--------- Declarations------------**/
    public final void bindSendButtons() {
        // Each layout id send1..send30 is bound to the field with the same number.
        // handleSendButtonClick relies on this pairing to hide the button that was clicked.
        this.sendButton1  = (Button) findViewById(R.id.send1);
        this.sendButton2  = (Button) findViewById(R.id.send2);
        this.sendButton3  = (Button) findViewById(R.id.send3);
        this.sendButton4  = (Button) findViewById(R.id.send4);
        this.sendButton5  = (Button) findViewById(R.id.send5);
        this.sendButton6  = (Button) findViewById(R.id.send6);
        this.sendButton7  = (Button) findViewById(R.id.send7);
        this.sendButton8  = (Button) findViewById(R.id.send8);
        this.sendButton9  = (Button) findViewById(R.id.send9);
        this.sendButton10 = (Button) findViewById(R.id.send10);
        this.sendButton11 = (Button) findViewById(R.id.send11);
        this.sendButton12 = (Button) findViewById(R.id.send12);
        this.sendButton13 = (Button) findViewById(R.id.send13);
        this.sendButton14 = (Button) findViewById(R.id.send14);
        this.sendButton15 = (Button) findViewById(R.id.send15);
        this.sendButton16 = (Button) findViewById(R.id.send16);
        this.sendButton17 = (Button) findViewById(R.id.send17);
        this.sendButton18 = (Button) findViewById(R.id.send18);
        this.sendButton19 = (Button) findViewById(R.id.send19);
        this.sendButton20 = (Button) findViewById(R.id.send20);
        this.sendButton21 = (Button) findViewById(R.id.send21);
        this.sendButton22 = (Button) findViewById(R.id.send22);
        this.sendButton23 = (Button) findViewById(R.id.send23);
        this.sendButton24 = (Button) findViewById(R.id.send24);
        this.sendButton25 = (Button) findViewById(R.id.send25);
        this.sendButton26 = (Button) findViewById(R.id.send26);
        this.sendButton27 = (Button) findViewById(R.id.send27);
        this.sendButton28 = (Button) findViewById(R.id.send28);
        this.sendButton29 = (Button) findViewById(R.id.send29);
        this.sendButton30 = (Button) findViewById(R.id.send30);

        /**--------clic sur les boutons d'envoie-------**/
        this.sendButton1.setOnClickListener(this);
        this.sendButton2.setOnClickListener(this);
        this.sendButton3.setOnClickListener(this);
        this.sendButton4.setOnClickListener(this);
        this.sendButton5.setOnClickListener(this);
        this.sendButton6.setOnClickListener(this);
        this.sendButton7.setOnClickListener(this);
        this.sendButton8.setOnClickListener(this);
        this.sendButton9.setOnClickListener(this);
        this.sendButton10.setOnClickListener(this);
        this.sendButton11.setOnClickListener(this);
        this.sendButton12.setOnClickListener(this);
        this.sendButton13.setOnClickListener(this);
        this.sendButton14.setOnClickListener(this);
        this.sendButton15.setOnClickListener(this);
        this.sendButton16.setOnClickListener(this);
        this.sendButton17.setOnClickListener(this);
        this.sendButton18.setOnClickListener(this);
        this.sendButton19.setOnClickListener(this);
        this.sendButton20.setOnClickListener(this);
        this.sendButton21.setOnClickListener(this);
        this.sendButton22.setOnClickListener(this);
        this.sendButton23.setOnClickListener(this);
        this.sendButton24.setOnClickListener(this);
        this.sendButton25.setOnClickListener(this);
        this.sendButton26.setOnClickListener(this);
        this.sendButton27.setOnClickListener(this);
        this.sendButton28.setOnClickListener(this);
        this.sendButton29.setOnClickListener(this);
        this.sendButton30.setOnClickListener(this);
        }

    // fonction click sur les boutons d'envoies de messages
    public final void handleSendButtonClick(View view) {
        // Maps each send id to its message and reply strings. send5 and send10 run the longer
        // image exchange; every other id runs a plain text exchange.
        switch (view.getId()) {
            case R.id.send1:
                // The empty openStore argument leaves the reply row not clickable.
                simulateExchange(EmojiUtil.CharacterMessages.helloElssa, EmojiUtil.ReplyMessages.greetFriend, this.sendButton1,"");
                break;
            case R.id.send2:
                simulateExchange(EmojiUtil.CharacterMessages.goodWellReply, EmojiUtil.ReplyMessages.thanksFriend, this.sendButton2,"");
                break;
            case R.id.send3:
                simulateExchange(EmojiUtil.CharacterMessages.askAge, EmojiUtil.ReplyMessages.ageIntro, this.sendButton3,"");
                break;
            case R.id.send4:
                simulateExchange(EmojiUtil.CharacterMessages.askOrigin, EmojiUtil.ReplyMessages.loveParis, this.sendButton4,"");
                break;
            case R.id.send5:
                // Arguments are the user's text, the immediate reply, the drawable to reveal, and
                // the reply shown after the image.
                simulateImageExchange(EmojiUtil.CharacterMessages.askPhoto, EmojiUtil.ReplyMessages.ofCourse,R.drawable.sender_img1, EmojiUtil.CharacterMessages.askOpinion, this.sendButton5);
                break;
            case R.id.send6:
                simulateExchange(EmojiUtil.CharacterMessages.amazingReply, EmojiUtil.ReplyMessages.cuteReaction, this.sendButton6,"");
                break;
            case R.id.send7:
                simulateExchange(EmojiUtil.CharacterMessages.askFood, EmojiUtil.ReplyMessages.loveDonut, this.sendButton7,"");
                break;
            case R.id.send8:
                simulateExchange(EmojiUtil.CharacterMessages.askCartoon, EmojiUtil.ReplyMessages.favoriteCartoon, this.sendButton8,"");
                break;
            case R.id.send9:
                simulateExchange(EmojiUtil.CharacterMessages.meetReply, EmojiUtil.ReplyMessages.happyTalk, this.sendButton9,"");
                break;
            case R.id.send10:
                simulateImageExchange(EmojiUtil.CharacterMessages.askPicture, EmojiUtil.ReplyMessages.waitCamera,R.drawable.sender_img2, EmojiUtil.CharacterMessages.memoralPhoto, this.sendButton10);
                break;
            case R.id.send11:
                simulateExchange(EmojiUtil.CharacterMessages.pictureThanks, EmojiUtil.ReplyMessages.youWelcome, this.sendButton11,"");
                break;
            case R.id.send12:
                simulateExchange(EmojiUtil.CharacterMessages.askJoke, EmojiUtil.ReplyMessages.jokeReply, this.sendButton12,"");
                break;
            case R.id.send13:
                simulateExchange(EmojiUtil.CharacterMessages.fanReply, EmojiUtil.ReplyMessages.reallyReply, this.sendButton13,"");
                break;
            case R.id.send14:
                simulateExchange(EmojiUtil.CharacterMessages.askCatNoire, EmojiUtil.ReplyMessages.unknownReply, this.sendButton14,"");
                break;
            case R.id.send15:
                simulateExchange(EmojiUtil.CharacterMessages.askEducationLevel, EmojiUtil.ReplyMessages.schoolReply, this.sendButton15,"");
                break;
            case R.id.send16:
                simulateExchange(EmojiUtil.CharacterMessages.askFriendship, EmojiUtil.ReplyMessages.friendsForever, this.sendButton16,"");
                break;
            case R.id.send17:
                simulateExchange(EmojiUtil.CharacterMessages.askFightBadGuys, EmojiUtil.ReplyMessages.characterReply, this.sendButton17,"");
                break;
            case R.id.send18:
                // The package name is appended to this reply's text, and the "true" flag makes the
                // reply row open the store page when tapped.
                simulateExchange(EmojiUtil.CharacterMessages.askAppLiking, EmojiUtil.ReplyMessages.rateAppReply + getPackageName(), this.sendButton18,"true");
                break;
            case R.id.send19:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotU2, EmojiUtil.ReplyMessages.emptySlotS, this.sendButton19,"");
                break;
            case R.id.send20:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotV2, EmojiUtil.ReplyMessages.emptySlotT, this.sendButton20,"");
                break;
            case R.id.send21:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotW2, EmojiUtil.ReplyMessages.emptySlotU, this.sendButton21,"");
                break;
            case R.id.send22:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotX2, EmojiUtil.ReplyMessages.emptySlotV, this.sendButton22,"");
                break;
            case R.id.send23:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotY2, EmojiUtil.ReplyMessages.emptySlotW, this.sendButton23,"");
                break;
            case R.id.send24:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotZ2, EmojiUtil.ReplyMessages.emptySlotX, this.sendButton24,"");
                break;
            case R.id.send25:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotA2, EmojiUtil.ReplyMessages.emptySlotY, this.sendButton25,"");
                break;
            case R.id.send26:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotB2, EmojiUtil.ReplyMessages.emptySlotZ, this.sendButton26,"");
                break;
            case R.id.send27:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotC2, EmojiUtil.ReplyMessages.emptySlotA, this.sendButton27,"");
                break;
            case R.id.send28:
                simulateExchange(EmojiUtil.CharacterMessages.emptySlotD2, EmojiUtil.ReplyMessages.emptySlotB, this.sendButton28,"");
                break;
            case R.id.send29:
                simulateExchange(EmojiUtil.CharacterMessages.seeYouAgain, EmojiUtil.ReplyMessages.chatThanks, this.sendButton29,"");
                break;
            case R.id.send30:
                simulateExchange(EmojiUtil.CharacterMessages.conversationThanks, EmojiUtil.ReplyMessages.welcomeReply, this.sendButton30,"");
                break;
        }
    }

//---------------Start Partie menu & les fonctions annexes-------------------//
    public void bindMenuViews() {
        // Binds toolbar and bottom views from the layout. The bottom icons start in whatever
        // visibility the layout gives them, and showMenuIfAllHidden later reveals them.
        this.callIcon      = (ImageView) findViewById(R.id.mCall);
        this.videoIcon     = (ImageView) findViewById(R.id.mVideo);
        this.cameraIcon    = (ImageView) findViewById(R.id.camera_btn);
        this.backIcon      = (ImageView) findViewById(R.id.mBack);
        this.typingStatus  = (TextView) findViewById(R.id.mTyping);
        this.nameText      = (TextView) findViewById(R.id.mName);
        this.scrollView    = (ScrollView) findViewById(R.id.mScrollView);
        this.chatContainer = (LinearLayout) findViewById(R.id.mLinearLayout);
        this.repeatIcon    = (ImageView) findViewById(R.id.repeat);
        this.call2Icon     = (ImageView) findViewById(R.id.call2);
        this.video2Icon    = (ImageView) findViewById(R.id.video2);
        this.rateUsIcon    = (ImageView) findViewById(R.id.rate_us2);
        this.shareAppIcon  = (ImageView) findViewById(R.id.share_app2);

        // listeners
        callIcon.setOnClickListener(this);
        videoIcon.setOnClickListener(this);
        cameraIcon.setOnClickListener(this);
        callIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        rateUsIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        repeatIcon.setOnClickListener(this);
        call2Icon.setOnClickListener(this);
        video2Icon.setOnClickListener(this);
        // Must run after nameText is bound a few lines above.
        setContactName();
    }

    public final void openCamera() {
        // The file name is the current millisecond count plus ".jpg", for example 123456789 gives
        // "123456789.jpg", so each capture gets its own file.
        currentPhotoFileName = System.currentTimeMillis() + ".jpg"  ; // nom du fichier de la photo
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // lancement de la camera
        // EXTRA_OUTPUT makes the camera app write the full image to this Uri. onActivityResult
        // therefore reads the file and ignores the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraFileUri(currentPhotoFileName));
        // resolveActivity returns null when no camera app is installed; then only a toast is
        // shown. Request code 0 matches the case in onActivityResult.
        if (intent.resolveActivity(getPackageManager()) != null) {
            Toast.makeText(this.getApplicationContext(), "Open Camera", Toast.LENGTH_SHORT).show();
            startActivityForResult(intent, 0); // lancement du résultat de la cam
        } else {
            Toast.makeText(this.getApplicationContext(), "Can't Open Camera", Toast.LENGTH_SHORT).show();
        }
    }

    public final void hideView(View view) {
        // GONE removes the view from layout, and it is the state showMenuIfAllHidden tests for.
        view.setVisibility(View.GONE);
    }

    public boolean canResolveIntent(Intent intent) {
        // True when at least one activity matches the intent under MATCH_DEFAULT_ONLY, meaning it
        // can be started without naming a component.
        return getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**-------------------Methode pour cacher les boutons envoyer cliqués----**/
    public final void hideButtonAndRefresh(Button button) {
        // Hiding must come before the check so the clicked button counts as gone.
        button.setVisibility(View.GONE);
        showMenuIfAllHidden();  // appel de l'affichage des boutons
    }
//--------------Fin Partie menu-------------------------//

    // animation des boutons envoyer
    public final void showButtonAnimated(Button button) {
        // Send buttons reuse the generic slide-up reveal.
        showWithAnimation(button);
    }

    // effet de click
    public final void pressEffect(final View view){
        // Scales the view to 90% and restores it 50 ms later. The restore is posted on a new
        // Handler rather than the shared one, so cancelPendingAndClear cannot leave the view
        // shrunk.
        view.setScaleY(0.9f);
        view.setScaleX(0.9f);
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setScaleY(1.0f);
                view.setScaleX(1.0f);
            }
        }, 50);
    }

    // animation d'apparition par le bas puis affichage de la vue
    public final void showWithAnimation(View view) {
        // Loads a new animation for each view. The field ends up holding only the one loaded last.
        this.bottomUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up);
        view.startAnimation(this.bottomUpAnimation);
        // The view is made VISIBLE immediately; the animation only changes how it enters.
        view.setVisibility(View.VISIBLE);
    }

    public void addReceivedImage(int photoId) {
        // A received image is shown as an avatar row, then an image row that holds a spinner until
        // the delay ends.
        addReceiverProfileRow();
        final TableRow imageRow = (TableRow) getLayoutInflater().inflate(R.layout.receiver_row1, this.chatContainer, false);
        final ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.image_items, imageRow, false);
        this.loadingBar = (ProgressBar) getLayoutInflater().inflate(R.layout.image_loading, imageRow, false);
        // A final local copy, so the delayed reveal hides this image's spinner rather than
        // whatever the field holds by then.
        final ProgressBar loadingBar = this.loadingBar;

        // Target size in pixels from dimension resources. Picasso needs both values because
        // centerCrop only works after resize.
        int width = getResources().getDimensionPixelSize(R.dimen._170sdp);
        int height = getResources().getDimensionPixelSize(R.dimen._180sdp);


        // Picasso scales the drawable to fill width by height, crops the overflow around the
        // centre, and loads the result into the hidden view.
        RequestCreator load = Picasso.get().load(photoId);
        load.resize(width, height);
        load.centerCrop();
        load.into(imageView);

        // The spinner is added first, then the image is inserted at index 0, so the image comes
        // before the spinner in the row.
        imageRow.addView(loadingBar);
        imageRow.addView(imageView, 0);
        imageView.setVisibility(ImageView.GONE);
        // Uses its own new Handler, so this reveal still runs 8000 ms later even after
        // cancelPendingAndClear, and swaps the spinner for the image.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                loadingBar.setVisibility(View.GONE);
                imageView.setVisibility(ImageView.VISIBLE);
                // Once the image is shown, the bubble switches from the receiver color to the
                // image background color.
                styleRowBackground(imageRow, R.color.bg_image_sender, "receive");
            }
        }, this.imageDelay);
        // While the spinner shows, the row uses the normal receiver bubble color.
        styleRowBackground(imageRow, R.color.receiver, "receive");
        this.chatContainer.addView(imageRow);
        scrollToBottom();
        ApplicationHelper.playSound(getApplicationContext(), R.raw.ring_msg_reveiver);
    }

    @Override
    public void onResume() {
        // Refreshes the helper reference each time the activity returns to the foreground.
        this.appHelper = (ApplicationHelper) getApplicationContext();
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled captures are ignored. A file the camera created stays in the cache until the
        // next clear.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Rebuilds the Uri from the stored file name, which gives the same file the
                    // camera wrote to.
                    addSenderImage(getCameraFileUri(this.currentPhotoFileName));
                    return;
                default:
                    return;
            }
        }
    }

    // recuperation du chemin des fichiers de l'image capturée dans le cache
    public final Uri getCameraFileUri(String fileName) {
        //  nom du dossier du cache
        final String CAMERA_FOLDER = "camera";
        // création du dossier de cache camera
        File cacheDir = new File(getExternalCacheDir(), CAMERA_FOLDER);
        // The folder lives in the app's external cache and is created on first use.
        // clearCameraCache empties the same "camera" folder.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        final File photoFile = new File(cacheDir, fileName);
        // The authority must match a FileProvider declared for the app, with paths covering this
        // folder; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
    }

    @SuppressLint("SetTextI18n")
    public final void simulateExchange(final String sendMsg, final String receiveMsg,
                                  final Button buttonToHide,  final String openStore) {
        // The user's bubble appears at once. The button is then shrunk and hidden, which can
        // reveal the bottom icons.
        addSenderMessage(sendMsg);
        pressEffect(buttonToHide);
        hideButtonAndRefresh(buttonToHide);

        // 3000 ms after the click the status changes to "Typing...".
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                typingStatus.setText("Typing...");
            }
        }, typingDelay);

        // 6000 ms after the click the reply bubble is added and the status goes back to "online".
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addReceiverMessage(receiveMsg, openStore);
                typingStatus.setText("online");
            }
        }, replyDelay);
    }


    @SuppressLint("SetTextI18n")
    public final void simulateImageExchange(final String sendMsg, final String receiveMsg,
                                        final int photoId, final String lastMsg, final Button buttonToHide) {
        // Same opening as simulateExchange, except that the status becomes "Typing..." immediately
        // rather than after typingDelay.
        addSenderMessage(sendMsg);
        pressEffect(buttonToHide);
        hideButtonAndRefresh(buttonToHide);

        typingStatus.setText("Typing...");
        // First reply text at 6000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addReceiverMessage(receiveMsg, "");
            }
        }, replyDelay);

        // Image row with spinner at 6000 × 2 = 12000 ms. Its own reveal follows 8000 ms later, at
        // about 20000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addReceivedImage(photoId);
            }
        }, replyDelay * 2);

        // Closing text at 8000 × 3 = 24000 ms, after the image has been revealed, and the status
        // returns to "online".
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addReceiverMessage(lastMsg, "");
                typingStatus.setText("online");
            }
        }, imageDelay * 3);

    }

    public void addSenderMessage(String message) {
        addSenderProfileRow();
        // The short time style of the default locale, such as "9:05 PM" or "21:05".
        currentTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        // The bubble row is separate from the avatar row added just above; each message adds two
        // rows to the container.
        currentRow  = (TableRow) getLayoutInflater().inflate(R.layout.sender_row1, this.chatContainer, false);
        messageText = (TextView) getLayoutInflater().inflate(R.layout.sender_msg_txt, currentRow, false);
        timeText    = (TextView) getLayoutInflater().inflate(R.layout.sender_time, currentRow, false);

        messageText.setText(message);
        messageText.setTextColor(getResources().getColor(R.color.sender_text));

        timeText.setText(currentTime);
        timeText.setTextColor(getResources().getColor(R.color.sender_text_time));

        // Text at index 0 and time at index 1, so the time follows the message inside the bubble.
        currentRow.addView(messageText, 0);
        currentRow.addView(timeText, 1);
        // The "sender" style leaves the top-right corner square.
        styleRowBackground(currentRow, R.color.bg_app2, "sender");
        chatContainer.addView(currentRow);
        scrollToBottom();
        ApplicationHelper.playSound(getApplicationContext(), R.raw.ring_msg_send);
    }

    /**-----------Fonction de membership des boutons------------**/
    public final void setButtonVisibleIfNotEmpty(String str, Button button) {
        // An empty string hides the button. A null string would throw NullPointerException here.
        if (!str.isEmpty()) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**-----------Remplissages des boutons------------**/
    public final void setupButtonTexts() {
        // Button labels are the same strings the click handlers send, so each button shows exactly
        // the message it will post.
        this.sendButton1.setText(EmojiUtil.CharacterMessages.helloElssa);
        this.sendButton2.setText(EmojiUtil.CharacterMessages.goodWellReply);
        this.sendButton3.setText(EmojiUtil.CharacterMessages.askAge);
        this.sendButton4.setText(EmojiUtil.CharacterMessages.askOrigin);
        this.sendButton5.setText(EmojiUtil.CharacterMessages.askPhoto);
        this.sendButton6.setText(EmojiUtil.CharacterMessages.amazingReply);
        this.sendButton7.setText(EmojiUtil.CharacterMessages.askFood);
        this.sendButton8.setText(EmojiUtil.CharacterMessages.askCartoon);
        this.sendButton9.setText(EmojiUtil.CharacterMessages.meetReply);
        this.sendButton10.setText(EmojiUtil.CharacterMessages.askPicture);
        this.sendButton11.setText(EmojiUtil.CharacterMessages.pictureThanks);
        this.sendButton12.setText(EmojiUtil.CharacterMessages.askJoke);
        this.sendButton13.setText(EmojiUtil.CharacterMessages.fanReply);
        this.sendButton14.setText(EmojiUtil.CharacterMessages.askCatNoire);
        this.sendButton15.setText(EmojiUtil.CharacterMessages.askEducationLevel);
        this.sendButton16.setText(EmojiUtil.CharacterMessages.askFriendship);
        this.sendButton17.setText(EmojiUtil.CharacterMessages.askFightBadGuys);
        this.sendButton18.setText(EmojiUtil.CharacterMessages.askAppLiking);
        this.sendButton19.setText(EmojiUtil.CharacterMessages.emptySlotU2);
        this.sendButton20.setText(EmojiUtil.CharacterMessages.emptySlotV2);
        this.sendButton21.setText(EmojiUtil.CharacterMessages.emptySlotW2);
        this.sendButton22.setText(EmojiUtil.CharacterMessages.emptySlotX2);
        this.sendButton23.setText(EmojiUtil.CharacterMessages.emptySlotY2);
        this.sendButton24.setText(EmojiUtil.CharacterMessages.emptySlotZ2);
        this.sendButton25.setText(EmojiUtil.CharacterMessages.emptySlotA2);
        this.sendButton26.setText(EmojiUtil.CharacterMessages.emptySlotB2);
        this.sendButton27.setText(EmojiUtil.CharacterMessages.emptySlotC2);
        this.sendButton28.setText(EmojiUtil.CharacterMessages.emptySlotD2);
        this.sendButton29.setText(EmojiUtil.CharacterMessages.seeYouAgain);
        this.sendButton30.setText(EmojiUtil.CharacterMessages.conversationThanks);

        applyRoundedBackground(this.sendButton1);
        applyRoundedBackground(this.sendButton2);
        applyRoundedBackground(this.sendButton3);
        applyRoundedBackground(this.sendButton4);
        applyRoundedBackground(this.sendButton5);
        applyRoundedBackground(this.sendButton6);
        applyRoundedBackground(this.sendButton7);
        applyRoundedBackground(this.sendButton8);
        applyRoundedBackground(this.sendButton9);
        applyRoundedBackground(this.sendButton10);
        applyRoundedBackground(this.sendButton11);
        applyRoundedBackground(this.sendButton12);
        applyRoundedBackground(this.sendButton13);
        applyRoundedBackground(this.sendButton14);
        applyRoundedBackground(this.sendButton15);
        applyRoundedBackground(this.sendButton16);
        applyRoundedBackground(this.sendButton17);
        applyRoundedBackground(this.sendButton18);
        applyRoundedBackground(this.sendButton19);
        applyRoundedBackground(this.sendButton20);
        applyRoundedBackground(this.sendButton21);
        applyRoundedBackground(this.sendButton22);
        applyRoundedBackground(this.sendButton23);
        applyRoundedBackground(this.sendButton24);
        applyRoundedBackground(this.sendButton25);
        applyRoundedBackground(this.sendButton26);
        applyRoundedBackground(this.sendButton27);
        applyRoundedBackground(this.sendButton28);
        applyRoundedBackground(this.sendButton29);
        applyRoundedBackground(this.sendButton30);
    }

    /**---------définition of border depuis le boutton------------**/

    public void applyRoundedBackground(Button button) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(getResources().getColor(R.color.bg_app2)); // background color
        // Eight values give x and y radii for the four corners, so every corner is rounded by 30
        // pixels.
        shape.setCornerRadii(new float[]{30, 30, 30, 30, 30, 30, 30, 30}); // corner radius in px
        button.setBackground(shape);
    }

    /**
     * Text replies use the same two-row pattern as addSenderMessage, with receiver colors and the
     * avatar placed first.
     */
    public void addReceiverMessage(String message, String openStore) {
        addReceiverProfileRow();
        currentTime        = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        this.currentRow    = (TableRow) getLayoutInflater().inflate(R.layout.receiver_row1, this.chatContainer, false);
        this.messageText   = (TextView) getLayoutInflater().inflate(R.layout.sender_msg_txt, this.currentRow, false);
        this.timeText      = (TextView) getLayoutInflater().inflate(R.layout.sender_time, this.currentRow, false);
        this.messageText.setText(message);
        this.messageText.setTextColor(getResources().getColor(R.color.receiver_text));
        this.timeText.setText(this.currentTime);
        this.timeText.setTextColor(getResources().getColor(R.color.receiver_text_time));
        this.currentRow.addView(this.messageText, 0);
        this.currentRow.addView(this.timeText, 1);
        // style
        styleRowBackground(this.currentRow, R.color.receiver, "receive");
        this.chatContainer.addView(this.currentRow);
        scrollToBottom();
        ApplicationHelper.playSound(getApplicationContext(), R.raw.ring_msg_reveiver);

        // The check is an exact, case-sensitive match on "true". Any other value leaves the row
        // without a click listener, and a null value would throw.
        if(openStore.equals("true")){
            this.currentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the bubble shrinks it briefly and then opens the store page.
                    pressEffect(view);
                    openPlayStore();
                }
            });
        }
    }

    /**
     * Shows the photo the user captured as a sent image, then schedules a random reply.
     */
    public void addSenderImage(Uri uri) {
        addSenderProfileRow();

        final TableRow imageRow = (TableRow) getLayoutInflater().inflate(R.layout.sender_row1, this.chatContainer, false);
        final ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.image_items, imageRow, false);
        this.loadingBar = (ProgressBar) getLayoutInflater().inflate(R.layout.image_loading, imageRow, false);
        final ProgressBar loadingBar = this.loadingBar;

        int width = getResources().getDimensionPixelSize(R.dimen._170sdp);
        int height = getResources().getDimensionPixelSize(R.dimen._180sdp);

        RequestCreator load = Picasso.get().load(uri);
        // The photo is rotated by 90 degrees every time, whatever its orientation, before the
        // resize and centerCrop.
        load.rotate(90f);
        load.resize(width, height);
        load.centerCrop();
        load.into(imageView);

        imageRow.addView(this.loadingBar);
        imageRow.addView(imageView, 0);
        imageView.setVisibility(ImageView.GONE);
        // After 8000 ms the image replaces the spinner and the status shows "Typing...". The reply
        // is then queued on the shared handler for 16000 ms later, about 24000 ms after the photo
        // was added.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingBar.setVisibility(View.GONE);
                imageView.setVisibility(ImageView.VISIBLE);
                styleRowBackground(imageRow, R.color.bg_image_sender, "sender");
                // receiver message after
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // One entry from the sample replies is chosen at random for each photo.
                        addReceiverMessage(pickRandom(EmojiUtil.ReplyMessages.sampleReplies), "");
                        typingStatus.setText("online");
                    }
                }, imageDelay * 2);

                typingStatus.setText("Typing...");
            }
        }, this.imageDelay);
        // The row starts with the normal sender bubble color and switches to the image color after
        // the reveal.
        styleRowBackground(imageRow, R.color.bg_app2, "sender");
        this.chatContainer.addView(imageRow);
        scrollToBottom();
        ApplicationHelper.playSound(getApplicationContext(), R.raw.ring_msg_send);
    }

    /**
     * The corner radii run in pairs for top-left, top-right, bottom-right and bottom-left.
     * "receive" squares the top-left corner and "sender" squares the top-right. Any other type
     * sets no radii, so all corners stay square.
     */
    public void styleRowBackground(TableRow row, int color, String type) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(getResources().getColor(color));
        if (type.equals("receive")) {
            shape.setCornerRadii(new float[]{0, 0, 30, 30, 30, 30, 30, 30});
        } else if (type.equals("sender")) {
            shape.setCornerRadii(new float[]{30, 30, 0, 0, 30, 30, 30, 30});
        }
        row.setBackground(shape);
    }

    public void scrollToBottom() {
        // Delayed by 100 ms so the row just added has been laid out. An immediate fullScroll could
        // stop above the new row.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);
    }

    public String pickRandom(String[] strs) {
        Random rand = new Random();
        // nextInt(length) returns 0 to length - 1. For example, five replies give an index from 0
        // to 4. An empty array makes nextInt throw IllegalArgumentException.
        int index = rand.nextInt(strs.length);
        return strs[index];
    }

    /**
     * Static, so it only needs a Context to find the same external cache "camera" folder that
     * getCameraFileUri writes into.
     */
    public static void clearCameraCache(Context context) {
        final String CAMERA_FOLDER_NAME = "camera";

        // Obtenez le dossier camera du cache
        File cacheDir = new File(context.getExternalCacheDir(), CAMERA_FOLDER_NAME);

        // Vérifie si le dossier existe
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            // Supprime tous les fichiers du dossier camera
            File[] files = cacheDir.listFiles();
            // Deletes only the entries directly inside the folder, and the results of delete are
            // not checked.
            for (File file : files) {
                file.delete();
            }
        }
    }
}
