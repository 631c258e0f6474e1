/*
 * Holds one line of a delivery or recycle record detail: product, quantity, parent move id,
 * machine serials, and serials and a count for a second tag kind. Serials arrive as a
 * comma-separated string, and getMachineSnsList splits that string afresh on each call. snList and
 * cTagSnList are separate lists that only their setters fill. isSelect is a local selection flag;
 * null strings read back as "" and null lists as new empty lists.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineDeliverRecyleRecordDetailListBean {


    /**
     * cTagMachineSns : null
     * cTagNum : 0
     * createTime :
     * id : 54
     * machineMoveId : 285
     * machineSns : null
     * productId : 288
     * productName : 超级会员
     * quantity : 1
     * updateTime :
     */


    private Object cTagMachineSns;
    private int cTagNum;

    private String createTime;
    private int id;
    private int machineMoveId;
    /**
     * Stored as one comma-separated string; getMachineSns returns "" for null, and
     * getMachineSnsList splits it.
     */
    private String machineSns;
    private int productId;
    private String productName;
    private int quantity;
    private String updateTime;
    //是否选中 不走接口
    private boolean isSelect;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getMachineMoveId() {
        return machineMoveId;
    }

    public String getMachineSns() {
        return machineSns == null ? "" : machineSns;
    }

    private List<String> machineSnsList;

    /**
     * Rebuilds the list on every call and overwrites the field, so edits to a returned list are
     * dropped on the next call. A null machineSns gives an empty list, and "S1,S2" gives [S1, S2].
     */
    public List<String> getMachineSnsList() {
        machineSnsList = new ArrayList<>();
        if (machineSns != null) {
            for (String item : machineSns.split(",")) {
                machineSnsList.add(item);
            }
        }
        return machineSnsList;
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


    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public Object getcTagMachineSns() {
        return cTagMachineSns;
    }

    public int getcTagNum() {
        return cTagNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineMoveId(int machineMoveId) {
        this.machineMoveId = machineMoveId;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setcTagMachineSns(Object cTagMachineSns) {
        this.cTagMachineSns = cTagMachineSns;
    }

    public void setcTagNum(int cTagNum) {
        this.cTagNum = cTagNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // Only this setter changes the flag; it is false on a new instance.
        isSelect = select;
    }

    private List<String> snList;
    private List<String> cTagSnList;

    /**
     * When the field is null, a new empty list is returned and not stored, so adding to it has no
     * effect; use setSnList to keep one.
     */
    public List<String> getSnList() {
        return snList == null ? new ArrayList<>() : snList;
    }

    /**
     * Same null handling as getSnList.
     */
    public List<String> getcTagSnList() {
        return cTagSnList == null ? new ArrayList<>() : cTagSnList;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }

    public void setcTagSnList(List<String> cTagSnList) {
        this.cTagSnList = cTagSnList;
    }
}
