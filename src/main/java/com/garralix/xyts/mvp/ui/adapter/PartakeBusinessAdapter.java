/*
 * Binds partner products into rows whose layout depends on two flags set from outside, edit mode
 * and move mode. A product takes part when its sort value is non-null. In edit mode only
 * participating rows are shown, without checkboxes; outside edit mode every row is shown with a
 * checkbox that reflects participation. A separator text appears after a participating row whose
 * next row does not take part, using the row's layout position as a data index. The setters only
 * store flags, so callers must refresh the list afterwards.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.LogUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.ProductMineRuleBean;

import java.util.List;

public class PartakeBusinessAdapter extends BaseQuickAdapter<ProductMineRuleBean.PartnerProductsBean, BaseViewHolder> {

    /**
     * Reassigned from getData on every bind and used only to look ahead at the next item.
     */
    private List<ProductMineRuleBean.PartnerProductsBean> productList;
    private boolean editMode;
    private boolean moveEnabled;

    protected PartakeBusinessAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMineRuleBean.PartnerProductsBean item) {
        ImageView imageView = helper.getView(R.id.civ_item_pb_list);
        TextView tvTitle = helper.getView(R.id.tv_item_pb_list_title);
        CheckBox checkBox = helper.getView(R.id.cb_item_pb_list);
        RelativeLayout rlItemPbList = helper.getView(R.id.rl_item_pb_list);
        LinearLayout rlItemPbListMove = helper.getView(R.id.rl_item_pb_list_move);
        TextView tv_item_pb_list_text = helper.getView(R.id.tv_item_pb_list_text);


        Glide.with(imageView).load(item.getProductIcon()).into(imageView);
        tvTitle.setText(item.getProductName());

        if (editMode) {
            //编辑
            checkBox.setVisibility(View.GONE);
            // Non-participating rows are hidden entirely while editing, so only sorted products
            // remain visible to reorder.
            if (item.getSort() == null) {
                //未参加  不显示
                checkBox.setChecked(false);
                rlItemPbListMove.setVisibility(View.GONE);
                rlItemPbList.setVisibility(View.GONE);
            } else {
                //参加的  显示
                checkBox.setChecked(true);
                rlItemPbListMove.setVisibility(View.VISIBLE);
                rlItemPbList.setVisibility(View.VISIBLE);
            }
        } else {
            rlItemPbList.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            rlItemPbListMove.setVisibility(View.GONE);

            if (item.getSort() == null) {//不参加
                checkBox.setChecked(false);
            } else {//参加
                checkBox.setChecked(true);
            }
        }

        //展示移动效果
        int layoutPosition = helper.getLayoutPosition();
        productList = getData();
        // Runs after the mode branches and overrides the move handle visibility they set, in
        // either mode.
        if (moveEnabled) {
            rlItemPbListMove.setVisibility(View.VISIBLE);
        } else {
            rlItemPbListMove.setVisibility(View.GONE);
        }

        // Evaluates the same condition as the block below but only writes a debug log.
        if (!editMode) {
            if ((item.getSort() != null) && (productList.size() >= 2)) {
                //下一个未参加时
                if(layoutPosition < productList.size() - 1){
                    if (!TextUtils.isEmpty(productList.get(layoutPosition + 1).getProductName()) && (productList.get(layoutPosition + 1).getSort() == null)) {

                        LogUtils.debugInfo("展示");
                    }
                }
            }
        }

        // Example: sort values [1, 2, null] show the separator only under position 1. Position 2
        // is last, and position 0's neighbour takes part. The next item must also have a non-empty
        // name.
        if (!editMode) {
            if ((item.getSort() != null) && (productList.size() >= 2)) {
                //下一个未参加时显示分隔文字
                if(layoutPosition < productList.size() - 1){
                    if (!TextUtils.isEmpty(productList.get(layoutPosition + 1).getProductName()) && (productList.get(layoutPosition + 1).getSort() == null)) {

                        tv_item_pb_list_text.setVisibility(View.VISIBLE);
                    }else {
                        tv_item_pb_list_text.setVisibility(View.GONE);
                    }
                }else {
                    tv_item_pb_list_text.setVisibility(View.GONE);
                }
            }else {
                tv_item_pb_list_text.setVisibility(View.GONE);
            }
        }else {
            tv_item_pb_list_text.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect only when each row is next bound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setMoveEnabled(boolean moveEnabled) {
        this.moveEnabled = moveEnabled;
    }
}
