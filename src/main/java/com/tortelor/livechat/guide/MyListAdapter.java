/*
 * RecyclerView adapter over a fixed string array: onCreateViewHolder inflates my_list_item and
 * keeps its title view in a ViewHolder, onBindViewHolder fills that view from titles[position] and
 * attaches a tap listener, and getItemCount limits positions to the array's length. The tapped
 * index reaches the next screen through the default SharedPreferences, not through an Intent
 * extra.
 */
package com.tortelor.livechat.guide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the page titles of one topic. Tapping row i stores "list"=i and opens Answer_Activity.
 */
public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

    private Context context;
    private String[] titles;

    public MyListAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    public MyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the layout params from my_list_item.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_list_item, parent, false);
        return new MyListAdapter.ViewHolder(v);
    }

    /**
     * The listener captures position at bind time, and the adapter offers no way to change titles,
     * so the captured index stays valid.
     */
    public void onBindViewHolder(MyListAdapter.ViewHolder holder, final int position) {
        holder.title.setText(this.titles[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor myEdit = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
                myEdit.putInt("list", position);
                // commit() writes synchronously, so the stored index is in place before the next
                // screen is started.
                myEdit.commit();
                context.startActivity(new Intent(context, Answer_Activity.class));
            }
        });
    }

    public int getItemCount() {
        return this.titles.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
        }
    }
}
