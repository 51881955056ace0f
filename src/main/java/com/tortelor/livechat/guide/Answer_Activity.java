/*
 * Shows one guide entry. It reads the section number stored under the "data" preference and the
 * entry index stored under "list", loads the matching bundled HTML page into a WebView, and sets
 * the matching title from a string array. It also loads a native banner ad into the native_second
 * container and loads an interstitial ad. When the user presses back, the interstitial is shown if
 * it is ready; either its dismissal or the no-ad path opens Quation_Activity and finishes this
 * screen.
 */
package com.tortelor.livechat.guide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Answer_Activity extends AppCompatActivity {
    TextView topic;
    WebView topic_webview;
    SharedPreferences pref;

    /**
     * Asset file names for each section, without the .html suffix. arr1 pairs with R.array.my1,
     * arr2 with my2, and so on. Both arrays are read with the same index, so entry i of each array
     * must line up with entry i of its string array.
     */
    String[] arr1 = { "d11", "d12", "d13", "d14"};
    String[] arr2 = { "d21", "d22", "d23", "d24","d25", "d26", "d27","d28","d29"};
    String[] arr3 = { "d31", "d32", "d33", "d34","d35"};
    String[] arr4 = { "d41", "d42", "d43", "d44","d45"};
    String[] arr5 = { "d51", "d52", "d53", "d54","d55", "d56", "d57"};
    public NativeBannerAd nativeBanner;
    private InterstitialAd interstitial;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_activty);

        // The native banner's placement ID comes from a string resource. Its listener renders the
        // ad only after a successful load; onError does nothing, so a failed ad leaves the
        // container empty.
        nativeBanner = new NativeBannerAd(this, getResources().getString(R.string.nativebanner2));
        nativeBanner.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (Answer_Activity.this != null) {
                    NativeAdViewAttributes attribute = new NativeAdViewAttributes().setBackgroundColor(Color.BLACK)
                            .setTitleTextColor(Color.WHITE)
                            .setDescriptionTextColor(Color.LTGRAY)
                            .setButtonColor(Color.WHITE)
                            .setButtonTextColor(Color.BLACK);

                    RelativeLayout nativeAdContainer = findViewById(R.id.native_second);
                    // Builds a view of the loaded ad with the SDK's 100-height template and the
                    // colours above. It looks up its container in the inflated layout, so this
                    // must run after setContentView.
                    NativeBannerAdView adView = NativeBannerAdView.render(Answer_Activity.this, nativeBanner,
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
        interstitial = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing the interstitial completes the back navigation that onBackPressed
                // started by showing it.
                Intent intent = new Intent(Answer_Activity.this, Quation_Activity.class);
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

        topic = findViewById(R.id.topic);
        topic_webview = findViewById(R.id.topic_webview);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The section defaults to 1 and the index defaults to 1 when the keys are unset. Example:
        // data=2 and list=3 load asset d24.html and take the title from my2[3]. The index must lie
        // within the chosen array (0 to 3 for section 1), or the lookup throws. A section outside
        // 1 to 5 matches no branch and leaves both views as the layout set them.
        if (pref.getInt("data",1)==1) {
            topic_webview.loadUrl("file:///android_asset/"+arr1[pref.getInt("list",1)]+".html");
            topic.setText(getResources().getStringArray(R.array.my1)[pref.getInt("list",1)]);
        }
        else if (pref.getInt("data",1)==2) {
            topic_webview.loadUrl("file:///android_asset/"+arr2[pref.getInt("list",1)]+".html");
            topic.setText(getResources().getStringArray(R.array.my2)[pref.getInt("list",1)]);
        }
        else if (pref.getInt("data",1)==3) {
            topic_webview.loadUrl("file:///android_asset/"+arr3[pref.getInt("list",1)]+".html");
            topic.setText(getResources().getStringArray(R.array.my3)[pref.getInt("list",1)]);
        }
        else if (pref.getInt("data",1)==4) {
            topic_webview.loadUrl("file:///android_asset/"+arr4[pref.getInt("list",1)]+".html");
            topic.setText(getResources().getStringArray(R.array.my4)[pref.getInt("list",1)]);
        }
        else if (pref.getInt("data",1)==5) {
            topic_webview.loadUrl("file:///android_asset/"+arr5[pref.getInt("list",1)]+".html");
            topic.setText(getResources().getStringArray(R.array.my5)[pref.getInt("list",1)]);
        }

    }



    @Override
    protected void onDestroy() {
        // Releases both ad objects before the activity is torn down.
        nativeBanner.destroy();
        interstitial.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only if it has finished loading; its dismiss callback then
        // does the navigation, so nothing else happens here in that case. Otherwise the method
        // goes straight to Quation_Activity and finishes this screen.
        if (interstitial.isAdLoaded()) {
            interstitial.show();
        }
        else {
            Intent intent = new Intent(Answer_Activity.this, Quation_Activity.class);
            startActivity(intent);
            finish();
        }
    }
}
