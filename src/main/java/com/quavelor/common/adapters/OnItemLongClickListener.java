package com.quavelor.common.adapters;

/**
 * Interface to handle item long clicks on adapter subviews.
 */
public interface OnItemLongClickListener {
    /**
     * Interface method invoked when a cell is long clicked
     * @param position the position of the cell in the adapter's list
     */
    void onItemLongClick(int position);
}
