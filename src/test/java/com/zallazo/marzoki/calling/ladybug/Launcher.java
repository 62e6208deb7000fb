/*
 * Runs itself as a JUnit test, either from main or from a test runner, and prints what opens. It
 * prepares the device through Host, resolves this package's LAUNCHER activity, and opens it. It
 * then waits up to 15 seconds for that screen to start another one. The opened screen is printed,
 * and so is any dialog showing over it. print() walks the view tree and prints only views with an
 * app id or text, indenting each printed level.
 */
package com.zallazo.marzoki.calling.ladybug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric is the device. This does the host's part and no more: it gives the
 * device what a phone has (Picasso's provider, playable media, a front camera, the permissions the
 * user grants), starts the LAUNCHER activity from the manifest, lets its timer run, follows the
 * intent it starts and prints the screen that opens. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Runs start() under the Robolectric runner, prints the trace of each failure, and exits
        // with 0 on success or 1 on failure.
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = Host.device(true);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first launcher activity of this package. If the manifest declares none, get(0)
        // throws.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Sets the class name explicitly, because Host.open loads the activity from the intent's
        // component.
        Activity screen = Host.open(launch.setClassName(app, launcher.activityInfo.name));
        System.out.println("Started " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView(), "  ");

        Intent next = null;
        // Waits in 100 ms steps, sleeping in real time and advancing the looper alike, for at most
        // 150 rounds before giving up with an AssertionError.
        for (long waited = 0; next == null && waited < 15000; waited += 100) {
            Thread.sleep(100);
            Host.idle(100);
            next = shadowOf(screen).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen");
        }
        Activity opened = Host.open(next);
        // Lets the opened screen's posted startup work, such as a dialog, run before printing.
        Host.idle(0);
        System.out.println("Then " + opened.getClass().getSimpleName() + (screen.isFinishing() ? " (splash finished)" : "") + ":");
        print(opened.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // A view that is GONE is skipped together with its whole subtree. An INVISIBLE view is
        // still printed, with a marker.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Only app resource ids, whose top byte is 0x7f, get a name, so framework ids and NO_ID
        // (-1) are left out. For example, an id of 0x7f0a0012 shifted right by 24 gives 0x7f.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " id/" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String visibility = view.getVisibility() == View.INVISIBLE ? " (invisible)" : "";
        // A view with neither an app id nor text is not printed. Its children then keep the same
        // indent instead of going one level deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text + visibility);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
