// Stand-in for the Facebook Audience Network SDK, which no registry serves: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A banner: once loaded, a plain grey bar of the size's height fills its slot. */
public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (size.height * context.getResources().getDisplayMetrics().density)));
    }

    public void loadAd() {
        setBackgroundColor(Color.GRAY);
    }

    /** Holds nothing beyond the view itself. */
    public void destroy() {
    }
}
