/*
 * Base row of the shipment timeline, styled from a single stop state. The row has a vertical track
 * of top line, marker and bottom line, a status label and a status button. Subclasses supply the
 * state by overriding getState and call bind after loading their model. bind then runs five
 * configure steps, each reading getState afresh and writing a different view. The top line, marker
 * and label are highlighted for PAST and CURRENT stops, but the bottom line only for PAST ones, so
 * a CURRENT stop's track returns to the default color below its marker.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;
import com.quavelor.presentation.model.StopStateViewModel;

public abstract class ShipmentTimelineListItem extends RecyclerView.ViewHolder {

  /**
   * May be absent from a layout; configureTopLine then does nothing.
   */
  @Nullable @BindView(R.id.shipment_timeline_list_item_top_line) View topLineView;
  @BindView(R.id.shipment_timeline_list_item_marker) View markerView;
  @BindView(R.id.shipment_timeline_list_item_bottom_line) View bottomLineView;
  @BindView(R.id.shipment_timeline_list_item_label) TextView labelTextView;
  @BindView(R.id.shipment_timeline_list_item_status_button)
  Button statusButton;
  @BindView(R.id.shipment_timeline_divider) View dividerView;

  ShipmentTimelineListItem(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Call only once the subclass model is set, because each step calls getState, which may read
   * that model.
   */
  protected void bind() {
    configureTopLine();
    configureMarker();
    configureBottomLine();
    configureLabel();
    configureStatusButton();
  }

  private void configureTopLine() {
    if (topLineView == null) {
      return;
    }

    // Example: CURRENT gives true here, but false for the bottom line in configureBottomLine.
    boolean isGreen = getState() == StopStateViewModel.PAST || getState() == StopStateViewModel.CURRENT;
    int topLineColorRes = isGreen
        ? R.color.loadsmart_new_green_light
        : R.color.shipment_timeline_default_line_color;
    topLineView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), topLineColorRes));
  }

  private void configureMarker() {
    // PAST and CURRENT use the filled marker; NEXT and FUTURE use the unfilled one.
    boolean isFilled = getState() == StopStateViewModel.PAST || getState() == StopStateViewModel.CURRENT;
    int markerBackgroundRes = isFilled
        ? R.drawable.shipment_timeline_marker_filled
        : R.drawable.shipment_timeline_marker_unfilled;
    markerView.setBackground(ContextCompat.getDrawable(itemView.getContext(), markerBackgroundRes));
  }

  private void configureBottomLine() {
    if (bottomLineView == null) {
      return;
    }

    // Only PAST, so the line below a CURRENT stop stays the default color.
    boolean isGreen = getState() == StopStateViewModel.PAST;
    int bottomLineColorRes = isGreen
        ? R.color.loadsmart_new_green_light
        : R.color.shipment_timeline_default_line_color;
    bottomLineView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), bottomLineColorRes));
  }

  private void configureLabel() {
    // Active stops get the active background with white text; others get the inactive background
    // with the default text color.
    boolean isFilled = getState() == StopStateViewModel.PAST || getState() == StopStateViewModel.CURRENT;
    int labelBackgroundRes = isFilled
        ? R.drawable.shipment_timeline_status_label_background_active
        : R.drawable.shipment_timeline_status_label_background_inactive;
    int labelTextColorRes = isFilled ?
        android.R.color.white
        : R.color.shipment_timeline_text_color;
    labelTextView.setBackgroundResource(labelBackgroundRes);
    labelTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), labelTextColorRes));
  }

  private void configureStatusButton() {
    if (statusButton == null) {
      return;
    }

    // Only a NEXT stop shows the button; other states use GONE, so it takes no space.
    boolean isVisible = getState() == StopStateViewModel.NEXT;
    statusButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Default for subclasses that do not override it: a FUTURE stop, giving default lines, an
   * unfilled marker, an inactive label and a hidden button.
   */
  protected StopStateViewModel getState() {
    return StopStateViewModel.FUTURE;
  }
}
