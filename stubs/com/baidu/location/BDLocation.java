/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served): BDLocation, one fix,
 * getLatitude and getLongitude, and under the obfuscated getter names the app calls: e0 country, O province,
 * v city, C district, t street, k0 street number, g the address line, d0 the place's name, w the
 * location description. The address parts come from the platform Geocoder and are null without
 * one.
 */
package com.baidu.location;

import android.location.Address;
import android.location.Location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(Location location, Address address) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String e0() {
        return address == null ? null : address.getCountryName();
    }

    public String O() {
        return address == null ? null : address.getAdminArea();
    }

    public String v() {
        return address == null ? null : address.getLocality();
    }

    public String C() {
        return address == null ? null : address.getSubLocality();
    }

    public String t() {
        return address == null ? null : address.getThoroughfare();
    }

    public String k0() {
        return address == null ? null : address.getSubThoroughfare();
    }

    public String g() {
        return address == null || address.getMaxAddressLineIndex() < 0 ? null : address.getAddressLine(0);
    }

    public String d0() {
        return address == null ? null : address.getFeatureName();
    }

    public String w() {
        return address == null ? null : address.getPremises();
    }
}
