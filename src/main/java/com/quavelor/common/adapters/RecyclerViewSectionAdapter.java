package com.quavelor.common.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerViewSectionAdapter facilitates dealing with sections representation on adapter view items.
 * @param <T> the type of the section items
 */
public class RecyclerViewSectionAdapter<T> extends RecyclerView.Adapter {

    /**
     * Flat layout: each section is its header followed by its items. Example: A with 2 items and B
     * with 1 gives 0 = A, 1–2 = A's items, 3 = B, 4 = B's item. getItemCount is 2 + 3 = 5.
     */
    private static final int GROUP_TYPE = 0;
    private static final int CHILD_TYPE = 1;

    private List<Section<T>> sections;

    public static class Section<V> {
        public String title;
        public List<V> items;

        public Section(final String title, final List<V> items) {
            this.title = title;
            this.items = items;
        }
    }

    public RecyclerViewSectionAdapter(final List<Section<T>> sections){
        this.sections = sections;
    }

    /**
     * Gets the adapter sections.
     * @return a list of sections.
     */
    public List<Section<T>> getSections(){
        return sections;
    }

    /**
     * Gets the number of sections.
     * @return number of sections.
     */
    public int getGroupCount() {
        // A null section list counts as empty.
        if (sections == null) {
            return 0;
        }

        return sections.size();
    }

    /**
     * Gets the section at a specific position.
     * @param position the position of the section in the sections.
     * @return a string with the header section if position is a header item position otherwise return null.
     */
    public String getGroup(final int position) {
        if (!isHeaderPosition(position)) {
            return null;
        }

        int consumed = 0;
        for (final Section<T> section : sections) {
            // The +1 accounts for the header. In the example, A covers positions 0–2, so position
            // 3 falls to B.
            consumed += section.items.size() + 1;
            if (position < consumed) {
                return section.title;
            }
        }

        return null;
    }

    /**
     * Gets the number of all items of all sections.
     * @return number of items.
     */
    public int getChildrenCount(){
        if(sections == null){
           return 0;
        }

        int count = 0;
        for(final Section<T> section : sections){
            count += section.items.size();
        }
        return count;
    }

    /**
     * Gets item at a specific position.
     * @param position the position of the item in the adapter.
     * @return a item if position is at the section range of items otherwise returns null.
     */
    public T getItem(final int position){
        if(isHeaderPosition(position)){
            return null;
        }

        int consumed = 0;

        for(int i = 0; i < sections.size(); i++){
            final Section<T> section = sections.get(i);

            // This is one past the section's last position. For position 4 in the example:
            // consumed = 3 after A, B ends at 5, so the index is 4 − 3 − 1 = 0.
            final int lastItemPosition = consumed + section.items.size() + 1;

            if(position < lastItemPosition){
                return section.items.get((position - consumed) - 1);
            }

            consumed = lastItemPosition;
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return getGroupCount() + getChildrenCount();
    }

    @Override
    public int getItemViewType(final int position) {
        return isHeaderPosition(position)? GROUP_TYPE : CHILD_TYPE;
    }

    private boolean isHeaderPosition(final int position) {
        // Position 0 is always a header, even when sections is null.
        if (position == 0) {
            return true;
        }

        int consumed = 0;
        // Stops once consumed passes position, since no later header can match. A section with no
        // items leaves its header directly followed by the next header.
        for (int i = 0; i < getGroupCount() && consumed <= position; i++) {
            consumed += sections.get(i).items.size() + 1;
            if (position == consumed) {
                return true;
            }
        }

        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Subclasses must override both create methods; the defaults return null.
        if (viewType == GROUP_TYPE) {
            return onCreateGroupViewHolder(parent);
        }

        return onCreateChildrenViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (isHeaderPosition(position)) {
            onBindGroupViewHolder(holder, getGroup(position));
        } else {
            onBindChildrenViewHolder(holder, getItem(position));
        }
    }

    public void onBindChildrenViewHolder(final RecyclerView.ViewHolder holder, final T item){
        // Overridden by subclasses
    }

    public void onBindGroupViewHolder(final RecyclerView.ViewHolder holder, final String group){
        // Overridden by subclasses
    }

    public RecyclerView.ViewHolder onCreateChildrenViewHolder(final ViewGroup parent){
        // Overridden by subclasses
        return null;
    }

    public RecyclerView.ViewHolder onCreateGroupViewHolder(final ViewGroup parent){
        // Overridden by subclasses
        return null;
    }
}
