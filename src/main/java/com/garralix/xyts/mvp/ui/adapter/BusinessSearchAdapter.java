/*
 * Lists search results as a name followed by the mobile number in parentheses, with no space
 * between them. The divider below a row is hidden based on the row's index.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.BusinessSearchBean;

public class BusinessSearchAdapter extends BaseQuickAdapter<BusinessSearchBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BusinessSearchBean item) {
        TextView tvPersonInfo = helper.getView(R.id.tv_person_info);
        View viewLine = helper.getView(R.id.view_line);
        // Name N and mobile M produce the text N(M).
        tvPersonInfo.setText(item.getName()+"("+item.getMobile()+")");
        // indexOf compares by equality and returns the first match, so duplicate items share the
        // first one's position. The divider is hidden when that position equals getItemCount() -
        // 2.
        int position = getData().indexOf(item);
        if (position == getItemCount()-2){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    protected BusinessSearchAdapter() {
        super(0);
    }
}
