/*
 * Shows one stop of a shipment: a map marker at the stop and a collapsible card with its location,
 * address, contact, accessorials and instructions. onCreate reads the shipment id and stop index
 * from the intent, injects dependencies, starts fetching the shipment and sets up the map and the
 * card. When the fetch succeeds, the shipment is stored, an analytics event is sent and the card
 * is filled. Every view reads the stop through getCurrentStop, which returns null until the
 * shipment is loaded. onDestroy disposes of the subscriptions held in a CompositeDisposable.
 */
package com.quavelor.shipments.views.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.common.utils.CollapseAndExpandEventListener;
import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Accessorial;
import com.quavelor.domain.model.Contact;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.googlemaps.MapViewMarkerColor;
import com.quavelor.googlemaps.MapViewUtils;
import com.quavelor.presentation.view.activity.BaseActivity;
import com.quavelor.shipments.views.AccessorialsLayout;
import com.quavelor.tools.injection.component.ShipmentDIComponent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShipmentStopActivity extends BaseActivity {

    /**
     * Intent extras the caller must set; onCreate closes the screen when the id or the stop index
     * is missing.
     */
    public static final String EXTRA_KEY_SHIPMENT_ID = "shipmentId";
    public static final String EXTRA_KEY_SHIPMENT_STOP_INDEX = "shipmentStopIndex";


    @Inject
    ShipmentRepository shipmentRepository;
    @Inject
    TrackEvent trackEvent;

    /**
     * Copied from the intent; stopIndex is -1 when its extra is absent.
     */
    private String shipmentId;
    private int stopIndex;
    /**
     * Null until fetchShipment succeeds.
     */
    private Shipment currentShipment;


    /**
     * Built once, on the first layout pass, when the card's heights can be measured; it is null
     * before that.
     */
    private CollapseAndExpandEventListener collapseAndExpandEventListener;
    /**
     * Holds the fetch subscription so onDestroy can cancel it.
     */
    private CompositeDisposable disposables;


    @BindView(R.id.shipment_stop_activity_card)
    View cardView;
    @BindView(R.id.shipment_stop_activity_card_city)
    TextView cityTextView;
    @BindView(R.id.shipment_stop_activity_card_address)
    TextView addressTextView;
    @BindView(R.id.shipment_stop_activity_card_contact_company)
    TextView contactCompanyTextView;
    @BindView(R.id.shipment_stop_activity_card_contact_name)
    TextView contactNameTextView;
    @BindView(R.id.shipment_stop_activity_card_accessorials)
    AccessorialsLayout accessorialsLayout;
    @BindView(R.id.shipment_stop_activity_card_button)
    FloatingActionButton cardButton;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife binds views. Injection must finish before
        // fetchShipment uses shipmentRepository, and disposables must exist before the fetch adds
        // to it.
        this.setContentView(com.quavelor.R.layout.shipment_stop_activity);
        ButterKnife.bind(this);
        ShipmentDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);

        disposables = new CompositeDisposable();

        shipmentId = getIntent().getStringExtra(EXTRA_KEY_SHIPMENT_ID);
        stopIndex = getIntent().getIntExtra(EXTRA_KEY_SHIPMENT_STOP_INDEX, -1);

        // -1 doubles as the absent marker, because getIntExtra returns the given default when the
        // extra is missing.
        if (shipmentId == null || stopIndex == -1) {
            this.finish();
        }
        else {
            fetchShipment();
        }

        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the check repeats after the user returns from a Play Services
        // prompt. Only a user-resolvable error shows the system dialog; other failures show
        // nothing.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);

        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(this, status, 9000).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing of the subscriptions here stops a late fetch result from reaching the views of
        // a destroyed activity.
        trackEvent.dispose();
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }

        super.onDestroy();
    }

    private void setupView() {
        setupUpButton();
        setupMap();
        setupCardViewCollapseAndExpanderListener();
    }

    private void setupMap() {
        MapsInitializer.initialize(this);

        // After a recreation the fragment manager may already hold the map fragment; a new one is
        // added to the container only when none is found.
        SupportMapFragment supportMapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.shipment_stop_map);

        if (supportMapFragment == null) {
            supportMapFragment = SupportMapFragment.newInstance();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.shipment_stop_map, supportMapFragment);
            fragmentTransaction.commit();
        }

        // Runs once the map is ready: it places the stop marker and hides the zoom and my-location
        // buttons.
        supportMapFragment.getMapAsync(googleMap -> {
            // Initializing map layers
            this.createMapMarker(googleMap);

            com.google.android.gms.maps.UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
        });
    }

    private void setupCardViewCollapseAndExpanderListener() {
        View decorView = this.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        // Global layout fires after every layout pass. The null check lets only the first pass
        // build the listener, when the card and the address view already have their positions and
        // sizes.
        observer.addOnGlobalLayoutListener(() -> {
            if (collapseAndExpandEventListener != null) return;

            collapseAndExpandEventListener = new CollapseAndExpandEventListener(cardView, this.getCardViewCollapsedHeight(), this.getCardViewExpandedHeight());
            collapseAndExpandEventListener.setCallback(() -> {
                // Turns the card button half a turn around its centre over 300 ms: from 180 to 0
                // degrees when isOpen, otherwise from 0 to 180. fillAfter keeps the final angle.
                float initAngle = collapseAndExpandEventListener.isOpen() ? 180 : 0;
                float endAngle = collapseAndExpandEventListener.isOpen() ? 0 : 180;

                RotateAnimation animation = new RotateAnimation(initAngle, endAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(300);
                animation.setFillAfter(true);
                cardButton.setAnimation(animation);
            });

            // From here on, touches on the card drive collapsing and expanding.
            cardView.setOnTouchListener(collapseAndExpandEventListener);
        });
    }

    /**
     * The collapsed height runs from the card's top to the address view's bottom, plus 10dp, so
     * everything down to the address stays visible. Example: card top 1200px, address bottom
     * 1420px and density 3 give 220 + 30 = 250px.
     */
    private float getCardViewCollapsedHeight() {
        Rect cardRect = new Rect();
        Rect addressRect = new Rect();
        float bottomPadding = getResources().getDisplayMetrics().density * 10;
        cardView.getGlobalVisibleRect(cardRect);
        addressTextView.getGlobalVisibleRect(addressRect);

        return addressRect.bottom - cardRect.top + bottomPadding;
    }

    /**
     * The card's full measured height, used as the expanded size.
     */
    private float getCardViewExpandedHeight() {
        return cardView.getMeasuredHeight();
    }

    private void fetchShipment() {
        // On success the shipment is stored before tracking and binding, because both read it
        // through getCurrentStop.
        Disposable disposable = shipmentRepository.fetchById(shipmentId).subscribe(
                shipment -> {
                    this.currentShipment = shipment;

                    this.trackEventForStop(this.getCurrentStop());

                    this.bind();
                },
                error -> {
                }
        );
        disposables.add(disposable);
    }

    /**
     * Sends a "Stop Details" event with the shipment's reference number and the stop's "city,
     * state". Nothing is sent when either the shipment or the stop is missing.
     */
    private void trackEventForStop(@Nullable Stop stop) {
        if (currentShipment == null || stop == null) {
            return;
        }

        HashMap<String, String> properties = new HashMap<>(2);
        properties.put("Ref Number", currentShipment.refNumber);
        properties.put("Facility", String.format("%s, %s", stop.city, stop.state));

        trackEvent.execute(null, new TrackEvent.Params("Stop Details", properties));
    }

    /**
     * Fills the card from the current stop; does nothing when the stop index is outside the loaded
     * stops.
     */
    private void bind() {
        Stop stop = this.getCurrentStop();
        if (stop == null) return;

        cityTextView.setText(getLocation(stop));
        addressTextView.setText(getAddress(stop));
        contactCompanyTextView.setText(getCompany(stop));
        contactNameTextView.setText(getContact(stop));
        accessorialsLayout.setAccessorials(getAccessorials(stop));
    }

    /**
     * Adds one blue marker with a blank label at the stop, then fits the camera to that single
     * point.
     */
    private void createMapMarker(GoogleMap googleMap) {
        Stop stop = getCurrentStop();
        if (stop == null) return;

        LatLng markerPosition = getLatLngLocation(stop);
        googleMap.addMarker(MapViewUtils.getMarker(this, ' ', MapViewMarkerColor.BLUE, markerPosition));
        MapViewUtils.animateMapCameraToFitLocations(googleMap, new LatLng[]{ markerPosition });
    }

    private String getLocation(Stop stop) {
        return String.format("%s, %s", stop.city, stop.state);
    }

    private String getAddress(Stop stop) {
        return stop.address;
    }

    /**
     * Falls back to a placeholder string when there is no contact or no company name.
     */
    private String getCompany(Stop stop) {
        if (stop.contact != null && stop.contact.companyName != null) {
            return stop.contact.companyName;
        }

        return getString(R.string.shipment_stop_no_company);
    }

    private String getContact(Stop stop) {
        if (stop.contact != null) {
            return getFullName(stop.contact);
        }

        return getString(R.string.shipment_stop_no_contact);
    }

    /**
     * Joins the first and last name with a space, or uses whichever one exists alone. Falls back
     * to the no-contact string when both are null.
     */
    private String getFullName(Contact contact) {
        if (contact.firstName != null && contact.lastName != null) {
            return String.format("%s %s", contact.firstName, contact.lastName);
        }
        if (contact.firstName != null) {
            return contact.firstName;
        }
        if (contact.lastName != null) {
            return contact.lastName;
        }

        return getString(R.string.shipment_stop_no_contact);
    }

    /**
     * Lowercased enum names, the same form AccessorialsLayout compares against.
     */
    private List<String> getAccessorials(Stop stop) {
        List<String> renderAccessorials = new ArrayList<>();
        for (Accessorial accessorialEnum : stop.accessorials) {
            String accessorial = accessorialEnum.name().toLowerCase();
            renderAccessorials.add(accessorial);
        }
        return renderAccessorials;
    }

    private LatLng getLatLngLocation(Stop stop) {
        return new LatLng(stop.latitude, stop.longitude);
    }

    /**
     * Null when the shipment is not loaded, has no stop list, or the index is past the end; e.g.
     * with 3 stops, index 3 gives null.
     */
    @Nullable
    private Stop getCurrentStop() {
        if (currentShipment == null || currentShipment.stops == null || currentShipment.stops.size() <= stopIndex) {
            return null;
        }

        return currentShipment.stops.get(stopIndex);
    }

    /**
     * Shows the contact's instructions in a dialog. A placeholder is shown when there is no
     * contact or the text is null or empty. The button has no listener, so it only dismisses the
     * dialog.
     */
    @OnClick(R.id.shipment_stop_activity_view_instructions)
    void viewInstructionsButton() {
        Stop stop = this.getCurrentStop();
        if (stop == null) return;

        String instructions;
        if (stop.contact != null && stop.contact.instructions != null && !stop.contact.instructions.isEmpty()) {
            instructions = stop.contact.instructions;
        }
        else {
            instructions = getString(R.string.shipment_stop_no_instructions);
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.shipment_stop_instructions_alert_title))
                .setMessage(instructions)
                .setPositiveButton(R.string.shipment_stop_instructions_alert_button, null)
                .show();
    }

    /**
     * Same toggle as touching the card; depends on the listener built during the first layout
     * pass.
     */
    @OnClick(R.id.shipment_stop_activity_card_button)
    void cardButtonTapped() {
        this.collapseAndExpandEventListener.toggle();
    }
}
