package com.quavelor.common.adapters;

/**
 * Interface to handle item clicks on adapter subviews.
 */
public interface OnItemClickListener {
    /**
     * Interface method invoked when a cell is clicked
     * @param position the position of the cell in the adapter's list
     */
    void onItemClick(int position);
}
