/*
 * Lists the entries of one section. The "data" preference, written by the home menu, picks which
 * of five string arrays feeds a RecyclerView through MyListAdapter. The screen also loads a
 * banner, a native banner into the mybennative container, and an interstitial. Back shows the
 * interstitial if it is ready; either its dismissal or the direct path opens MainActivity and
 * finishes this screen. onDestroy releases the three ad objects.
 */
package com.tortelor.livechat.guide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class Quation_Activity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private MyListAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private AdView adView1;
    SharedPreferences pref;
    public NativeBannerAd nativeBanner;
    private InterstitialAd interstitial;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quation_activity);
        // The banner is attached before loading so that it fills its slot when the ad arrives.
        adView1 = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.mybanner1);

        // Add the ad view to your activity layout
        adContainer.addView(adView1);

        // Request an ad
        adView1.loadAd();

        // Uses the nativebanner1 placement resource, the same one the home screen's first native
        // ad uses. Rendering happens only after a successful load.
        nativeBanner = new NativeBannerAd(this, getResources().getString(R.string.nativebanner1));
        nativeBanner.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (Quation_Activity.this != null) {
                    NativeAdViewAttributes attribute = new NativeAdViewAttributes().setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);

                    RelativeLayout nativeAdContainer = findViewById(R.id.mybennative);
                    // Rendered with the 100-height template and appended to the mybennative
                    // container, which must exist in quation_activity.
                    NativeBannerAdView adView = NativeBannerAdView.render(Quation_Activity.this, nativeBanner,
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
        nativeBanner.loadAd();

        // Loaded up front so that onBackPressed can show it; its dismissal completes the back
        // navigation to MainActivity.
        interstitial = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent = new Intent(Quation_Activity.this, MainActivity.class);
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

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        recyclerView = findViewById(R.id.rview);
        // A fixed size tells the RecyclerView that adapter changes do not alter its own
        // dimensions, so it can skip relaying out itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The section defaults to 1 when unset. Example: data=3 passes R.array.my3 to the adapter,
        // so each string in it becomes one row. A value outside 1 to 5 matches no branch, so
        // mAdapter stays null and the list shows no rows.
        if (pref.getInt("data",1)==1) {
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.my1));
        }
        else if (pref.getInt("data",1)==2) {
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.my2));
        }
        else if (pref.getInt("data",1)==3) {
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.my3));
        }
        else if (pref.getInt("data",1)==4) {
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.my4));
        }
        else if (pref.getInt("data",1)==5) {
            mAdapter = new MyListAdapter(this, getResources().getStringArray(R.array.my5));
        }
        recyclerView.setAdapter(mAdapter);
    }



    @Override
    protected void onDestroy() {
        // Releases the banner, native and interstitial ads before the activity goes away.
        adView1.destroy();
        nativeBanner.destroy();
        interstitial.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen instead of using plain back
        // navigation. When an ad is ready, that step waits for the ad's dismissal.
        if (interstitial.isAdLoaded()) {
            interstitial.show();
        }
        else {
            Intent intent = new Intent(Quation_Activity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
