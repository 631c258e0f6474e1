/*
 * Lists transfer targets with name and mobile number. Rows alternate background colours and a
 * choice icon marks the selected one. The selection is a plain index in mSelectedPos that convert
 * compares with each item's position in getData().
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.view.RoundImageView;
import com.garralix.xyts.mvp.model.entity.TransferBusinessBean;

import java.util.List;

public class TransferBusinessAdapter extends BaseQuickAdapter<TransferBusinessBean, BaseViewHolder> {
    /**
     * This is reassigned on every bind, so it holds the choice icon of whichever row was bound
     * most recently, not the selected row.
     */
    public ImageView ivChoice;
    /**
     * The default is 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int mSelectedPos;
    private List<TransferBusinessBean> beanList;

    @Override
    protected void convert(BaseViewHolder helper, TransferBusinessBean item) {
        RoundImageView rvPhoto = helper.getView(R.id.rv_transfer_photo);
        TextView tvName = helper.getView(R.id.tv_transfer_name);
        TextView tvMobile = helper.getView(R.id.tv_transfer_number);
        ivChoice = helper.getView(R.id.iv_transfer_choice);
        ConstraintLayout clData = helper.getView(R.id.cl_data);
        this.beanList = getData();
        // Even indices from indexOf get the even-row colour and odd ones the odd-row colour. For
        // example, index 3 gives 3 % 2 == 1, which is the odd colour.
        if (null != this.beanList && this.beanList.size() != 0) {
            //当数据不为空的时候再根据奇偶行更换背景颜色
            clData.setBackgroundColor((getData().indexOf(item) % 2 == 0) ? (getContext().getResources().getColor(R.color.item_even_number_list_bg)) : (getContext().getResources().getColor(R.color.item_odd_number_list_bg)));
        }
        tvName.setText(item.getRealname());
        tvMobile.setText(item.getMobile());
        // Both branches set the state, because a reused view may still carry the selection from
        // another row.
        if (getData().indexOf(item) == getSelectedPosition()) {
            ivChoice.setSelected(true);
        } else {
            ivChoice.setSelected(false);
        }
    }

    public int getSelectedPosition() {
        return mSelectedPos;
    }

    /**
     * Only stores the index. Rows already on screen change only after the caller refreshes the
     * adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPos = selectedPosition;
    }

    /**
     * Passes 0 as the layout id and no data list. The constructor is protected.
     */
    protected TransferBusinessAdapter() {
        super(0);
    }
}
