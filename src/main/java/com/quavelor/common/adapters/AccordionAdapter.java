/*
 * Feeds an ExpandableListView from a list of header strings and a map from each header to its
 * child items. Group lookups index the header list. Child lookups take the header at that
 * position, find its list in the map, and then index that list. Only group rows are drawn here:
 * each one shows its header string in an accordion_header_item view.
 */
package com.quavelor.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quavelor.R;

import java.util.HashMap;
import java.util.List;

/**
 * AccordionAdapter is a adapter for ExpandableListView
 * @param <T> the model to bind to a list item
 */
public class AccordionAdapter<T> extends BaseExpandableListAdapter {
    private Context context;
    private HashMap<String, List<T>> listDataChild;
    private List<String> listDataHeader;

    /**
     * The list and map are kept by reference, so changes made by the caller show up only after
     * notifyDataSetChanged. Every header must be a key in the map, or the child lookups throw
     * NullPointerException. Two equal headers share one child list.
     */
    public AccordionAdapter(final Context context,final List<String> listHeader,final HashMap<String, List<T>> listChild){
        this.context = context;
        listDataHeader = listHeader;
        listDataChild = listChild;
    }

    @Override
    public String getGroup(final int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        final String headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout_ attributes on the root of the header
            // layout are not applied.
            convertView = inflater.inflate(R.layout.accordion_header_item, null);
        }
        // Runs for recycled views as well, so a reused header always shows the title for its own
        // position.
        final TextView title = convertView.findViewById(R.id.accordion_header_item_title);
        title.setText(headerTitle);
        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public T getChild(final int groupPosition, final int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    public Context getContext(){
        return context;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // Child ids are only unique within their group; for example, the first child of every
        // group has id 0.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        return null;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are reported as unstable and change whenever items are
        // inserted or removed.
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

}
