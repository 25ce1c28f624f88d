/*
 * Binds a list of apps to rows showing an icon, a name and a switch image; tapping the switch
 * flips AppInfo.selected and swaps between the open and closed images. The adapter keeps the
 * caller's List reference, so the caller reads the toggled flags from its own objects.
 */
package com.dalvevan.one.clean.fast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.one.clean.fast.model.AppInfo;
import com.max.booster.cleaner.R;

import java.util.List;

public class CleanWhitelistRecycleAdapter extends RecyclerView.Adapter<CleanWhitelistRecycleAdapter.CleanWhitelistViewHolder> {

    private Context mContext;
    private List<AppInfo> mList;

    public CleanWhitelistRecycleAdapter(Context context, List<AppInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CleanWhitelistViewHolder holder, int position) {
        AppInfo appInfo = mList.get(position);
        holder.logo.setImageDrawable(appInfo.icon);
        holder.name.setText(appInfo.name);
        // Recycled rows are reset from the model on each bind, and the click listener is replaced
        // so it always acts on the app now bound.
        holder.switchView.setImageResource(appInfo.selected ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
        holder.switchView.setOnClickListener(view -> {
            // Only the image and the flag change; no notify call is made, since the row already
            // shows the new state.
            if (appInfo.selected) {
                holder.switchView.setImageResource(R.drawable.ic_switch_close);
                appInfo.selected = false;
            } else {
                holder.switchView.setImageResource(R.drawable.ic_switch_open);
                appInfo.selected = true;
            }
        });
    }

    @NonNull
    @Override
    public CleanWhitelistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_clean_whitelist_item,
                null);
        return new CleanWhitelistViewHolder(view);
    }

    static class CleanWhitelistViewHolder extends RecyclerView.ViewHolder {

        private ImageView logo;
        private TextView name;
        private ImageView switchView;

        public CleanWhitelistViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.ivLogo);
            name = itemView.findViewById(R.id.tvName);
            switchView = itemView.findViewById(R.id.ivSwitch);
        }
    }
}
