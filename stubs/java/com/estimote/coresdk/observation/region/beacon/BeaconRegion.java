// Stand-in for the Estimote SDK's BeaconRegion.
package com.estimote.coresdk.observation.region.beacon;

import java.util.UUID;

/**
 * Exposes only the identifier, while Estimote's BeaconRegion also has getters for the UUID, major
 * and minor.
 */
public class BeaconRegion {
    private final String identifier;
    private final UUID proximityUUID;
    private final Integer major;
    private final Integer minor;

    public BeaconRegion(String identifier, UUID proximityUUID, Integer major, Integer minor) {
        this.identifier = identifier;
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
    }

    public String getIdentifier() {
        return identifier;
    }
}
