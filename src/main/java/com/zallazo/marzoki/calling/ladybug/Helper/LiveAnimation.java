/*
 * Animates eight copies of one drawable rising through the view, each with its own size, opacity,
 * speed and horizontal position. A TimeAnimator created on attach passes each frame's elapsed
 * milliseconds to advance. advance moves every particle up and sends any that have left the top
 * back to the start through resetParticle. invalidate then leads to onDraw, which rotates and
 * fades each visible copy. onSizeChanged fills the particle array, so frames depend on the view
 * having been sized first.
 */
package com.zallazo.marzoki.calling.ladybug.Helper;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.zallazo.marzoki.calling.ladybug.R;

import java.util.Random;

import androidx.core.content.ContextCompat;

public class LiveAnimation extends View {
    private final Particle[] particles = new Particle[8];

    private Drawable icon;
    private float iconRadius;
    private float speed;
    private TimeAnimator animator;
    /**
     * The seed is fixed, so every instance draws the same sequence of random values.
     */
    private final Random random = new Random(10);

    public LiveAnimation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initIconAndSize();
    }

    public LiveAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIconAndSize();
    }

    public LiveAnimation(Context context) {
        super(context);
        initIconAndSize();
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = new TimeAnimator();
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
                // Frames wait until layout has run, and with it onSizeChanged, which fills the
                // particle array. isLaidOut needs KitKat, so older versions skip the check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || isLaidOut()) {
                    advance(deltaTime);
                    invalidate();
                }
            }
        });
        animator.start();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the animator and dropping its listeners ends frame callbacks once the view
        // leaves the window. Attaching again builds a new animator.
        animator.cancel();
        animator.setTimeListener(null);
        animator.removeAllListeners();
        animator = null;
    }

    public void onDraw(Canvas canvas) {
        int h = getHeight();
        for (Particle p : particles) {
            final float radius = p.scale * iconRadius;
            final float cx = p.x;
            final float cy = p.y;
            // only draw particles that are at least partly inside the view
            if (radius + cy >= 0F && cy - radius <= h) {
                int count = canvas.save();

                canvas.translate(cx, cy);

                // The angle follows the particle's height. One whose lower edge is at the bottom
                // (radius + cy = h) turns 360 degrees, and one whose lower edge reaches the top
                // (cy = -radius) turns 0.
                float f = 360F * ((radius + cy) / h);
                canvas.rotate(f);

                int iright = Math.round(radius);
                int ileft = -iright;

                icon.setBounds(ileft, ileft, iright, iright);
                // Alpha can exceed 1, so it is capped at the drawable's 255.
                icon.setAlpha(Math.min(255, Math.round(255F * p.alpha)));
                icon.draw(canvas);
                canvas.restoreToCount(count);
            }
        }
    }

    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        for (int i = 0; i < particles.length; i++) {
            Particle p = particles[i] = new Particle();
            resetParticle(p, width, height);
        }

    }

    public void setIcon(int resId) {
        icon = ContextCompat.getDrawable(getContext(), resId);
    }

    private void advance(float dt) {
        // This converts milliseconds to seconds, so p.speed is in pixels per second.
        dt /= 1000F;
        final int width = getWidth();
        final int height = getHeight();

        for (Particle p : particles) {
            p.y -= p.speed * dt;

            final float dy = iconRadius * p.scale;

            if (p.y + dy < 0F) {
                resetParticle(p, width, height);
            }
        }
    }

    private void initIconAndSize() {
        setIcon(R.drawable.like);
        iconRadius = Math.max(icon.getIntrinsicWidth(), icon.getIntrinsicHeight()) / 2.0F;
        float density = getResources().getDisplayMetrics().density;
        // The base speed is 300 density-independent pixels per second, which is 600 px/s at a
        // density of 2.
        this.speed = density * 300F;
    }

    // Places the particle below the bottom edge with random scale, position, alpha and speed.
    private void resetParticle(Particle p, int width, int height) {
        // Scale lies in [0.4, 0.9) and alpha in about [0.32, 1.52), so larger and brighter
        // particles rise faster. Example at a base speed of 600: scale 0.5 and a random 0.5 give
        // alpha 0.8 and speed 600 * 0.8 * 0.5 = 240 px/s.
        p.scale = (0.4F + 0.5F * random.nextFloat());
        p.x = (width * random.nextFloat());
        p.y = height;
        // Starting one scaled radius below the bottom edge keeps the icon hidden. The extra random
        // amount, up to a quarter of the height, staggers when particles enter.
        p.y = (p.y + iconRadius * p.scale);
        p.y = (p.y + height * random.nextFloat() / 4F);
        p.alpha = (0.8F * p.scale + 0.8F * random.nextFloat());
        p.speed = (speed * p.alpha * p.scale);
    }

    private static class Particle {
        private float alpha;
        private float scale;
        private float speed;
        private float x;
        public float y;

        private Particle() {
        }
    }
}
