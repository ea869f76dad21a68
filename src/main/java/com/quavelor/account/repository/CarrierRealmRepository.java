/*
 * Realm-backed repository for Carrier records; all its behaviour comes from RealmRepository, given
 * the Carrier class at construction.
 */
package com.quavelor.account.repository;

import com.quavelor.account.models.Carrier;
import com.quavelor.common.repository.RealmRepository;

public class CarrierRealmRepository extends RealmRepository<Carrier> {
	public CarrierRealmRepository() {
		super(Carrier.class);
	}

	public static CarrierRealmRepository newInstance() {
		return new CarrierRealmRepository();
	}
}
