/*
 * Shows one row per app with an icon, a name, a yyyy-MM-dd date and a checkbox bound to
 * AppInfo.selected. UninstallAppActivity passes in its own mList. Ticks therefore set the flags
 * that doUninstall reads, and removals made by its receiver appear after its notifyDataSetChanged
 * call.
 */
package com.dalvevan.one.clean.fast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.one.clean.fast.model.AppInfo;
import com.dalvevan.one.clean.fast.utils.DateUtils;
import com.max.booster.cleaner.R;

import java.util.List;

public class UninstallAppRecycleAdapter extends RecyclerView.Adapter<UninstallAppRecycleAdapter.UninstallAppViewHolder> {

    private Context mContext;
    private List<AppInfo> mList;

    public UninstallAppRecycleAdapter(Context context, List<AppInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UninstallAppViewHolder holder, int position) {
        AppInfo appInfo = mList.get(position);
        holder.logo.setImageDrawable(appInfo.icon);
        holder.name.setText(appInfo.name);
        // size is passed to DateUtils.formatDate as a time value; UninstallAppActivity fills it
        // with firstInstallTime, so the row shows the install date.
        holder.time.setText(DateUtils.formatDate(appInfo.size, "yyyy-MM-dd"));
        // State is rebound from the model and the listener replaced on every bind, so a recycled
        // row toggles the app it now shows.
        holder.checkBox.setChecked(appInfo.selected);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model flag and sets the box to match; no notify call is needed, since
                // the row already reflects the change.
                if (appInfo.selected) {
                    holder.checkBox.setChecked(false);
                    appInfo.selected = false;
                } else {
                    holder.checkBox.setChecked(true);
                    appInfo.selected = true;
                }
            }
        });
    }

    @NonNull
    @Override
    public UninstallAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_uninstall_app_item,
                null);
        return new UninstallAppViewHolder(view);
    }

    static class UninstallAppViewHolder extends RecyclerView.ViewHolder {

        private ImageView logo;
        private TextView name;
        private TextView time;
        private CheckBox checkBox;

        public UninstallAppViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.ivLogo);
            name = itemView.findViewById(R.id.tvName);
            time = itemView.findViewById(R.id.tvTime);
            checkBox = itemView.findViewById(R.id.cbSelect);
        }
    }
}
