/*
 * Stores a mobile device token through the token repository and tells the callback when that has
 * finished or failed. The call is subscribed on the io scheduler, and the callback runs on the ui
 * scheduler. The repository returns a completion-only stream, so there is no value to pass on. The
 * subscription is added to the disposable field inherited from UseCase.
 */
package com.quavelor.domain.use_case;

import com.quavelor.account.models.MobileDeviceToken;
import com.quavelor.data.source.account.MobileDeviceTokenRepository;
import com.quavelor.tools.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SaveMobileDeviceToken extends UseCase<Void, SaveMobileDeviceToken.Params> {
    private final MobileDeviceTokenRepository mobileDeviceTokenRepository;
    private final SchedulerProvider schedulerProvider;

    @Inject
    SaveMobileDeviceToken(MobileDeviceTokenRepository mobileDeviceTokenRepository, SchedulerProvider schedulerProvider) {
        this.mobileDeviceTokenRepository = mobileDeviceTokenRepository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void execute(final Callback<Void> callback, Params params) {
        Disposable disposable = mobileDeviceTokenRepository.saveMobileDeviceToken(params.getMobileDeviceToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {
                    // Void has no instances, so null is the only value onComplete can receive
                    // here.
                    if (callback != null) callback.onComplete(null);
                }, throwable -> {
                    if (callback != null) callback.onError(throwable);
                });

        this.disposable.add(disposable);
    }

    public static class Params {
        private MobileDeviceToken mobileDeviceToken;

        public Params(MobileDeviceToken mobileDeviceToken) {
            this.mobileDeviceToken = mobileDeviceToken;
        }

        /**
         * This getter is package-private, so code outside this package cannot read the token back
         * from Params.
         */
        MobileDeviceToken getMobileDeviceToken() {
            return mobileDeviceToken;
        }
    }
}
