/*
 * Runs a simulated live video chat: the front camera preview fills a SurfaceView, scripted
 * messages from six named senders are appended to a scrolling list on timers, a random viewer
 * count is refreshed, and three reaction buttons toggle one shared reaction with an animation.
 * onCreate binds views and starts the timers through initViews, opens the camera in initSurface,
 * and requests a banner; the SurfaceHolder callbacks then attach and start the preview. onPause
 * releases the camera and onResume reopens it. The message and ticker timers all post to the one
 * handler field, which is what lets a single removeCallbacksAndMessages call stop them.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.Helper.LiveAnimation;
import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Implements SurfaceHolder.Callback so the camera preview follows the surface lifecycle;
 * initSurface registers this activity on the holder.
 */
public class ChatLive extends AppCompatActivity implements SurfaceHolder.Callback {

	/**
	 * Read once in onCreate; each scripted message reads the field when its runnable runs, not
	 * when it is queued.
	 */
	public String userName;
	/**
	 * Overwritten by every addImageMessage call, so it only refers to the avatar of the most
	 * recently added sender row.
	 */
	public CircleImageView receiverImage;
	public ScrollView discussionScroll;
	public LinearLayout messageLayout;


	/**
	 * Built with the no-argument constructor while the activity is created on the main thread, so
	 * every runnable posted here runs on the UI thread and may touch views. The ticker, the replay
	 * loop and every scripted message share it.
	 */
	public final Handler handler = new Handler();

	public ApplicationHelper app;


	public Chronometer chronometer;


	/**
	 * Incremented on each ticker run and never reset, so the ticker runs its course once per
	 * activity instance.
	 */
	public int counterTicks = 0;
	/**
	 * Counts replay runs of scheduleMessages; like counterTicks it is never reset.
	 */
	public int refreshCount = 0;

	/**
	 * One flag serves all three buttons. While it is true, a tap on any button, even a different
	 * one, turns the reaction off instead of switching to that button's reaction.
	 */
	public boolean reactionSelected = false;
	/**
	 * Floating animation view; it gets the chosen reaction's icon and stays visible while
	 * reactionSelected is true.
	 */
	public LiveAnimation heart;

	public ImageView likeButton;
	public ImageView loveButton;
	public ImageView laughButton;

	public TextView counterView;

