/*
 * View contract for a notice list: one callback shows the list, two others name the index that was
 * deleted or read.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.NoticeBean;

import java.util.List;

public interface NoticeListView extends IView {

    void showNoticeList(List<NoticeBean> noticeBeans);

    void onNoticeDeleted(int index);

    void read(int index);
}
