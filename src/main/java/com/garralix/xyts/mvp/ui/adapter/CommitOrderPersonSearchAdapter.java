/*
 * Lists people found for an order as the real name, a space, then the mobile number in
 * parentheses. The divider under the last row is hidden.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.CommitOrderPersonSearchBean;

public class CommitOrderPersonSearchAdapter extends BaseQuickAdapter<CommitOrderPersonSearchBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderPersonSearchBean item) {
        helper.setText(R.id.tv_person_info,item.getRealname() + " (" + item.getMobile() + ")");
        View viewLine = helper.getView(R.id.view_line);
        // indexOf returns the index of the first equal element. Position getItemCount() - 1 is the
        // last adapter position, so the divider is hidden there and shown everywhere else.
        int position = getData().indexOf(item);
        if (position == getItemCount()-1){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    protected CommitOrderPersonSearchAdapter() {
        super(0);
    }
}
