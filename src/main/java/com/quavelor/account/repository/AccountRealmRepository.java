/*
 * Realm-backed repository for Account records, adding getMe, which reads the stored account only
 * when a saved access token exists.
 */
package com.quavelor.account.repository;

import com.quavelor.account.models.Account;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.common.repository.RealmRepository;

import io.realm.Realm;

public class AccountRealmRepository extends RealmRepository<Account> {

	public AccountRealmRepository() {
		super(Account.class);
	}

	public static AccountRealmRepository newInstance() {
		return new AccountRealmRepository();
	}

	/**
	 * Returns null with no saved token, otherwise the first Account in the default Realm, whatever
	 * accountId the token holds.
	 */
	public Account getMe() {
		AccessToken currentToken = AccessToken.getCurrentAccessToken();
		if (currentToken == null) {
			return null;
		}
		Realm realm = Realm.getDefaultInstance();
		return realm.where(Account.class).findFirst();
	}
}
