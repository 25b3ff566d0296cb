/*
 * A settings-screen preference row whose layout holds three image buttons, each opening a store
 * listing for a different fixed app package. onBindView finds the buttons in the bound row and
 * attaches click listeners, and every listener goes through launchApp. launchApp first tries a
 * market: URI and falls back to the Play Store web URL when no activity can handle that URI.
 */
package com.om.fb.utility;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.om.fb.R;

public class AztechAppLinkPreference extends Preference {
    /**
     * Saved by every constructor so launchApp can start activities later, after binding.
     */
    private Context mContext;

    private ImageButton mNatureButton = null;
    private ImageButton mMirrorButton = null;
    private ImageButton mBibleButton = null;

    public AztechAppLinkPreference(Context context) {
        super(context);
        mContext = context;
    }

    public AztechAppLinkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public AztechAppLinkPreference(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onAttachedToActivity() {
        super.onAttachedToActivity();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The row layout must contain all three ids, because a missing one leaves its field null
        // and the setOnClickListener call below then throws.
        mNatureButton = view.findViewById(R.id.nature_app);
        mMirrorButton = view.findViewById(R.id.mirror_app);
        mBibleButton = view.findViewById(R.id.bible_app);

        mNatureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                launchApp("com.aztech.wallpaper.night");
            }
        });
        mMirrorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                launchApp("com.aztech.wallpaper.love");
            }
        });
        mBibleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                launchApp("com.aztech.wallpaper.sound");
            }
        });
    }

    void launchApp(String appPackage) {
        try {
            // The package id fills both the id and rdid query parameters, and an
            // ActivityNotFoundException here means nothing handles market: links.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +appPackage+ "&rdid=" +appPackage)));
        } catch (ActivityNotFoundException exc) {
            // This is the web fallback, and if no activity handles it either, the exception from
            // this second call is not caught.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" +appPackage+ "&rdid=" +appPackage)));
        }
    }

}
