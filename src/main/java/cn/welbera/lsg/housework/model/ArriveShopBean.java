/*
 * Holds one shop application: its audit state and remark, the map position, the address and the
 * lists of licence and shop image URLs. It has getters only. Nothing in the class sets the fields,
 * so they keep their defaults (0 or null) unless filled from outside by reflection, as a JSON
 * mapper does.
 */
package cn.welbera.lsg.housework.model;

import java.util.List;

/**
 * The worker's shop application; auditStatus 0 pending, 1 passed, 2 rejected.
 */
public class ArriveShopBean {
    private int id;
    private int auditStatus;
    /**
     * Coordinates are kept as strings, not numbers.
     */
    private String longitude;
    private String latitude;
    private String shopAddress;
    private String detailAddress;
    private String auditRemark;
    /**
     * Each list is null, not empty, when no value was filled in.
     */
    private List<String> businessLicenseList;
    private List<String> shopImgList;

    public int getId() {
        return id;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public List<String> getBusinessLicenseList() {
        return businessLicenseList;
    }

    public List<String> getShopImgList() {
        return shopImgList;
    }
}
