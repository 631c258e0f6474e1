/*
 * The kind of a filter entry is inferred from which of its fields are set, and that kind picks the
 * label returned. getFilterName calls getFilterType first, so the two share the filterType field,
 * and both write fields while being read.
 */
package com.garralix.xyts.mvp.model.entity;

import android.text.TextUtils;

/**
 * App筛选菜单 DataBean
 */
public class PartnerListFilterBean {
    private String name;
    private String filterName;
    private String createMonth;
    private Integer id;
    private Integer productId;
    private Integer productType;

    /**
     * With id 5 and productId 7 both set, 3 is stored and then overwritten by 1, which is
     * returned. The result stays in the field even after that source field is cleared.
     */
    public int getFilterType() {
        // later checks take precedence; with nothing set the stored type is kept
        if (id != null)
            filterType = 3;
        if (!TextUtils.isEmpty(createMonth))
            filterType = 2;
        if (productId != null)
            filterType = 1;
        if (productType != null)
            filterType = 0;
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    /**
     * Starts at 0, the same value assigned for productType, so an entry with nothing set and no
     * setFilterType call reads as type 0.
     */
    private int filterType;

    public String getFilterName() {
        filterType = getFilterType();
        // Types 2 and 3 replace filterName with createMonth or name; for types 0 and 1 filterName
        // stays as last set, possibly null.
        switch (filterType) {
            case 2:
                filterName = createMonth;
                break;
            case 3:
                filterName = name;
                break;
        }
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getCreateMonth() {
        return createMonth;
    }

    public void setCreateMonth(String createMonth) {
        this.createMonth = createMonth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }
}
