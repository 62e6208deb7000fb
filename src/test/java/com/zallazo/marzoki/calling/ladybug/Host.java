/*
 * Prepares the Robolectric application with what the app's screens expect from a phone, opens
 * activities from intents, and advances the main looper's clock. Tests and the Launcher call
 * device() first and then open(); idle() drives posted work and timers in between. The media info
 * provider and camera info are registered on static Robolectric shadows, so they apply to every
 * later player and camera in the process.
 */
package com.zallazo.marzoki.calling.ladybug;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The host's part that a phone does by itself: Picasso's provider, media that plays, a front
 * camera and the permissions the user grants. Used by the start and by the tests.
 */
public final class Host {

    private Host() {
    }

    public static Application device(boolean grantCamera) {
        Application app = RuntimeEnvironment.getApplication();
        // Registers Picasso's provider under the package name plus ".com.squareup.picasso", so
        // that Picasso can obtain a context when screens load images.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // Every data source reports 1000 ms of length and no preparation delay. A started sound
        // therefore completes after about one second of looper time, which is why tests idle 1100
        // ms to see it end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 is a front-facing camera.
        ShadowCamera.addCameraInfo(0, front);
        if (grantCamera) {
            // When grantCamera is false, none of the three permissions is granted, so screens take
            // their permission-request paths.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return app;
    }

    /** Creates, starts and resumes the activity of the intent, as the system does. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component. Otherwise getComponent() returns null and this throws;
        // a class that is not an Activity fails in asSubclass.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and makes the window visible before
        // returning the activity.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the main looper's clock run. */
    public static void idle(long millis) {
        // The looper's clock moves forward by millis, and every task due by then runs. With 0,
        // only the tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
