/*
 * onCreate sets the layout, wires start_btn, attaches a vertical list backed by king_apps_adapter
 * over apps_list, and then runs GetApps. GetApps fetches the host's reply on AsyncTask's
 * background thread. Back on the main thread it parses the reply into ad_get_set entries, appends
 * them to that same apps_list and notifies the adapter. The adapter must exist before execute(),
 * because onPostExecute calls it.
 */
package com.tortelor.livechat.guide;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen: a button that opens MainActivity, and the list of apps from the apps host.
 */
public class start extends AppCompatActivity {
    /**
     * The adapter shares this list by reference, so rows appear by adding to it and calling
     * notifyDataSetChanged, not by handing the adapter a new list.
     */
    List<ad_get_set> apps_list = new ArrayList<>();
    king_apps_adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(start.this, MainActivity.class));
            }
        });
        RecyclerView recyclerView = findViewById(R.id.apps_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new king_apps_adapter(this, apps_list);
        recyclerView.setAdapter(adapter);
        new GetApps().execute();
    }

    /**
     * Fetches the apps host's JSON array off the main thread. With no answer (null) the list stays
     * empty.
     */
    private class GetApps extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            // Runs on a worker thread; its String result, or null, is passed to onPostExecute on
            // the main thread.
            return new king_httpHandle().makeServiceCall(king_link.host_of_url_add);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (o == null) {
                return;
            }
            try {
                // The reply must be a JSON array of objects with "appname" and "icon" strings; for
                // example, [{"appname":"Notes","icon":"king/icons/notes.png"}] yields one row
                // named Notes.
                JSONArray apps = new JSONArray((String) o);
                for (int i = 0; i < apps.length(); i++) {
                    JSONObject app = apps.getJSONObject(i);
                    apps_list.add(new ad_get_set(app.getString("appname"), app.getString("icon")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after both success and a parse error, so a partly filled list is still
            // shown.
            adapter.notifyDataSetChanged();
        }
    }
}
