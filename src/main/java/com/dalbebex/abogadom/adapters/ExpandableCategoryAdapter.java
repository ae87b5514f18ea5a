/*
 * Adapter for an ExpandableListView. Groups are the entries of categories, in list order, and the
 * children of a group are the list stored in itemsByCategory under that group's name. Both row
 * kinds go through textView, which reuses a recycled view or inflates a built-in one-line layout,
 * then sets its text1 field.
 */
package com.dalbebex.abogadom.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each category as a group and the items stored under its name as children. Holds the
 * caller's collections by reference.
 */
public class ExpandableCategoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> categories;
    private HashMap<String, List<String>> itemsByCategory;

    public ExpandableCategoryAdapter(Context context, List<String> categories, HashMap<String, List<String>> itemsByCategory) {
        this.context = context;
        this.categories = categories;
        this.itemsByCategory = itemsByCategory;
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each category name must have a list in itemsByCategory. For a missing name, get returns
        // null and this call throws a NullPointerException, as getChild does too.
        return itemsByCategory.get(categories.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return itemsByCategory.get(categories.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false. A child id is unique
        // only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Groups and children use different built-in layouts. Both contain a TextView with id
        // text1, which textView depends on.
        return textView(android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View textView(int layout, String text, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row of the same kind. It is reused as is, and only
        // its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }
}
