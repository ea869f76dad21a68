/*
 * Shows the shipment list in a RecyclerView and passes empty-list, error and details outcomes to
 * the host activity. Dagger injects a ShipmentsListPresenter in onCreate and gives it this
 * fragment as its view; onResume and onDestroy forward to the presenter's resume and destroy. The
 * presenter then calls back through the ShipmentsListView methods, and the listener used for those
 * callbacks is held only between onAttach and onDetach.
 */
package com.quavelor.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.presentation.contract.ShipmentsListView;
import com.quavelor.presentation.presenter.ShipmentsListPresenter;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.presentation.view.adapter.ShipmentsListAdapter;
import com.quavelor.tools.injection.component.ShipmentDIComponent;

import javax.inject.Inject;

public class ShipmentsListFragment extends Fragment implements ShipmentsListView {

    /**
     * Callbacks the host must provide; each one is reached only through the presenter's view calls
     * below.
     */
    public interface ShipmentsListFragmentListener {
        void showNoShipmentScreen();

        void showFetchShipmentsErrorMessage();

        void showShipmentDetails(String shipmentId);
    }

    private ShipmentsListAdapter adapter;
    private ShipmentsListFragmentListener listener;

    @Inject
    ShipmentsListPresenter presenter;

    @BindView(R.id.shipments_list_recycler_view) RecyclerView shipmentsRecyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is to MainActivity, so attaching to any other host throws ClassCastException
        // with a message naming the listener interface.
        try {
            listener = (MainActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ShipmentsListFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ShipmentDIComponent component = ShipmentDIComponent.Loader.component((LoadsmartApplication) getActivity().getApplication());
        // Injection has to come before setView here and before setupView in onCreateView, which
        // hands the presenter to the adapter; the fragment lifecycle runs onCreate first.
        component.inject(this);

        presenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shipments_list_fragment, container, false);
        ButterKnife.bind(this, view);
        setupView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference lets the null checks below drop presenter callbacks that arrive
        // after detach instead of reaching a finished activity.
        listener = null;
    }

    @Override
    public void showShipments() {
        // Takes no data, so the adapter must already be able to reach the updated list; adapter is
        // null until the first onCreateView, so this must not run before then.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyShipmentsView() {
        if (listener != null) {
            listener.showNoShipmentScreen();
        }
    }

    @Override
    public void showFetchShipmentsError() {
        if (listener != null) {
            listener.showFetchShipmentsErrorMessage();
        }
    }

    @Override
    public void showShipmentDetails(String shipmentId) {
        if (listener != null) {
            listener.showShipmentDetails(shipmentId);
        }
    }

    private void setupView() {
        // Runs on every onCreateView, so a re-created view gets a fresh adapter wired to the same
        // presenter.
        adapter = new ShipmentsListAdapter(getActivity(), presenter);
        shipmentsRecyclerView.setAdapter(adapter);
    }
}
