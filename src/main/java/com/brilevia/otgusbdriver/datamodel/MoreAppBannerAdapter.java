/*
 * Binds a list of CommonAllApp entries to RecyclerView tiles inflated from item_app_banner. Each
 * bound tile shows the entry's banner and title and, on click, calls RateActivity.openStorePage
 * with the entry's package name. The row adapters in this package and MoreAppBannerAdapter1 only
 * fix the element type of the list.
 */
package com.brilevia.otgusbdriver.datamodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilevia.otgusbdriver.R;
import com.brilevia.otgusbdriver.RateActivity;

import java.util.List;

/**
 * One tile per app with its banner and title. A tile opens that app's store page.
 */
public class MoreAppBannerAdapter extends RecyclerView.Adapter<MoreAppBannerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; the item count and positions follow whatever the list holds,
     * so it should change only together with a notify call.
     */
    private final List<? extends CommonAllApp> apps;
    /**
     * Used both to inflate tiles and to start the store intent from a click.
     */
    private final Context context;

    public MoreAppBannerAdapter(List<? extends CommonAllApp> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the tile itself; parent only
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommonAllApp app = apps.get(position);
        holder.banner.setImageResource(app.getBanner());
        holder.title.setText(app.getTitle());
        // A new listener on every bind, so a recycled tile opens the app it now shows, not the one
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateActivity.openStorePage(context, app.getPackageName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up the banner and title once per tile, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView banner;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.img_banner);
            title = itemView.findViewById(R.id.txt_title);
        }
    }
}
