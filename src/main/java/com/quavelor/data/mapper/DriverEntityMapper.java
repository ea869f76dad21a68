/*
 * Copies a DriverEntity's id, name and phone number into a new domain Driver.
 */
package com.quavelor.data.mapper;

import com.quavelor.data.entity.DriverEntity;
import com.quavelor.domain.model.Driver;

public class DriverEntityMapper {

    /**
     * Expects non-null input; ShipmentEntityMapper checks first.
     */
    public Driver map(DriverEntity driverEntity) {
        Driver driver = new Driver();
        driver.id = driverEntity.id;
        driver.name = driverEntity.name;
        driver.phoneNumber = driverEntity.phoneNumber;
        return driver;
    }

}
