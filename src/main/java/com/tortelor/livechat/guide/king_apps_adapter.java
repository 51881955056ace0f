/*
 * Adapts a list of ad_get_set records to RecyclerView rows, each showing an app name and an icon.
 * Row views are inflated from king_ads_list_item. The adapter reads the list it was given
 * directly, so getItemCount follows that list's current size.
 */
package com.tortelor.livechat.guide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class king_apps_adapter extends RecyclerView.Adapter<king_apps_adapter.ViewHolder> {

    private Context context;
    private List<ad_get_set> apps_ads_listing;

    public king_apps_adapter(Context context, List<ad_get_set> apps_ads_listing) {
        this.context = context;
        this.apps_ads_listing = apps_ads_listing;
    }

    public king_apps_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.king_ads_list_item, parent, false);
        return new king_apps_adapter.ViewHolder(v);
    }

    public void onBindViewHolder(king_apps_adapter.ViewHolder holder, int position) {

        final ad_get_set app = this.apps_ads_listing.get(position);

        holder.appname.setText(app.getAppname());

        // The icon path is appended to main_url_host to form the image URL. Glide first shows a
        // thumbnail at 20 percent of full size while the full image loads.
        Glide.with(this.context).load(king_link.main_url_host + app.getIcon()).thumbnail(0.2f).into(holder.appimg);
    }

    public int getItemCount() {
        return this.apps_ads_listing.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView appimg;
        private TextView appname;

        public ViewHolder(View itemView) {
            super(itemView);
            this.appimg = itemView.findViewById(R.id.kingimg);
            this.appname = itemView.findViewById(R.id.kingappname);
            // Marquee scrolling runs only on a single-line TextView that is selected, so all three
            // settings are needed together.
            this.appname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.appname.setSelected(true);
            this.appname.setSingleLine(true);
        }
    }
}
