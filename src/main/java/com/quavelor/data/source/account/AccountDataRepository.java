/*
 * Implements AccountRepository over the /me endpoint and the Realm account store. fetch maps the
 * network result to an Account without storing it, so callers store it with createOrUpdate.
 * createOrUpdate and fetchLocal reach Realm only when subscribed, but saveAccountCarrier writes as
 * soon as it is called.
 */
package com.quavelor.data.source.account;

import com.quavelor.account.models.Account;
import com.quavelor.account.models.Carrier;
import com.quavelor.account.repository.AccountRealmRepository;
import com.quavelor.data.entity.AccountEntity;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public class AccountDataRepository implements AccountRepository {

    private final AccountAPI accountAPI;
    /**
     * Each AccountDataRepository creates its own store object with newInstance.
     */
    private final AccountRealmRepository accountRealmRepository = AccountRealmRepository.newInstance();

    public AccountDataRepository(AccountAPI accountAPI) {
        this.accountAPI = accountAPI;
    }

    @Override
    public Observable<Account> fetch() {
        // The HTTP call starts only when the Observable is subscribed, and it emits at most one
        // Account.
        return accountAPI.fetch()
                .map(envelope -> map(envelope.data))
                .toObservable();
    }

    @Override
    public Observable<Account> createOrUpdate(Account account) {
        return Observable.fromCallable(() -> accountRealmRepository.createOrUpdate(account));
    }

    @Override
    public Observable<Account> saveAccountCarrier(Account account, Carrier carrier) {
        // Changes the caller's account object in place before it is stored.
        account.carrier = carrier;
        // Observable.just evaluates its argument immediately, so the write happens even if nobody
        // subscribes.
        return Observable.just(accountRealmRepository.createOrUpdate(account));
    }

    /**
     * getMe also needs a stored access token; without one, or without an account, this fails with
     * NoSuchElementException.
     */
    @Override
    public Single<Account> fetchLocal() {
        return Maybe.fromCallable(accountRealmRepository::getMe).toSingle();
    }

    /**
     * Copies only the plain fields. carrier stays null here, so a fetched account has no carrier
     * until saveAccountCarrier links one.
     */
    private Account map(AccountEntity entity) {
        Account account = new Account();
        account.email = entity.email;
        account.firstName = entity.firstName;
        account.lastName = entity.lastName;
        account.phoneNumber = entity.phoneNumber;
        account.appTrackerId = entity.appTrackerId;
        account.avatarUrl = entity.avatarUrl;
        return account;
    }
}
