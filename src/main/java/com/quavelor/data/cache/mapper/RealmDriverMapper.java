/*
 * Converts a driver between its Realm form and the domain Driver by copying id, name and phone
 * number in each direction. A new field must be added to both methods.
 */
package com.quavelor.data.cache.mapper;

import com.quavelor.data.cache.model.RealmDriver;
import com.quavelor.domain.model.Driver;

public class RealmDriverMapper {

    public Driver map(RealmDriver realmDriver) {

        Driver driver = new Driver();

        driver.id = realmDriver.id;
        driver.name = realmDriver.name;
        driver.phoneNumber = realmDriver.phoneNumber;

        return driver;
    }

    public RealmDriver map(Driver driver) {

        RealmDriver output = new RealmDriver();

        output.id = driver.id;
        output.name = driver.name;
        output.phoneNumber = driver.phoneNumber;

        return output;
    }

}
