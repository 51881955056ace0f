// Stand-in for the Facebook Audience Network SDK, which no registry serves: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A rendered native banner: a plain bar of the type's height in the attributes' background colour. */
public class NativeBannerAdView extends View {

    public enum Type {
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    private NativeBannerAdView(Context context) {
        super(context);
    }

    public static NativeBannerAdView render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        NativeBannerAdView view = new NativeBannerAdView(context);
        view.setBackgroundColor(attributes.backgroundColor);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (type.height * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
