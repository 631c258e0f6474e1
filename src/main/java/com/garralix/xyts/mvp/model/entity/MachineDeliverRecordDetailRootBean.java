/*
 * Holds a delivery record detail: a flat list of serials and a list of child entries. Each child
 * pairs a product type and its name with its serials, stored as one comma-separated string. The
 * child's getMachineSnsList turns that string into a list on demand. Unlike most beans here, the
 * getters return fields as stored, so a null list comes back null.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class MachineDeliverRecordDetailRootBean {
    /**
     * sns : []
     */

    private List<String> sns;
    private List<MachineDeliverRecordChildBean> arrays;

    public List<MachineDeliverRecordChildBean> getArrays() {
        return arrays;
    }

    public List<String> getSns() {
        return sns;
    }

    public void setArrays(List<MachineDeliverRecordChildBean> arrays) {
        this.arrays = arrays;
    }

    public void setSns(List<String> sns) {
        this.sns = sns;
    }

    public static class MachineDeliverRecordChildBean {
        /**
         * machineSns : 0,0,0,0
         * productType : 0
         * productTypeName : dzlm
         */

        private String machineSns;
        private Integer productType;
        private String productTypeName;
        private List<String> machineSnsList;

        public String getMachineSns() {
            return machineSns;
        }

        /**
         * Builds a new list on every call and overwrites the field, so edits to a returned list do
         * not survive the next call. For example, "A1,B2,C3" gives [A1, B2, C3]. String.split
         * drops trailing empty parts, so "A1,B2," gives [A1, B2].
         */
        public List<String> getMachineSnsList() {
            machineSnsList = new ArrayList<>();
            String[] list = machineSns.split(",");
            for (String item : list) {
                machineSnsList.add(item);
            }
            return machineSnsList;
        }

        public Integer getProductType() {
            return productType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setMachineSns(String machineSns) {
            this.machineSns = machineSns;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }
    }
}
