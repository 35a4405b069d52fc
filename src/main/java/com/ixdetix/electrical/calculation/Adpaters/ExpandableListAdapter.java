/*
 * Adapts header strings and a map from each header to its child strings for an ExpandableListView.
 * Group positions index headers, and child positions index the list that the map gives for that
 * header. Both kinds of row come from one helper, using platform layouts that each carry a single
 * text1 TextView.
 */
package com.ixdetix.electrical.calculation.Adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each header as a group and, under it, the texts that children holds for that header.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    Context context;
    List<String> headers;
    HashMap<String, List<String>> children;

    /**
     * The lists and map are stored as given, not copied, so a change to them appears only when the
     * view next refreshes.
     */
    public ExpandableListAdapter(Context context, List<String> headers, HashMap<String, List<String>> children) {
        this.context = context;
        this.headers = headers;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header must be a key of children: for a header with no entry, get returns null and
        // this call throws.
        return children.get(headers.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, unique within a group; hasStableIds reports false so the view
        // does not rely on them across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition), view, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition), view, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reuses the recycled row when the list passes one and inflates a new one otherwise; both
     * layouts used carry android.R.id.text1, which receives the text.
     */
    private View row(int layout, String text, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }
}
