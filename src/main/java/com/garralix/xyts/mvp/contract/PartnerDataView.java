/*
 * View contract for partner data records: a list of record beans to show, and a callback to close
 * the view.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.PartnerDataRecordBean;

import java.util.List;

public interface PartnerDataView extends IView {
    /**
     * 展示合伙人资料
     */
    void showPartnerDataRecords(List<PartnerDataRecordBean> records);

    void closeView();
}
