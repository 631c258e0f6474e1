/*
 * Binds MoveTagTypeListBean rows with a title, a remark and a status icon; the icon encodes two
 * conditions, whether the row may be chosen at all (getMoveTagFlag equal to 1) and, if so, whether
 * isSelect is set.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MachineDeliverPreBean;

public class GradeListAdapter extends BaseQuickAdapter<MachineDeliverPreBean.MoveTagTypeListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MachineDeliverPreBean.MoveTagTypeListBean item) {
        TextView time = helper.getView(R.id.tv_grade_time);
        TextView title = helper.getView(R.id.tv_grade_title);
        ImageView iv_grade_status = helper.getView(R.id.iv_grade_status);
        title.setText(item.getTitle());
        // Any flag other than 1 shows the disabled icon and ignores isSelect, so the selection
        // state only shows on rows whose flag is 1.
        if (item.getMoveTagFlag()==1){
            if (item.isSelect()){
                iv_grade_status.setImageResource(R.mipmap.btn_multiple_choice_sel);
            }else {
                iv_grade_status.setImageResource(R.mipmap.btn_multiple_choice_nor);
            }

        }else {
            iv_grade_status.setImageResource(R.mipmap.btn_multiple_choice_uable);
        }

        // The remark text goes into the view with id tv_grade_time.
        time.setText(item.getTagRemark());
    }

    protected GradeListAdapter() {
        super(0);
    }
}
