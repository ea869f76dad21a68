/*
 * Shows a shipment's header and timeline list and serves as the view that
 * ShipmentTimelinePresenter drives. The presenter is injected in onCreate and calls back into the
 * present and dismiss methods, which open confirmation dialogs, switch the progress screen or hand
 * navigation to the host activity. Most dialog confirmations call back into the presenter.
 * Detention time is kept in detentionElapsedSeconds and advanced by an RxJava interval held in
 * disposables. Each tick invalidates the options menu so that onCreateOptionsMenu redraws the
 * timer.
 */
package com.quavelor.shipments.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.common.views.GPSIsNotEnabledDialog;
import com.quavelor.common.views.activities.ProgressActivity;
import com.quavelor.presentation.contract.ShipmentTimelineView;
import com.quavelor.presentation.model.ShipmentInfoViewModel;
import com.quavelor.presentation.model.ShipmentReferenceViewModel;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;
import com.quavelor.presentation.view.activity.ShipmentTimelineActivity;
import com.quavelor.presentation.view.adapter.ShipmentTimelineAdapter;
import com.quavelor.presentation.view.component.DetentionTimer;
import com.quavelor.presentation.view.component.ShipmentHeaderComponent;
import com.quavelor.presentation.view.dialog.DetentionStartedDialog;
import com.quavelor.presentation.view.dialog.DetentionStoppedDialog;
import com.quavelor.presentation.view.dialog.FacilityOutOfRangeDialog;
import com.quavelor.presentation.view.dialog.NotInFacilityAnymoreDialog;
import com.quavelor.presentation.view.dialog.StillInFacilityDialog;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeConfirmCheckInDialog;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeConfirmCheckOutDialog;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDeliverShipmentDialog;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDialog;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeStartShipmentDialog;
import com.quavelor.tools.injection.component.ShipmentDIComponent;
import com.quavelor.tracking.LiveTrackerService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ShipmentTimelineFragment extends Fragment implements ShipmentTimelineView {

    /**
     * Set in onAttach and cleared in onDestroy. Navigation calls check it for null, so they are
     * dropped when no host is attached.
     */
    private ShipmentTimelineFragmentListener listener;

    /**
     * Must be injected before setView in onCreate and before setupView hands it to the adapter.
     */
    @Inject
    ShipmentTimelinePresenter presenter;

    @BindView(R.id.shipment_header_component) ShipmentHeaderComponent shipmentHeaderComponent;
    @BindView(R.id.shipment_timeline_recycler_view) RecyclerView recyclerView;

    /**
     * Each present method overwrites this field with the dialog it is about to show.
     */
    private ShipmentStatusChangeDialog dialog;
    private ShipmentTimelineAdapter adapter;

    /**
     * Created in onCreate and holds the detention tickers. clear() in removeDetentionTimer leaves
     * it reusable, while dispose() in onDestroy ends it for good.
     */
    private CompositeDisposable disposables;
    /**
     * Null means no detention timer is shown; any value makes onCreateOptionsMenu add the timer
     * item.
     */
    private Long detentionElapsedSeconds;

    private static final String SHIPMENT_ID_KEY = "shipment_id";

    /**
     * Stores the id under SHIPMENT_ID_KEY, which onViewCreated reads to initialize the presenter.
     */
    public static ShipmentTimelineFragment newInstance(String shipmentId){
        ShipmentTimelineFragment fragment = new ShipmentTimelineFragment();
        Bundle args = new Bundle();
        args.putString(SHIPMENT_ID_KEY, shipmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast is to the concrete activity class, so any other host fails here and gets
            // the rethrown message.
            listener = (ShipmentTimelineActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ShipmentTimelineFragmentListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu never runs and the detention timer cannot appear.
        setHasOptionsMenu(true);

        ShipmentDIComponent shipmentDIComponent = ShipmentDIComponent.Loader.component((LoadsmartApplication) getActivity().getApplication());
        // Injection fills presenter, so it must run before setView below.
        shipmentDIComponent.inject(this);
        presenter.setView(this);
        this.disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shipment_timeline_activity, container, false);
        // Binding must precede setupView, which uses recyclerView.
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Runs again each time refreshActionBar invalidates the menu, so the timer shows the
        // field's value at that moment. While the field is null nothing is inflated and the item
        // disappears.
        if (detentionElapsedSeconds != null) {
            inflater.inflate(R.menu.menu_detention_timer, menu);
            // The timer is expected as the action view of the first item in menu_detention_timer.
            MenuItem item = menu.getItem(0);
            View actionView = item.getActionView();
            DetentionTimer timer = actionView.findViewById(R.id.detention_timer);
            timer.setElapsedSeconds(detentionElapsedSeconds);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment built without newInstance has no arguments, and the presenter is then never
        // initialized.
        if (getArguments() != null) {
            String shipmentId = getArguments().getString(SHIPMENT_ID_KEY);
            presenter.initialize(shipmentId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the GPS prompt reappears each time the screen returns while a
        // token exists and location sharing is off.
        if (AccessToken.getCurrentAccessToken() != null && !LiveTrackerService.isLocationSharingEnabled()) {
            GPSIsNotEnabledDialog.showInContext(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        listener = null;

        presenter.destroy();

        if (disposables != null && !disposables.isDisposed()) {
            // Unlike clear(), dispose() also disposes anything added afterwards.
            disposables.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void updateShipmentHeader(ShipmentInfoViewModel shipmentInfo, ShipmentReferenceViewModel shipmentReference) {
        // Shown here and hidden by handleFetchShipmentError, so the header follows the last fetch
        // result.
        shipmentHeaderComponent.setVisibility(View.VISIBLE);
        shipmentHeaderComponent.setupShipmentHeader(shipmentInfo, shipmentReference);
    }

    @Override
    public void handleFetchShipmentError() {
        shipmentHeaderComponent.setVisibility(View.GONE);
    }

    @Override
    public void presentStartShipmentDialog() {
        dialog = new ShipmentStatusChangeStartShipmentDialog();
        // Confirming asks the presenter for the status change and at once shows the in-progress
        // screen. presentSuccessScreen, presentErrorScreen and dismissInProgressView later change
        // that screen. No cancel callback is set, so cancelling only closes the dialog.
        dialog.setOnConfirmCallback(() -> {
            presenter.updateShipmentStatusToEnRoute();
            ProgressActivity.showFromFragment(this, ProgressActivity.State.IN_PROGRESS);
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void presentCheckInDialog(int stopIndex) {
        dialog = new ShipmentStatusChangeConfirmCheckInDialog();
        dialog.setOnConfirmCallback(() -> {
            presenter.checkInStop(stopIndex);
            ProgressActivity.showFromFragment(this, ProgressActivity.State.IN_PROGRESS);
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void presentCheckOutDialog(int stopIndex) {
        dialog = new ShipmentStatusChangeConfirmCheckOutDialog();
        dialog.setOnConfirmCallback(() -> {
            presenter.checkOutStop(stopIndex);
            ProgressActivity.showFromFragment(this, ProgressActivity.State.IN_PROGRESS);
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void presentDeliverDialog(int stopIndex) {
        dialog = new ShipmentStatusChangeDeliverShipmentDialog();
        dialog.setOnConfirmCallback(() -> {
            // Delivery confirms through the same checkOutStop call as a check-out.
            presenter.checkOutStop(stopIndex);
            ProgressActivity.showFromFragment(this, ProgressActivity.State.IN_PROGRESS);
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void presentShipmentStopScreen(String shipmentId, int stopIndex) {
        // Dropped silently when no activity is attached.
        if (listener != null) {
            listener.presentShipmentStopScreen(shipmentId, stopIndex);
        }
    }

    @Override
    public void presentSuccessScreen() {
        ProgressActivity.showFromFragment(this, ProgressActivity.State.SUCCESS);
    }

    @Override
    public void presentErrorScreen() {
        ProgressActivity.showFromFragment(this, ProgressActivity.State.ERROR);
    }

    @Override
    public void reloadShipmentData() {
        // Redraws every row of the adapter, which was given the presenter in setupView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void presentStillInFacilityDialog(int stopIndex, boolean shouldCheckOutOnCancel, Long detentionTimeInSeconds) {
        // Skips the dialog when the fragment has no activity, because showing it needs one.
        if (getActivity() == null) return;

        dialog = new StillInFacilityDialog();
        dialog.setOnConfirmCallback(() -> {
            // Confirming starts detention with the given time. The negative button's cancel
            // callback below passes shouldCheckOutOnCancel on to the presenter.
            presenter.onStartDetentionButtonClicked(stopIndex, detentionTimeInSeconds);
        });

        dialog.setOnCancelCallback(() -> {
            presenter.onCheckOutButtonClicked(stopIndex, shouldCheckOutOnCancel);
        });

        dialog.show(getFragmentManager());
    }

    @Override
    public void presentDetentionStartingDialog(int elapsedHours) {
        if (getActivity() == null) return;

        // This dialog gets no callbacks, so its buttons only close it.
        dialog = new DetentionStartedDialog(elapsedHours);
        dialog.show(getFragmentManager());
    }

    @Override
    public void presentDetentionTimer(Long detentionTimeInSeconds) {

        // interval first emits tick 0 after one second. With detentionTimeInSeconds at 3600, the
        // field reads 3600 at 1 s and 3604 at 5 s. The Long start value is unboxed for the
        // addition, so it must not be null. Each call adds another ticker without removing earlier
        // ones. Results are observed on the main thread because refreshActionBar touches the
        // activity's menu.
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((tick) -> {
                    detentionElapsedSeconds = detentionTimeInSeconds + tick;
                    refreshActionBar();
                })
                .subscribe();

        this.disposables.add(disposable);
    }

    @Override
    public void removeDetentionTimer() {
        // The ticker keeps counting for 3500 ms before it is cleared and the timer item is
        // removed.
        new Handler().postDelayed(() -> {
            this.disposables.clear();
            detentionElapsedSeconds = null;
            refreshActionBar();
        }, 3500);
    }

    @Override
    public void presentInProgressView() {
        ProgressActivity.showFromFragment(this, ProgressActivity.State.IN_PROGRESS);
    }

    @Override
    public void dismissInProgressView(ProgressActivity.ProgressActivityListener progressActivityListener) {
        ProgressActivity.dismissFromFragment(this, progressActivityListener);
    }

    @Override
    public void presentFacilityOutOfRangeDialog() {
        if (getActivity() == null) return;

        dialog = new FacilityOutOfRangeDialog();
        dialog.setOnConfirmCallback(() -> {
            // Confirming opens the dialer through the host activity and does nothing when the
            // fragment is detached.
            if (listener != null) {
                listener.presentDialerScreen();
            }
        });
        dialog.show(getFragmentManager());
    }

    @Override
    public void presentNotInFacilityAnymoreDialog() {
        if (getActivity() == null) return;

        dialog = new NotInFacilityAnymoreDialog();
        dialog.setOnConfirmCallback(() -> {
            if (listener != null) {
                listener.presentDialerScreen();
            }
        });
        dialog.show(getFragmentManager());
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void presentDetentionStoppedDialog(long elapsedTimeInMinutes) {
        // Uses the same 3500 ms delay as removeDetentionTimer. The activity is checked inside the
        // delayed block because the fragment may detach in the meantime.
        new Handler().postDelayed(() -> {
            if (getActivity() == null) return;

            // For 135 minutes, toHours gives 2 and 135 % 60 gives 15, so the text is "02:15".
            // Hours do not wrap, so 6000 minutes prints "100:00". The SuppressLint covers
            // formatting with the default locale.
            String formattedElapsed = String.format(
                    "%02d:%02d",
                    TimeUnit.MINUTES.toHours(elapsedTimeInMinutes),
                    TimeUnit.MINUTES.toMinutes(elapsedTimeInMinutes % 60)
            );

            dialog = new DetentionStoppedDialog(formattedElapsed);
            // The method reference binds this dialog now, not whatever the field holds at confirm.
            dialog.setOnConfirmCallback(dialog::dismiss);
            dialog.show(getFragmentManager());
        }, 3500);
    }

    /**
     * Private functions
     */

    private void setupView() {
        // The adapter receives the presenter, which onCreate has already injected by the time
        // onCreateView calls this.
        adapter = new ShipmentTimelineAdapter(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void refreshActionBar() {
        // The cast assumes an AppCompatActivity host. getActivity() is null once the fragment is
        // detached, and then nothing is invalidated.
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }


    /**
     * Interface to handle navigation between screens
     */
    public interface ShipmentTimelineFragmentListener {

        /**
         * Called from the confirm button of the facility-out-of-range and not-in-facility dialogs.
         */
        void presentDialerScreen();

        /**
         * Reached through presentShipmentStopScreen when a listener is attached.
         */
        void presentShipmentStopScreen(String shipmentId, int stopIndex);
    }
}
