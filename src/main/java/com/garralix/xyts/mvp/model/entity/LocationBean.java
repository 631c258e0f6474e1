/*
 * Holds a place as four strings: province, city and district can be read and replaced, while the
 * detail address can only be read.
 */
package com.garralix.xyts.mvp.model.entity;

/**
 * The partner's place, as the home data and the device's location give it.
 */
public class LocationBean {
    private String province;
    private String city;
    private String district;
    private String addressDetail;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * No setter exists, so this stays null on an instance built with new and filled only through
     * the setters.
     */
    public String getAddressDetail() {
        return addressDetail;
    }
}
