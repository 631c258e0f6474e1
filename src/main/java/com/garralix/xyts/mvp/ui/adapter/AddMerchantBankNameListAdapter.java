/*
 * Binds each PaymentAddMerchantBankBean to a row of the layout passed to the constructor. Each row
 * shows only the bean's bank name, in tv_bank_name. The list given to the constructor becomes the
 * adapter's data.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.PaymentAddMerchantBankBean;

import java.util.List;

public class AddMerchantBankNameListAdapter extends BaseQuickAdapter<PaymentAddMerchantBankBean, BaseViewHolder> {
    /**
     * The layout passed in must contain a view with id tv_bank_name, because convert writes to
     * that view for every row.
     */
    public AddMerchantBankNameListAdapter(int layoutResId, @Nullable List<PaymentAddMerchantBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentAddMerchantBankBean item) {

        helper.setText(R.id.tv_bank_name,item.getBankName());
    }
}
