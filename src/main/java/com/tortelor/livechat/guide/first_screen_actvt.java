/*
 * Shows a full-screen, portrait-locked splash that checks for an active network before moving on.
 * When online, it starts SplashDelay at once. When offline, it shows a dialog that cannot be
 * cancelled; its retry button checks again and starts SplashDelay only once a network appears.
 * SplashDelay waits two seconds off the main thread, then opens the start activity and finishes
 * the splash.
 */
package com.tortelor.livechat.guide;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class first_screen_actvt extends AppCompatActivity {
    boolean con;
    /**
     * Splash delay in milliseconds, used by SplashDelay.
     */
    private final static int timeofstop = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.king_first);
        con = networkStatus();
        if (con == false) {
            final Dialog dl_con = new Dialog(this);
            dl_con.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dl_con.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog cannot be cancelled, so back or an outside tap cannot close it; the retry
            // button is the only way forward.
            dl_con.setCancelable(false);
            dl_con.setContentView(R.layout.king_connection_dlg);
            dl_con.show();
            TextView message = dl_con.findViewById(R.id.text_of_main);
            message.setText("Check Your Connection And Try Again");
            Button btn = dl_con.findViewById(R.id.ok_rettry);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    con = networkStatus();
                    if (con) {
                        dl_con.dismiss();
                        new SplashDelay().execute();
                    } else {
                        // Still offline: dismissing and showing again keeps the same dialog up for
                        // another try.
                        dl_con.dismiss();
                        dl_con.show();
                    }
                }
            });
        } else {
            new SplashDelay().execute();
        }
    }

    private class SplashDelay extends AsyncTask {
        Intent vint;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The intent is built on the main thread before the background wait begins.
            vint = new Intent(first_screen_actvt.this, start.class);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // This runs on a worker thread, so the two-second sleep does not block the UI. An
                // interrupt just ends the wait early.
                Thread.sleep(timeofstop);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            startActivity(vint);
            finish();
        }
    }

    private boolean networkStatus() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts as connected; the check only confirms that one exists, not
        // that it can reach the internet.
        if (manager.getActiveNetworkInfo() != null) {
            return true;
        } else {
            return false;
        }
    }
}
