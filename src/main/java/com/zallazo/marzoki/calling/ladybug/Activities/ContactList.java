/*
 * Lists contacts built from three parallel resource arrays of names, numbers and images in a
 * single-column RecyclerView. HeroAdapter binds each HeroViewHolder row. A tap on a row's call
 * button starts WaitingCall with the row position as an extra and then closes this screen. A
 * static counter shows an interstitial on every third call, and a banner is requested on each
 * resume while the EmojiUtil.HashKeys flag is set.
 */
package com.zallazo.marzoki.calling.ladybug.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.EmojiUtil;

import com.zallazo.marzoki.calling.ladybug.MyApplication.ApplicationHelper;
import com.zallazo.marzoki.calling.ladybug.R;
import com.zallazo.marzoki.calling.ladybug.Waiting.WaitingCall;

public class ContactList extends AppCompatActivity {


    public String[] names;
    public String[] numbers;
    public Drawable[] icons;

    public HeroAdapter adapter;

    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public Intent callIntent;
    /**
     * Static, so the count survives finish() and carries over to later instances of this screen
     * within the same process.
     */
    public static int clickCount;

    public ApplicationHelper appHelper;

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.contact_list);
        appHelper = (ApplicationHelper) getApplicationContext();

        Resources res = getApplicationContext().getResources();
        names = res.getStringArray(R.array.items_name);
        numbers = res.getStringArray(R.array.items_numbers);

        // A TypedArray is needed to resolve the drawable references in the array; it is recycled
        // only after every drawable has been copied into icons.
        TypedArray a = res.obtainTypedArray(R.array.items_img);
        icons = new Drawable[a.length()];

        for (int i = 0; i < icons.length; i++) {
            icons[i] = a.getDrawable(i);
        }

        a.recycle();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A grid with a span count of 1 lays the rows out as a single column.
        layoutManager = new GridLayoutManager(ContactList.this, 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HeroAdapter(getApplicationContext(), names, numbers, icons);
        recyclerView.setAdapter(adapter);

        backButton = (ImageView) findViewById(R.id.back_to_home);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only asks for the screen to close, so the bounce posted right after
                // still runs on the button.
                finish();
                animateClick(backButton);
            }
        });

    }



    @Override
    public void onResume() {
	// Runs on every resume, so the banner is requested again each time the screen returns.
	loadAd();
        super.onResume();
    }

    public class HeroViewHolder extends RecyclerView.ViewHolder {
        public ImageView heroImage;
        public TextView heroName;
        public TextView heroNumber;
        public RelativeLayout callButton;

        public HeroViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflated with the parent but not attached; RecyclerView adds the item view itself.
            super(inflater.inflate(R.layout.list_items, parent, false));
            heroImage = (ImageView) itemView.findViewById(R.id.img_hero);
            heroName = (TextView) itemView.findViewById(R.id.hero_name);
            heroNumber = (TextView) itemView.findViewById(R.id.num_hero);
            callButton = (RelativeLayout) itemView.findViewById(R.id.call_contact);

        }
    }

    public class HeroAdapter extends RecyclerView.Adapter<HeroViewHolder> {

        public HeroAdapter(Context context, String[] names, String[] numbers, Drawable[] icons) {
            this.names = names;
            this.numbers = numbers;
            this.icons = icons;

        }

        @Override
        public HeroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HeroViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        /**
         * Each array is indexed by the position modulo its own length, so a shorter numbers or
         * icons array wraps around. With 5 names and 3 icons, position 4 gets icon 1. An empty
         * array makes the modulo divide by zero.
         */
        @Override
        public void onBindViewHolder(final HeroViewHolder holder, final int position) {
            final String name = names[position % names.length];
            String number = numbers[position % numbers.length];
            Drawable icon = icons[position % icons.length];

            holder.heroName.setText(name);
            holder.heroNumber.setText(number);
            holder.heroImage.setImageDrawable(icon);

            // The click handler keeps the position captured at bind time, and startCall passes it
            // on as the extra.
            holder.callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCall(position);
                    animateClick(holder.callButton);

                }
            });

        }

        @Override
        public int getItemCount() {
            // The row count comes from names alone; the other two arrays only need to be
            // non-empty, because of the modulo in onBindViewHolder.
            return names.length;
        }

        /**
         * Starts the call screen first, then updates the counter and may show the ad, then
         * finishes so this list is not left on the back stack.
         */
        public void startCall(final int position) {
            callIntent = new Intent(getApplicationContext(), WaitingCall.class);
            callIntent.putExtra(EmojiUtil.callingText, position);
            startActivity(callIntent);

            // The count grows on the first two taps; the third shows the ad and resets it to 0.
            if (clickCount < 2) {
                clickCount++;
            } else {
                clickCount = 0;
                showAd();
            }

            finish();

        }

        /**
         * These fields shadow the activity's fields of the same names. The constructor fills them,
         * and every adapter method reads these copies.
         */
        public String[] names;
        public String[] numbers;
        public Drawable[] icons;
    }

    /**
     * Same 90% bounce as in the live chat screen: the view is shrunk and restored after 80 ms on a
     * local Handler.
     */
    public void animateClick(final View v) {
        float bounceAmplitude = 0.9f;
        v.setScaleX(bounceAmplitude);
        v.setScaleY(bounceAmplitude);

        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
        };
        handler.postDelayed(r,80);
    }

    /**
     * The interstitial is requested through the application helper with the application context.
     */
    public void showAd() {
        appHelper = (ApplicationHelper) getApplicationContext();
        appHelper.showInterstitial(getApplicationContext());
    }

    /**
     * Shows the banner only while the EmojiUtil.HashKeys flag is set, and reassigns appHelper
     * before using it.
     */
    public final void loadAd() {
        appHelper = (ApplicationHelper) getApplicationContext();
        RelativeLayout bannerContainer = (RelativeLayout) findViewById(R.id.adView);
        if (EmojiUtil.HashKeys.enabled) {
            appHelper.showBanner(bannerContainer);
        }

    }


}
