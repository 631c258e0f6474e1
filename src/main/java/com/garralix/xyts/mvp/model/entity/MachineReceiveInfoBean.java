/*
 * Holds the details of a machine receive record: name, refer key, income grade, quantity and
 * creation time, plus a list of machine lines and a list of use-type options. Each machine line
 * carries its product, quantity, parent move id and serials, including a second tag kind, and
 * getMachineSnsList splits the serial string on demand. Null strings read back as "" and null
 * lists as new empty lists that are not stored. Integer fields are boxed, so unset values stay
 * null and must be checked before unboxing.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineReceiveInfoBean {

    /**
     * createTime : 2018-11-14 21:53:04
     * incomeGradeId : 1
     * machineInfoList : [{"createTime":"2018-11-14 21:53:04","id":57,"machineMoveId":289,"machineSns":"0,0,0,0,0,0","productId":0,"productName":"多张1号多机通用（公众号消息推送）","quantity":6,"updateTime":"2018-11-14 21:53:04"}]
     * quantity : 2
     * realname : 2號
     * referKey : WD00000000000002
     * useTypeSelList : [{"selectFlag":0,"typeContent":"xyt-戈壁三号（好友）","typeName":"","useGradeType":1},{"selectFlag":0,"typeContent":"xyt-戈壁三号（好友）","typeName":"","useGradeType":2}]
     */

    private String createTime;
    /**
     * Boxed; null when absent, so check it before unboxing.
     */
    private Integer incomeGradeId;
    /**
     * Top-level quantity, separate from the per-line quantities in machineInfoList; nothing in
     * this class keeps the two in step.
     */
    private Integer quantity;
    private String realname;
    private String referKey;
    private List<MachineInfoListBean> machineInfoList;
    private List<UseTypeSelListBean> useTypeSelList;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public Integer getIncomeGradeId() {
        return incomeGradeId;
    }

    public List<MachineInfoListBean> getMachineInfoList() {
        // A null field gives a new empty list that is not stored, so adding to it leaves the bean
        // unchanged; use setMachineInfoList.
        return machineInfoList == null ? new ArrayList<>() : machineInfoList;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReferKey() {
        return referKey == null ? "" : referKey;
    }

    public List<UseTypeSelListBean> getUseTypeSelList() {
        // Same null handling as getMachineInfoList.
        return useTypeSelList == null ? new ArrayList<>() : useTypeSelList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIncomeGradeId(Integer incomeGradeId) {
        this.incomeGradeId = incomeGradeId;
    }

    public void setMachineInfoList(List<MachineInfoListBean> machineInfoList) {
        this.machineInfoList = machineInfoList;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setUseTypeSelList(List<UseTypeSelListBean> useTypeSelList) {
        this.useTypeSelList = useTypeSelList;
    }

    /**
     * Static nested line item; its machineSns is one comma-separated string that getMachineSnsList
     * splits.
     */
    public static class MachineInfoListBean {
        /**
         * createTime : 2018-11-14 21:53:04
         * id : 57
         * machineMoveId : 289
         * machineSns : 0,0,0,0,0,0
         * productId : 0
         * productName : 多张1号多机通用（公众号消息推送）
         * quantity : 6
         * updateTime : 2018-11-14 21:53:04
         */

        private String createTime;
        private Integer id;
        private Integer machineMoveId;
        private String machineSns;
        private Integer productId;
        private String productName;
        private Integer quantity;
        private String updateTime;
        /**
         * cTagMachineSns is a String here, so its getter can default to ""; cTagNum is boxed and
         * may be null.
         */
        private String cTagMachineSns;
        private Integer cTagNum;

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMachineMoveId() {
            return machineMoveId;
        }

        public String getMachineSns() {
            return machineSns == null ? "" : machineSns;
        }

        private List<String> machineSnsList;

        /**
         * Builds a new list on each call and overwrites the field, so edits to a returned list are
         * lost on the next call. A null machineSns gives an empty list. For example, "A,B,C"
         * yields [A, B, C], and because split drops trailing empty parts, "A,B," yields [A, B].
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

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        /**
         * Per-line count, boxed, so it may be null.
         */
        public Integer getQuantity() {
            return quantity;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public String getcTagMachineSns() {
            return cTagMachineSns == null ? "" : cTagMachineSns;
        }

        public Integer getcTagNum() {
            // May be null; unboxing into an int without a check throws NullPointerException.
            return cTagNum;
        }



        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMachineMoveId(Integer machineMoveId) {
            this.machineMoveId = machineMoveId;
        }

        public void setMachineSns(String machineSns) {
            this.machineSns = machineSns;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setcTagMachineSns(String cTagMachineSns) {
            this.cTagMachineSns = cTagMachineSns;
        }

        public void setcTagNum(Integer cTagNum) {
            this.cTagNum = cTagNum;
        }
    }

    /**
     * One use-type option. selectFlag is a boxed Integer, so a missing value reads as null rather
     * than 0; typeContent and typeName read back as "" when null.
     */
    public static class UseTypeSelListBean {
        /**
         * selectFlag : 0
         * typeContent : xyt-戈壁三号（好友）
         * typeName :
         * useGradeType : 1
         */

        private Integer selectFlag;
        private String typeContent;
        private String typeName;
        private Integer useGradeType;

        public Integer getSelectFlag() {
            return selectFlag;
        }

        public String getTypeContent() {
            return typeContent == null ? "" : typeContent;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public Integer getUseGradeType() {
            // Boxed like selectFlag; check for null before comparing it as an int.
            return useGradeType;
        }

        public void setSelectFlag(Integer selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setTypeContent(String typeContent) {
            this.typeContent = typeContent;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUseGradeType(Integer useGradeType) {
            this.useGradeType = useGradeType;
        }
    }
}
