/*
 * View contract for a partner list screen: the partner list, an int status, store templates and an
 * empty state each have their own callback.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.PartnerListBean;
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean;

import java.util.List;

public interface PartnerListView extends IView {
    void showPartnerList(List<PartnerListBean> partnerListBeans);
    void showStatus(int i);
    void showStoreTemplates(List<StoreTemplateBean> storeTemplateBeans);
    void showEmptyState();
}
