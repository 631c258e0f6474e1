/*
 * Carries one product's share of a split: product id and name, a quantity and the machine serials
 * as one string. The string getters return "" instead of null, and the ints read 0 when never set.
 */
package com.garralix.xyts.mvp.model.entity;

public class MachineChartSplitBean {

    /**
     * productId : 0
     * quantity : 0
     * machineSns :
     */

    private int productId;
    private String productName;
    private int quantity;
    /**
     * Kept as a single string; nothing in this class splits it into separate serials.
     */
    private String machineSns;

    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
