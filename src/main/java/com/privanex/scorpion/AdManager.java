package com.privanex.scorpion;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in for an ad network's banner: no ad SDK is part of this code, so the banner is a plain
 * view at the foot of the render layout.
 */
class AdManager {

    final TextView banner;

    AdManager(MainActivity activity) {
        banner = new TextView(activity);
        banner.setText("Ad");
        banner.setBackgroundColor(Color.DKGRAY);
        // Laid over the render view at its bottom edge, full width and only as tall as its text.
        activity.renderLayout.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
