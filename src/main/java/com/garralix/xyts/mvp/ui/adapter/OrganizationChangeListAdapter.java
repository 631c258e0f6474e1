/*
 * Binds organization change records into rows with the changed person's name and mobile, the
 * creation time, a divider and a review status. The divider is hidden for the item at index item
 * count minus two and shown for every other row. Status text and color come from three fixed
 * status values.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.OrganizationChangeListBean;

public class OrganizationChangeListAdapter extends BaseQuickAdapter<OrganizationChangeListBean, BaseViewHolder> {

    protected OrganizationChangeListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationChangeListBean item) {
        TextView tv_user_info = helper.getView(R.id.tv_user_info);
        TextView tv_time = helper.getView(R.id.tv_time);
        View view_line = helper.getView(R.id.view_line);
        TextView tv_status = helper.getView(R.id.tv_status);

        tv_user_info.setText(item.getChangeName() + "(" + item.getChangeMobile() + ")");
        tv_time.setText(item.getCreateTime());

        // indexOf finds the first equal element. With 6 counted items, the row at data index 4
        // loses its divider, and duplicate equal items all resolve to the first one's index.
        if(getData().indexOf(item)== getItemCount()-2){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }

        // A status other than 0, 1 or 2 leaves the text and color from the row's previous bind.
        switch (item.getStatus()){
            case 0:// 审核中
                tv_status.setText("审核中");
                tv_status.setTextColor(ArmsUtils.getColor(getContext(),R.color.organization_change_waitting_color));
                break;
            case 1:// 已完成
                tv_status.setText("已完成");
                tv_status.setTextColor(ArmsUtils.getColor(getContext(),R.color.organization_change_done_color));
                break;
            case 2:// 已拒绝
                tv_status.setText("已拒绝");
                tv_status.setTextColor(ArmsUtils.getColor(getContext(),R.color.organization_change_fail_color));
                break;
        }
    }
}
