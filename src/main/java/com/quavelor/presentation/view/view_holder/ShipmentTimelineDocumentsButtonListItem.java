/*
 * Builds the timeline row that tells the user how to send shipment documents. create inflates the
 * layout without attaching it, and the private constructor binds the title and info views, then
 * fills the info text once. That text joins two localized strings around an inline colored span
 * and renders them as HTML, so the markup becomes colored text and a line break.
 */
package com.quavelor.presentation.view.view_holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;

public class ShipmentTimelineDocumentsButtonListItem extends RecyclerView.ViewHolder {

  @BindView(R.id.shipment_timeline_documents_text_title) TextView documentsTitle;
  @BindView(R.id.shipment_timeline_documents_text_info) TextView documentsInfo;

  private ShipmentTimelineDocumentsButtonListItem(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Must follow ButterKnife.bind, since it writes into documentsInfo.
    setInfoText();
  }

  public static ShipmentTimelineDocumentsButtonListItem create(LayoutInflater layoutInflater, ViewGroup parent) {
    // false leaves attaching the view to the RecyclerView itself.
    View itemView = layoutInflater.inflate(R.layout.shipment_timeline_documents_message, parent, false);
    return new ShipmentTimelineDocumentsButtonListItem(itemView);
  }

  private void setInfoText() {
    Context context = itemView.getContext();
    String baseInfoText = context.getString(R.string.shipment_timeline_upload_documents_send_as_pdf)
            + " <font color=#29d455>docs@company.example</font>.<br>"
              + context.getString(R.string.shipment_timeline_upload_documents_ref_number);

    // Html.fromHtml turns the font tag and br into styled text and a line break.
    documentsInfo.setText(Html.fromHtml(baseInfoText));
  }

}
