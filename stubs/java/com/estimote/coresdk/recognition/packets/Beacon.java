// Stand-in for the Estimote SDK's Beacon packet (no beacons are seen without the device).
package com.estimote.coresdk.recognition.packets;

public class Beacon {
}
