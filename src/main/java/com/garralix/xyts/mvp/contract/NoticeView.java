/*
 * View contract for notices: one callback shows the list, and three others name the index that was
 * read, removed or updated.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.NoticeBean;

import java.util.List;

public  interface NoticeView extends IView {

    void showNotices(List<NoticeBean> noticeBeans);

    void read(int index);

    void onNoticeRemoved(int index);

    void onNoticeUpdated(int index);
}
