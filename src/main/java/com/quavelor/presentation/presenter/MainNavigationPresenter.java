/*
 * Drives the main navigation screen. On each resume it sends the user to login when no access
 * token exists, or to a location-denied screen when permission is missing. Otherwise it loads the
 * locally stored account and carrier, maps them to view models and pushes them to the view. Every
 * fetch is collected in one CompositeDisposable that destroy() disposes. Logout clears the token,
 * tracking alarm and local store before it returns to login.
 */
package com.quavelor.presentation.presenter;

import com.quavelor.auth.models.AccessToken;
import com.quavelor.common.repository.RealmRepository;
import com.quavelor.data.source.account.AccountRepository;
import com.quavelor.data.source.carrier.CarrierRepository;
import com.quavelor.device.PermissionsController;
import com.quavelor.presentation.contract.MainNavigationView;
import com.quavelor.presentation.mapper.AccountModelDataMapper;
import com.quavelor.presentation.mapper.CarrierModelDataMapper;
import com.quavelor.presentation.model.AccountInfoViewModel;
import com.quavelor.presentation.model.CarrierInfoViewModel;
import com.quavelor.tracking.LiveTrackerAlarm;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainNavigationPresenter {

    /**
     * Attached by setView and cleared by destroy; the async callbacks check it for null before
     * use.
     */
    private MainNavigationView view;

    private final AccountRepository accountRepository;
    private final CarrierRepository carrierRepository;
    private final PermissionsController permissionsController;
    private final AccountModelDataMapper accountModelDataMapper;
    private final CarrierModelDataMapper carrierModelDataMapper;
    /**
     * Holds every fetch started by resume; once destroy disposes it, RxJava disposes anything
     * added later right away.
     */
    private final CompositeDisposable disposables;

    @Inject
    MainNavigationPresenter(AccountRepository accountRepository,
                            CarrierRepository carrierRepository,
                            PermissionsController permissionsController,
                            AccountModelDataMapper accountModelDataMapper,
                            CarrierModelDataMapper carrierModelDataMapper) {
        this.accountRepository = accountRepository;
        this.carrierRepository = carrierRepository;
        this.permissionsController = permissionsController;
        this.accountModelDataMapper = accountModelDataMapper;
        this.carrierModelDataMapper = carrierModelDataMapper;
        this.disposables = new CompositeDisposable();
    }

    public void setView(MainNavigationView view) {
        this.view = view;
    }

    /**
     * Requires setView first, since the early branches call the view without a null check. The
     * token check runs before the permission check, so a logged-out user sees login even without
     * location access.
     */
    public void resume() {
        if (AccessToken.getCurrentAccessToken() == null) {
            view.presentLoginScreen();
            return;
        }

        if (!permissionsController.hasLocationPermission()) {
            view.presentLocationDeniedScreen();
            return;
        }

        // Each call starts its own fetch, so every resume adds two more subscriptions to
        // disposables.
        updateAccountInfo();
        updateCarrierInfo();
    }

    public void destroy() {
        view = null;

        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void onLogoutViewClicked() {
        if (view != null) {
            view.presentLogoutConfirmationAlert();
        }
    }

    /**
     * Clears session state first (the token, then the tracking alarm, then the local store) and
     * only then has the view drop notifications and analytics and show the login screen.
     */
    public void logout() {
        AccessToken.removeCurrentAccessToken();
        LiveTrackerAlarm.getInstance().stop();
        RealmRepository.implode();
        view.cancelNotifications();
        view.clearAnalytics();
        view.presentLoginScreen();
    }

    private void updateAccountInfo() {
        Disposable disposable = accountRepository.fetchLocal()
                .subscribe((account, t) -> {
                    // The BiConsumer receives either a value or an error. On error the account is
                    // null, so failures are skipped without updating the view, as is any result
                    // that arrives after destroy.
                    if (account != null && view != null) {
                        AccountInfoViewModel model = accountModelDataMapper.map(account);
                        view.setAccountInfo(model);
                    }
                });

        disposables.add(disposable);
    }

    private void updateCarrierInfo() {
        Disposable disposable = carrierRepository.fetchLocal()
                .subscribe((carrier, t) -> {
                    if (carrier != null && view != null) {
                        CarrierInfoViewModel model = carrierModelDataMapper.map(carrier);
                        view.setCarrierInfo(model);
                    }
                });

        disposables.add(disposable);
    }
}
