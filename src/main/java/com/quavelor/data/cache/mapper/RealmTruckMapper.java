/*
 * Converts a truck between its Realm and domain forms. It copies id and name and stores the
 * optional TruckType as its ordinal.
 */
package com.quavelor.data.cache.mapper;

import com.quavelor.data.cache.model.RealmTruck;
import com.quavelor.domain.model.Truck;
import com.quavelor.domain.model.TruckType;

public class RealmTruckMapper {

    public Truck map(RealmTruck realmTruck) {

        Truck truck = new Truck();

        truck.id = realmTruck.id;
        truck.name = realmTruck.name;

        // A null stored type stays null. Otherwise the integer indexes TruckType.values(), so 0
        // yields the first constant, and reordering the enum changes what stored values mean.
        if (realmTruck.type != null) {
            truck.type = TruckType.values()[realmTruck.type];
        }

        return truck;
    }

    public RealmTruck map(Truck truck) {

        RealmTruck output = new RealmTruck();

        output.id = truck.id;
        output.name = truck.name;

        if (truck.type != null) {
            output.type = truck.type.ordinal();
        }

        return output;
    }

}
