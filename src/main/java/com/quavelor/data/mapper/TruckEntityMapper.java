/*
 * Converts a TruckEntity into a domain Truck by copying id and name and mapping the type code to a
 * TruckType.
 */
package com.quavelor.data.mapper;

import com.quavelor.data.entity.TruckEntity;
import com.quavelor.domain.model.Truck;
import com.quavelor.domain.model.TruckType;

public class TruckEntityMapper {

    public Truck map(TruckEntity truckEntity) {
        Truck truck = new Truck();
        truck.id = truckEntity.id;
        truck.name = truckEntity.name;

        // A null code leaves type unset, while any unlisted or differently cased code, such as
        // "drv", becomes UNKNOWN.
        if(truckEntity.type != null) {
            switch (truckEntity.type) {
                case "DRV":
                    truck.type = TruckType.DRY_VAN;
                    break;
                case "RFR":
                    truck.type = TruckType.REEFER;
                    break;
                case "FBE":
                    truck.type = TruckType.FLATBED;
                    break;
                default:
                    truck.type = TruckType.UNKNOWN;
                    break;
            }
        }

        return truck;
    }

}
