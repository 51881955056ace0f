/*
 * Runs the home menu. Five cards each store a section number from 1 to 5 under the "data"
 * preference and open Quation_Activity, which reads that number to choose its list. Around the
 * menu it shows two fixed-size banner ads, two native banner ads rendered into their own
 * containers, and an interstitial. Pressing back shows the interstitial if it has loaded; either
 * its dismissal or the no-ad path opens the start activity and finishes this one. onDestroy
 * releases all five ad objects.
 */
package com.tortelor.livechat.guide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class MainActivity extends AppCompatActivity {

    /**
     * Menu cards: card n writes section n, the number the list and answer screens use to pick
     * their string arrays.
     */
    CardView c1,c2,c3,c4,c5;
    SharedPreferences pref;
    private AdView adView1;
    private AdView adView2;
    public NativeBannerAd native1;
    public NativeBannerAd native2;
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each banner view is added to its container before loadAd, so the ad appears in place as
        // soon as it arrives. Both banners use the 50-height size.
        adView1 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner1);
        // Add the ad view to your activity layout
        adContainer.addView(adView1);

        adView1.loadAd();

        adView2 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer2 = findViewById(R.id.banner2);
        // Add the ad view to your activity layout
        adContainer2.addView(adView2);

        adView2.loadAd();

        // native1 and native2 use different placement ID resources and render into different
        // containers, native_banner and native_banner1. Each listener refers to its own field, so
        // changing one ad means changing the field, the resource and the container together.
        native1 = new NativeBannerAd(this, getResources().getString(R.string.nativebanner1));
        native1.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (MainActivity.this != null) {
                    NativeAdViewAttributes attribute = new NativeAdViewAttributes().setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);


                    RelativeLayout nativeAdContainer = findViewById(R.id.native_banner);
                    // The view is built only after a successful load. onError does nothing, so a
                    // failed ad simply leaves its container empty.
                    NativeBannerAdView adView = NativeBannerAdView.render(MainActivity.this, native1,
                            NativeBannerAdView.Type.HEIGHT_100, attribute);

                    nativeAdContainer.addView(adView);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        native1.loadAd();

        native2 = new NativeBannerAd(this, getResources().getString(R.string.nativebanner2));
        native2.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (MainActivity.this != null) {
                    NativeAdViewAttributes attribute = new NativeAdViewAttributes().setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);

                    RelativeLayout nativeAdContainer = findViewById(R.id.native_banner1);
                    NativeBannerAdView adView = NativeBannerAdView.render(MainActivity.this, native2,
                            NativeBannerAdView.Type.HEIGHT_100, attribute);

                    nativeAdContainer.addView(adView);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        native2.loadAd();
        // The interstitial is loaded right away so that it can be ready by the time the user
        // presses back.
        interstitial = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal completes the back navigation begun in onBackPressed.
                Intent intent = new Intent(MainActivity.this, start.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitial.loadAd();
        // Quation_Activity and Answer_Activity read "data" from this same default preferences
        // file.
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        c1 = findViewById(R.id.c1);
        c2 = findViewById(R.id.c2);
        c3 = findViewById(R.id.c3);
        c4 = findViewById(R.id.c4);
        c5 = findViewById(R.id.c5);
        c1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously, so the new section is stored before
                // Quation_Activity starts and reads it in onCreate. This activity is not finished
                // here, so it stays on the back stack under the list.
                SharedPreferences.Editor myEdit = pref.edit();
                myEdit.putInt("data", 1);
                myEdit.commit();
                startActivity(new Intent(MainActivity.this, Quation_Activity.class));
            }
        });
        c2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as c1, but with section 2; the five listeners differ only in the number
                // written.
                SharedPreferences.Editor myEdit = pref.edit();
                myEdit.putInt("data", 2);
                myEdit.commit();
                startActivity(new Intent(MainActivity.this, Quation_Activity.class));
            }
        });
        c3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor myEdit = pref.edit();
                myEdit.putInt("data", 3);
                myEdit.commit();
                startActivity(new Intent(MainActivity.this, Quation_Activity.class));


            }
        });
        c4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor myEdit = pref.edit();
                myEdit.putInt("data", 4);
                myEdit.commit();
                startActivity(new Intent(MainActivity.this, Quation_Activity.class));


            }
        });
        c5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor myEdit = pref.edit();
                myEdit.putInt("data", 5);
                myEdit.commit();
                startActivity(new Intent(MainActivity.this, Quation_Activity.class));


            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroys every ad object before calling super. Each field must be non-null here, which
        // holds because onCreate assigns all five.
        adView1.destroy();
        adView2.destroy();
        native1.destroy();
        native2.destroy();
        interstitial.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready, showing it defers navigation to onInterstitialDismissed. Otherwise
        // the start activity opens immediately and this one finishes, instead of the default back
        // behaviour.
        if (interstitial.isAdLoaded()) {
            interstitial.show();
        }
        else {
            Intent intent = new Intent(MainActivity.this, start.class);
            startActivity(intent);
            finish();
        }
    }
}
