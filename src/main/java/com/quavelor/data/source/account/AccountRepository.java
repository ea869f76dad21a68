package com.quavelor.data.source.account;

import com.quavelor.account.models.Account;
import com.quavelor.account.models.Carrier;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * fetch goes to the network; createOrUpdate, saveAccountCarrier and fetchLocal use the stored
 * copy.
 */
public interface AccountRepository {

    Observable<Account> fetch();

    /**
     * Stores the account and emits the stored copy.
     */
    Observable<Account> createOrUpdate(Account account);

    /**
     * Links the carrier to the account and stores it at once, when called, then emits the account.
     */
    Observable<Account> saveAccountCarrier(Account account, Carrier carrier);

    /**
     * Runs on the subscribing thread and fails when no account is stored.
     */
    Single<Account> fetchLocal();
}