	/**
	 * Called from both onCreate and onResume, so the banner is requested again on every resume,
	 * and only while the EmojiUtil.HashKeys flag is set.
	 */
	public final void loadAd() {
		app = (ApplicationHelper) getApplicationContext();
		RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.adView);
		if (EmojiUtil.HashKeys.enabled) {
			app.showBanner(bannerContainer);
		}
	}

	/**
	 * The 100 ms delay gives a row just added with addView time to be measured and laid out, so
	 * fullScroll reaches the new bottom instead of the old one.
	 */
	public void scrollToBottom() {
		discussionScroll.postDelayed(new Runnable() {
			@Override
			public void run() {
				discussionScroll.fullScroll(View.FOCUS_DOWN);
			}
		}, 100);
	}

	@Override
	public void onBackPressed() {
		// Clears every pending message and ticker before leaving. Without this they keep firing
		// and playing sounds after the screen closes. onDestroy clears them too.
		handler.removeCallbacksAndMessages(null);
		ApplicationHelper.stopMusic();
		super.onBackPressed();
	}



	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.chat_live);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		userName = preferences.getString("", "");
		app = (ApplicationHelper) getApplicationContext();


		// setContentView must already have run because initViews and initSurface look views up by
		// id. initSurface opens the camera before the surface exists, so it is ready when
		// surfaceCreated fires.
		initViews();
		initSurface();
		loadAd();


		loveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The off branch resets all three images, whichever button holds the reaction.
				if (reactionSelected) {
					reactionSelected = false;
					loveButton.setImageResource(R.drawable.live_love_off);
					laughButton.setImageResource(R.drawable.live_laugh_off);
					likeButton.setImageResource(R.drawable.live_like_off);
					heart.setVisibility(View.GONE);
				} else {
					// On branch: this button's image is switched on, the other two are forced off,
					// and the animation gets the matching icon before it is shown.
					reactionSelected = true;
					bounceView(loveButton);
					loveButton.setImageResource(R.drawable.live_love);
					laughButton.setImageResource(R.drawable.live_laugh_off);
					likeButton.setImageResource(R.drawable.live_like_off);
					heart.setIcon(R.drawable.love);
					heart.setVisibility(View.VISIBLE);
				}
			}
		});


		// Same toggle as the love button, using the like images and icon and the same shared flag.
		likeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (reactionSelected) {
					reactionSelected = false;
					likeButton.setImageResource(R.drawable.live_like_off);
					laughButton.setImageResource(R.drawable.live_laugh_off);
					loveButton.setImageResource(R.drawable.live_love_off);
					heart.setVisibility(View.GONE);
				} else {
					reactionSelected = true;
					bounceView(likeButton);
					likeButton.setImageResource(R.drawable.live_like);
					laughButton.setImageResource(R.drawable.live_laugh_off);
					loveButton.setImageResource(R.drawable.live_love_off);
					heart.setIcon(R.drawable.like);
					heart.setVisibility(View.VISIBLE);
				}
			}
		});

		// Same toggle again, for the laugh images and icon.
		laughButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (reactionSelected) {
					reactionSelected = false;
					laughButton.setImageResource(R.drawable.live_laugh_off);
					likeButton.setImageResource(R.drawable.live_like_off);
					loveButton.setImageResource(R.drawable.live_love_off);
					heart.setVisibility(View.GONE);
				} else {
					reactionSelected = true;
					bounceView(laughButton);
					laughButton.setImageResource(R.drawable.live_laugh);
					likeButton.setImageResource(R.drawable.live_like_off);
					loveButton.setImageResource(R.drawable.live_love_off);
					heart.setIcon(R.drawable.laugh);
					heart.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * Assigned in initSurface; onResume uses its holder to restart the preview after a pause.
	 */
	public SurfaceView surfaceView;

	@Override
	public void onResume() {
		// Requests the banner before the camera is reopened, on every resume including the first.
		loadAd();
		// After a pause the camera is opened again and its preview restarted on the surface.
		if (camera == null) {
			// On the first resume after onCreate the camera is already open from initSurface, so
			// this branch only runs after onPause has released it. If no front camera opens,
			// camera stays null and surfaceChanged's try block ends without starting a preview.
			openCamera();
			// surfaceChanged never reads format, width or height, so the zeros passed here have no
			// effect.
			surfaceChanged(surfaceView.getHolder(), 0, 0, 0);
		}
		super.onResume();
	}

	/**
	 * Null whenever no camera is held; onPause sets it back to null, and onResume tests for that.
	 */
	public Camera camera;

	@Override
	public void onDestroy() {
		// onPause has already released the camera; this covers a camera still held here.
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		if (camera != null) {
			camera.release();
		}
	}

	@Override
	public void onPause() {
		// Releases the camera so that other apps can use it; onResume opens it again.
		super.onPause();
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			// Nulling the field is what makes onResume's check reopen the camera, and it keeps
			// onDestroy from releasing the same camera a second time.
			camera = null;
		}
	}

	/**
	 * Configures and starts the preview. The size comes from the camera's list, not from the
	 * surface dimensions passed in. Any exception, including one from a null camera, ends the
	 * method with no preview started.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
		try {
			Camera.Parameters parameters = camera.getParameters();
			List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
			// Takes whatever size the device lists first; no size is compared against the view or
			// the screen.
			Camera.Size preSize = previewSizeList.get(0);
			int previewWidth = preSize.width;
			int previewHeight = preSize.height;
			parameters.setPreviewSize(previewWidth, previewHeight);
			camera.setParameters(parameters);
			// Fixed 90-degree clockwise rotation for the portrait layout; it is not computed from
			// the device rotation or the camera's mounting angle.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (Exception e) {
		}
	}

	/**
	 * Attaches the new surface to the camera; the preview itself starts in surfaceChanged, which
	 * the system calls after this.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		try {
			camera.setPreviewDisplay(surfaceView.getHolder());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Set by openCamera and used only as that method's loop bound.
	 */
	public int cameraCount;

	/**
	 * Only stops the preview when the surface goes away. The camera stays open until onPause or
	 * onDestroy releases it.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		if (camera != null) {

			camera.stopPreview();
		}
	}

	// Shows a random viewer count every 3 seconds, 150 times at most
	public void startCounterTicker() {
		// Created once and captured by the runnable, so every tick draws from the same generator.
		Random random = new Random();
		Runnable counterRunnable = new Runnable() {
			@Override
			public void run() {
				// Post-increment: values 0 to 149 pass, giving 150 updates 3 s apart, about 450 s
				// in all. The run that sees 150 neither posts again nor updates the text.
				if (counterTicks++ < 150) {
					handler.postDelayed(this, 3000);

					// nextInt(130) yields 0 to 129, so the shown count never exceeds 129.
					counterView.setText(String.valueOf(random.nextInt(130)));

				}
			}
		};
		handler.post(counterRunnable);
	}

	/**
	 * Besides binding views, this starts the chronometer, the viewer ticker and the message replay
	 * loop, so all three begin as soon as onCreate calls it.
	 */
	public final void initViews() {
		discussionScroll = (ScrollView) findViewById(R.id.liveDiscussion);
		messageLayout = (LinearLayout) findViewById(R.id.msgLinear);
		likeButton = (ImageView) findViewById(R.id.like_live);
		loveButton = (ImageView) findViewById(R.id.love_live);
		laughButton = (ImageView) findViewById(R.id.laugh_live);
		counterView = (TextView) findViewById(R.id.counterK);

		chronometer = (Chronometer) findViewById(R.id.chronometer);
		chronometer.start();

		heart = (LiveAnimation) findViewById(R.id.live_animation);

		startCounterTicker();

		// Replays the scripted messages now and every 150 seconds, up to five times
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				// Runs with refreshCount 0 to 4 fire at 0, 150, 300, 450 and 600 s. Each run
				// queues a full batch whose last message comes at 138 s, so one batch finishes
				// before the next starts.
				if (refreshCount++ < 5) {
					handler.postDelayed(this, 150000);
					scheduleMessages();
				}
			}
		};
		handler.post(runnable);

	}

	public void openCamera() {

		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		cameraCount = Camera.getNumberOfCameras();

		// The loop stops at the first front camera that opens. camera stays null if none opens,
		// and then no preview starts.
		for (int camIndex = 0; camIndex < cameraCount; camIndex++) {
			// The single cameraInfo object is refilled on each iteration.
			Camera.getCameraInfo(camIndex, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				try {
					// Camera.open throws RuntimeException when the camera is in use or cannot be
					// connected; the catch lets the loop move on to the next front camera.
					camera = Camera.open(camIndex);
					break;
				} catch (RuntimeException e) {
				}
			}
		}
	}

	public void initSurface() {
		surfaceView = (SurfaceView) findViewById(R.id.surfaceLive);
		// Routes surfaceCreated, surfaceChanged and surfaceDestroyed to this activity.
		surfaceView.getHolder().addCallback(this);
		// Needed only on old platform versions; newer ones set the surface type themselves and
		// ignore this call.
		surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		openCamera();

	}




	public final void scheduleMessages() {
		// Each delay is measured from this call, not from the previous message: 2 s, 6 s, then
		// every 6 s from 12 s to 138 s, 24 messages in all.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage("hi " + userName, getString(R.string.hero_name1), R.drawable.hero1);
			}
		}, 2000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage("Hello " + userName,getString(R.string.hero_name2), R.drawable.hero2);
			}
		}, 6000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(userName + " Hey",getString(R.string.hero_name3), R.drawable.hero3);
			}
		}, 12000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(userName + " welcome",getString(R.string.hero_name4), R.drawable.hero4);
			}
		}, 18000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.liveChatIntro,getString(R.string.hero_name5), R.drawable.hero5);
			}
		}, 24000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.greetingHello,getString(R.string.hero_name6), R.drawable.hero6);
			}
		}, 30000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage("how are you " + userName + " ?",getString(R.string.hero_name1), R.drawable.hero1);
			}
		}, 36000L);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage("Im Good thank you " + userName,getString(R.string.hero_name1), R.drawable.hero1);
			}
		}, 42000L);




		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage("How old are you ? ",getString(R.string.hero_name3), R.drawable.hero3);
			}
		}, 48000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.praiseYou,getString(R.string.hero_name5), R.drawable.hero5);
			}
		}, 54000L);


		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(userName + " where are your from ?",getString(R.string.hero_name2), R.drawable.hero2);
			}
		}, 60000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.originIntro,getString(R.string.hero_name2), R.drawable.hero2);
			}
		}, 66000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.loveYouMuch,getString(R.string.hero_name4), R.drawable.hero4);
			}
		}, 72000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.gladToTalk,getString(R.string.hero_name3), R.drawable.hero3);
			}
		}, 78000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.askToys,getString(R.string.hero_name5), R.drawable.hero5);
			}
		}, 84000L);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.askParent,getString(R.string.hero_name2), R.drawable.hero2);
			}
		}, 90000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.askSchool,getString(R.string.hero_name1), R.drawable.hero1);
			}
		}, 96000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.askEducation,getString(R.string.hero_name3), R.drawable.hero3);
			}
		}, 102000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.askFriends,getString(R.string.hero_name6), R.drawable.hero6);
			}
		}, 108000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.happyToSee,getString(R.string.hero_name4), R.drawable.hero4);
			}
		}, 114000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.likesMathCartoon,getString(R.string.hero_name3), R.drawable.hero3);
			}
		}, 120000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.askAloneHomework,getString(R.string.hero_name2), R.drawable.hero2);
			}
		}, 126000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.loveApp,getString(R.string.hero_name1), R.drawable.hero1);
			}
		}, 132000L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				addReceivedMessage(EmojiUtil.GreetingMessages.rateApp,getString(R.string.hero_name2), R.drawable.hero6);
			}
		}, 138000L);


	}

	/**
	 * Every message adds two rows to messageLayout: a header with avatar and sender name from
	 * addImageMessage, then a row with the text and a short-format local time taken when the
	 * message runs. After that the list is scrolled to the bottom and a tone plays.
	 */
	public void addReceivedMessage(String message, String name, int image) {
		String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());

		addImageMessage(name, image);

		// Inflated with the parent but not attached, so the XML layout parameters resolve against
		// messageLayout while the row is filled in before being added.
		TableRow layoutRow = (TableRow) getLayoutInflater().inflate(R.layout.receiver_row1, messageLayout, false);
		TextView msg = (TextView) getLayoutInflater().inflate(R.layout.sender_msg_txt, layoutRow, false);
		TextView msgTime = (TextView) getLayoutInflater().inflate(R.layout.sender_time, layoutRow, false);

		msg.setText(message);
		msg.setTextColor(Color.BLACK);
		msgTime.setText(time);

		// Indexes 0 and 1 put the text first and the time second within the row.
		layoutRow.addView(msg, 0);
		layoutRow.addView(msgTime, 1);
		// The "receive" direction gives the bubble a square top-left corner.
		setRowBackground(layoutRow, R.color.receiver, "receive");

		messageLayout.addView(layoutRow);
		layoutRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		scrollToBottom();

		// Plays for every message, so each batch triggers the tone 24 times.
		ApplicationHelper.playSound(getApplicationContext(), R.raw.ring_msg_live);
	}

	/**
	 * Builds the sender header row: avatar at index 0, name at index 1.
	 */
	public void addImageMessage(String newName, int newImage) {
		TableRow layoutRow = (TableRow) getLayoutInflater().inflate(R.layout.receiver_row, messageLayout, false);
		receiverImage = (CircleImageView) getLayoutInflater().inflate(R.layout.receiver_images, layoutRow, false);
		TextView msg = (TextView) getLayoutInflater().inflate(R.layout.receiver_txt, layoutRow, false);

		msg.setText(newName);
		receiverImage.setImageResource(newImage);
		msg.setTextColor(Color.WHITE);
		// getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX to avoid
		// scaling it a second time.
		msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._5sdp));


		layoutRow.addView(receiverImage, 0);

		layoutRow.addView(msg, 1);

		messageLayout.addView(layoutRow);

	}

	/**
	 * color is a resource id that getColor resolves, not a color value. The radii array holds x/y
	 * pairs for top-left, top-right, bottom-right and bottom-left. "receive" squares the top-left
	 * corner, "sender" the top-right, and any other string leaves every corner square.
	 */
	public void setRowBackground(TableRow thisRow, int color, String direction) {
		GradientDrawable shape = new GradientDrawable();
		shape.setShape(GradientDrawable.RECTANGLE);
		shape.setColor(getResources().getColor(color));
		if (direction.equals("receive")) {
			shape.setCornerRadii(new float[]{0, 0, 20, 20, 20, 20, 20, 20});
		} else if (direction.equals("sender")) {
			shape.setCornerRadii(new float[]{20, 20, 0, 0, 20, 20, 20, 20});
		}
		thisRow.setBackground(shape);
	}

	/**
	 * Shrinks the view to 90% and restores it after 80 ms. It uses its own local Handler, so
	 * removeCallbacksAndMessages on the shared handler does not cancel a pending restore.
	 */
	public void bounceView(final ImageView view) {
		float bounceAmplitude = 0.9f;
		view.setScaleX(bounceAmplitude);
		view.setScaleY(bounceAmplitude);

		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				view.setScaleX(1f);
				view.setScaleY(1f);
			}
		};
		handler.postDelayed(r, 80);
	}

}
