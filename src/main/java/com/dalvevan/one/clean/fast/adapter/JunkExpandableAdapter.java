/*
 * Feeds an ExpandableListView with two levels of JunkGroup objects, where each group's children
 * list supplies its child rows. A group row shows a name, a formatted total size and an arrow that
 * follows the list's own expanded state. It also shows either a progress bar or a checkbox, chosen
 * by the group's expanded field. Checkbox clicks flip the selected flag on the model object and
 * report the group position to the registered listener. The adapter changes no sizes and no other
 * object's flags, so totals and any cascade are left to the listener.
 */
package com.dalvevan.one.clean.fast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvevan.one.clean.fast.model.JunkGroup;
import com.dalvevan.one.clean.fast.utils.SizeFormatter;
import com.max.booster.cleaner.R;

import java.util.List;

public class JunkExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<JunkGroup> groups;

    public JunkExpandableAdapter(Context context, List<JunkGroup> groups) {
        this.groups = groups;
        this.context = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A null groups list or a null children list gives null instead of throwing; out-of-range
        // positions still throw.
        if (groups == null) {
            return null;
        }
        if (groups.get(groupPosition).children == null) {
            return null;
        }
        return groups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the positions themselves; BaseExpandableListAdapter combines them with the group
        // id into the list's packed ids.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        JunkChildViewHolder viewHolder = null;
        // Rows are inflated once and their views cached in a holder stored as the view tag; a
        // recycled convertView reuses that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_junk_clean_child_item, null);
            viewHolder = new JunkChildViewHolder();
            viewHolder.icon = convertView.findViewById(R.id.ivType);
            viewHolder.name = convertView.findViewById(R.id.tvName);
            viewHolder.size = convertView.findViewById(R.id.tvSize);
            viewHolder.checkBox = convertView.findViewById(R.id.cbSelect);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (JunkChildViewHolder) convertView.getTag();
        }

        // Unlike getChild, this does not check for null children. That holds because
        // getChildrenCount reports 0 for such a group, and the list asks only for children below
        // that count.
        final JunkGroup child = groups.get(groupPosition).children.get(childPosition);
        // checked picks the icon source: true uses the Drawable in icon, and false passes count to
        // setImageResource as a drawable resource id.
        if (child.checked) {
            viewHolder.icon.setImageDrawable(child.icon);
        } else {
            viewHolder.icon.setImageResource(child.count);
        }
        viewHolder.name.setText(child.path);
        viewHolder.size.setText(SizeFormatter.formatSize(child.totalSize, 2));
        // The box is set from the model on every bind and the listener is replaced, so a recycled
        // row acts on the child now shown.
        viewHolder.checkBox.setChecked(child.selected);
        final JunkChildViewHolder finalViewHolder = viewHolder;
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped and the box set to match. The listener learns only
                // groupPosition, so it must read the children's flags to recompute that group.
                if (child.selected) {
                    finalViewHolder.checkBox.setChecked(false);
                    child.selected = false;
                    if (childSizeListener != null) {
                        childSizeListener.onChildSizeChange(groupPosition);
                    }
                } else {
                    finalViewHolder.checkBox.setChecked(true);
                    child.selected = true;
                    if (childSizeListener != null) {
                        childSizeListener.onChildSizeChange(groupPosition);
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position past the end, or a null children list, counts as an empty group.
        if (groups == null || groupPosition >= groups.size()) {
            return 0;
        }
        if (groups.get(groupPosition).children == null) {
            return 0;
        }
        return groups.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups == null ? null : groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        JunkGroupViewHolder groupViewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_junk_clean_group_item, null);
            groupViewHolder = new JunkGroupViewHolder();
            groupViewHolder.name = convertView.findViewById(R.id.tvName);
            groupViewHolder.arrow = convertView.findViewById(R.id.ivArrow);
            groupViewHolder.size = convertView.findViewById(R.id.tvSize);
            groupViewHolder.checkBox = convertView.findViewById(R.id.cbSelect);
            groupViewHolder.progressBar = convertView.findViewById(R.id.progressBar);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (JunkGroupViewHolder) convertView.getTag();
        }
        // isExpanded is the list's own open or closed state, independent of the group's expanded
        // field below.
        if (isExpanded) {
            groupViewHolder.arrow.setImageResource(R.drawable.icon_arrow_up);
        } else {
            groupViewHolder.arrow.setImageResource(R.drawable.icon_arrow_down);
        }

        final JunkGroup group = groups.get(groupPosition);
        // While group.expanded is false, the progress bar replaces the checkbox, so a group still
        // false shows a spinner and cannot be ticked.
        if (group.expanded) {
            groupViewHolder.progressBar.setVisibility(View.GONE);
            groupViewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.progressBar.setVisibility(View.VISIBLE);
            groupViewHolder.checkBox.setVisibility(View.GONE);
        }

        groupViewHolder.name.setText(group.name);
        groupViewHolder.size.setText(SizeFormatter.formatSize(group.totalSize, 2));
        groupViewHolder.checkBox.setChecked(group.selected);
        final JunkGroupViewHolder finalGroupViewHolder = groupViewHolder;
        groupViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value goes to the listener, e.g. ticking an unticked group calls
                // onGroupSizeChange(position, true). The children's selected flags are left as
                // they were.
                if (group.selected) {
                    finalGroupViewHolder.checkBox.setChecked(false);
                    group.selected = false;
                    if (groupSizeListener != null) {
                        groupSizeListener.onGroupSizeChange(groupPosition, false);
                    }
                } else {
                    finalGroupViewHolder.checkBox.setChecked(true);
                    group.selected = true;
                    if (groupSizeListener != null) {
                        groupSizeListener.onGroupSizeChange(groupPosition, true);
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Both listeners are optional; while one is unset, clicks still change the model flags but no
     * one is told.
     */
    private OnChildSizeChangeListener childSizeListener;

    public void setChildSizeChangeListener(OnChildSizeChangeListener listener) {
        this.childSizeListener = listener;
    }

    public interface OnChildSizeChangeListener {
        void onChildSizeChange(int groupPosition);
    }

    private OnGroupSizeChangeListener groupSizeListener;

    public void setGroupSizeChangeListener(OnGroupSizeChangeListener listener) {
        this.groupSizeListener = listener;
    }

    public interface OnGroupSizeChangeListener {
        void onGroupSizeChange(int groupPosition, boolean selected);
    }

    class JunkGroupViewHolder {
        TextView name;
        ImageView arrow;
        TextView size;
        CheckBox checkBox;
        ProgressBar progressBar;
    }

    class JunkChildViewHolder {
        ImageView icon;
        TextView name;
        TextView size;
        CheckBox checkBox;
    }
}
