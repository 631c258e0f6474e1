package com.garralix.xyts.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A cart row: a store header (isHeader, title) or a goods item with images (comma
 * separated, the first is shown), price and quantity; isSelection 1 means ticked.
 */
public class ShopCartListBean implements SectionEntity {
    private boolean isHeader;
    private String title;
    private String goodsImages;
    private String goodsName;
    private String goodsTitle;
    private double goodsNowPrice;
    private int quantity;
    private int isSelection;

    public boolean isHeader() {
        return isHeader;
    }

    public String getTitle() {
        return title;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getIsSelection() {
        return isSelection;
    }
}
