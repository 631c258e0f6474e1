/*
 * Binds merchant registration records. The mode field, set through setMode, decides which name
 * field is shown and whether the upgrade and delete controls can appear. Each row shows the name,
 * the creation time cut to minutes, the mobile when non-empty and a status label. It also shows a
 * continue link for statuses other than 3 and 1, and a delete icon for status-0 records without an
 * SN. Only mode 9 with status 3 shows the upgrade controls, whose text follows secStatus.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MerchantRecordListBean;

public class MerchantRecordListAdapter extends BaseQuickAdapter<MerchantRecordListBean, BaseViewHolder>{

    private int mode;

    @Override
    protected void convert(BaseViewHolder helper, MerchantRecordListBean item) {

        // Mode 2 shows getShowName, modes 5 and 6 show getMerchantName, and any other mode shows
        // getName.
        helper.setText(R.id.tv_business_name,
                mode == 2
                        ? item.getShowName() :
                        mode == 5 || mode == 6
                                ? item.getMerchantName()
                                : item.getName());  //商户名称

        // Splits createTime at spaces and drops the last three characters of the time part, so
        // date plus HH:mm:ss becomes date plus HH:mm. The value needs a space and a time part of
        // at least three characters.
        helper.setText(R.id.tv_time,item.getCreateTime().split(" ")[0]+" "+item.getCreateTime().split(" ")[1].substring(0,item.getCreateTime().split(" ")[1].length()-3)); //时间
        TextView bindView = helper.getView(R.id.tv_bind);
        TextView continueView = helper.getView(R.id.tv_continue);
        TextView tvMobile = helper.getView(R.id.tv_business_mobile);
        if (item.getMobile().equals("")){
            tvMobile.setVisibility(View.GONE);
        }else {
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(item.getMobile());
        }

        TextView gtUpgradeView = helper.getView(R.id.tv_gt_upgrade);
        TextView gtUpgradeStatusView = helper.getView(R.id.tv_gt_upgrade_status);

        // secStatus 2 shows only the reviewing label. 3 shows the refused label with a 升级补全
        // button. Any other value shows just the 商户升级 button.
        if (mode == 9 && item.getStatus() == 3) {
            if (item.getSecStatus() == 2) {
                gtUpgradeView.setVisibility(View.GONE);
                gtUpgradeStatusView.setVisibility(View.VISIBLE);
                gtUpgradeStatusView.setText("(升级审核中)");
            } else if (item.getSecStatus() == 3) {
                gtUpgradeView.setVisibility(View.VISIBLE);
                gtUpgradeStatusView.setVisibility(View.VISIBLE);
                gtUpgradeStatusView.setText("(升级已拒绝)");
                gtUpgradeView.setText("升级补全");
            } else {
                gtUpgradeView.setVisibility(View.VISIBLE);
                gtUpgradeStatusView.setVisibility(View.GONE);
                gtUpgradeView.setText("商户升级");
            }
        } else {
            gtUpgradeView.setVisibility(View.GONE);
            gtUpgradeStatusView.setVisibility(View.GONE);
        }
        bindView.setVisibility(View.GONE);
        //状态
        switch(item.getStatus()){
            // A status outside 0 to 3 sets no text, so the label keeps whatever it showed before.
            case 0 : helper.setText(R.id.tv_status,"待提交");break;
            case 1 : helper.setText(R.id.tv_status,"待审核");break;
            case 2 : helper.setText(R.id.tv_status,"已拒绝");break;
            case 3 : helper.setText(R.id.tv_status,"已通过");break;
        }
        if (item.getStatus()==3||item.getStatus()==1){
            continueView.setVisibility(View.GONE);
        }else {
            continueView.setVisibility(View.VISIBLE);
        }
        ImageView deleteView = helper.getView(R.id.iv_delete);
        if (item.getStatus() == 0 && TextUtils.isEmpty(item.getSn())) {
            deleteView.setVisibility(View.VISIBLE);
            // Modes 5 and 6 never show the delete icon, even for an unsubmitted record without an
            // SN.
            if (mode == 5 || mode == 6) {
                deleteView.setVisibility(View.GONE);
            }
        } else {
            deleteView.setVisibility(View.GONE);
        }
    }

    protected MerchantRecordListAdapter() {
        super(0);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
