/*
 * Binds partner search results into rows of real name and mobile. A divider is shown under every
 * row except the one at data index item count minus two.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.PartnerSearchBean;

public class PartnerSearchAdapter extends BaseQuickAdapter<PartnerSearchBean, BaseViewHolder> {

    protected PartnerSearchAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerSearchBean item) {

        TextView tv_person_info = helper.getView(R.id.tv_person_info);
        TextView tv_person_mobile = helper.getView(R.id.tv_person_mobile);
        View view_line = helper.getView(R.id.view_line);

        tv_person_info.setText(item.getRealname());
        tv_person_mobile.setText(item.getMobile());

        // indexOf matches by equality, so duplicate entries all take the first one's index when
        // the divider is decided.
        if(getData().indexOf(item)== getItemCount()-2){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }

    }
}
