/*
 * Declares the shape of a delivery record detail: a list of serials and a list of child entries,
 * each with a product name and serials as a string and as a list. It has no accessors.
 */
package com.garralix.xyts.mvp.model.entity;

import java.util.List;

public class MachineDeliverRecordDetailBean {

    private List<String> sns;
    private List<RecordChildBean> arrays;

    public static class RecordChildBean {
        private String productName;
        private String machineSns;
        private List<String> machineSnsList;
    }
}
