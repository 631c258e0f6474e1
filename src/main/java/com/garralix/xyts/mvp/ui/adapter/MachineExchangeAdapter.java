/*
 * Edits how many tickets to exchange per product. Each row shows the product name with its
 * remaining count, a count field and add/minus buttons. Every change is written back through
 * setInputTicketNum, so the chosen counts live in the items. Typed input is normalised when the
 * field loses focus, and both buttons clear focus first so that this runs before they read the
 * text. Button presses move the count in steps of inputRatio and keep it between 0 and inputMax.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MachineExchangeInfoBean;

public class MachineExchangeAdapter extends BaseQuickAdapter<MachineExchangeInfoBean, BaseViewHolder> {


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MachineExchangeInfoBean item) {

        // Rows are never recycled, so the listeners below, which capture this item and these
        // views, stay tied to this one item.
        helper.setIsRecyclable(false);
        TextView tvCreditProductInfo = helper.getView(R.id.tv_item_machine_exchange_product_info);
        RelativeLayout rlAddProductNum = helper.getView(R.id.rl_item_machine_exchange_product_add);
        ImageView ivAdd = helper.getView(R.id.iv_machine_exchange_count_add);
        RelativeLayout rlMinusProductNum = helper.getView(R.id.rl_item_machine_exchange_product_minus);
        ImageView ivMinus = helper.getView(R.id.iv_machine_exchange_count_minus);
        EditText etProductCount = helper.getView(R.id.et_item_machine_exchange_product);

        // There is no else branch: these lines only disable, and re-enabling is left to the
        // listeners below.
        if (item.getInputTicketNum() == item.getInputMax()) ivAdd.setEnabled(false);
        if (item.getInputTicketNum() == 0) ivMinus.setEnabled(false);

        tvCreditProductInfo.setText(item.getTicketProductName() + "（剩余" + item.getTicketNum() + "张）");
        etProductCount.setText(String.valueOf(item.getInputTicketNum()));

        etProductCount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                //失去焦点，执行操作
                String text = etProductCount.getText().toString();
                // An empty field counts as 0. Text that is not a number makes Integer.valueOf
                // throw.
                if (TextUtils.isEmpty(text)) text = "0";
                int count = Integer.valueOf(text);
                if (count > item.getInputMax()){
                    count = item.getInputMax();
                    text = String.valueOf(count);
                }

                // A positive getRatio() keeps the clamped count as typed. Otherwise, for example,
                // 17 with inputRatio 5 becomes 15.
                if (item.getRatio() > 0){
                    text = String.valueOf(count);
                }else {
                    // round down to a multiple of the input ratio
                    int ratio = item.getInputRatio();
                    if (count % ratio != 0){
                        count = count / ratio * ratio;
                        text = String.valueOf(count);
                    }
                }

                etProductCount.setText(text);

                if (count <= 0){
                    ivMinus.setEnabled(false);
                }else {
                    ivMinus.setEnabled(true);
                }

                if (count >= item.getInputMax()){
                    ivAdd.setEnabled(false);
                }else {
                    ivAdd.setEnabled(true);
                }

                item.setInputTicketNum(count);
            }
        });

        // clearFocus runs the focus listener straight away, so the text is normalised before it is
        // read. The count shown and stored is clamped to inputMax.
        rlAddProductNum.setOnClickListener(v -> {
            etProductCount.clearFocus();
            String text = etProductCount.getText().toString();
            int count = Integer.valueOf(text);
            if (count >= item.getInputMax()) return;
            // Example: with inputMax 12 and inputRatio 5, a count of 10 becomes 15, is cut to 12,
            // and add is disabled.
            count = count + item.getInputRatio();

            if (count >= item.getInputMax()){
                count = item.getInputMax();
                ivAdd.setEnabled(false);
            }else {
                ivAdd.setEnabled(true);
            }
            etProductCount.setText(String.valueOf(count));

            if (count > 0) ivMinus.setEnabled(true);

            item.setInputTicketNum(count);
        });

        // The count shown and stored never goes below 0. Add is re-enabled once the count is under
        // inputMax.
        rlMinusProductNum.setOnClickListener(v -> {
            etProductCount.clearFocus();
            String text = etProductCount.getText().toString();
            int count = Integer.valueOf(text);
            if (count <= 0) return;

            // Example: count 7 with inputRatio 5 becomes 2. Pressing again gives -3, which is
            // clamped to 0 and disables minus.
            count = count - item.getInputRatio();
            if (count <= 0){
                count = 0;
                ivMinus.setEnabled(false);
            }else {
                ivMinus.setEnabled(true);
            }
            etProductCount.setText(String.valueOf(count));
            if (count < item.getInputMax()) ivAdd.setEnabled(true);

            item.setInputTicketNum(count);
        });
    }

    protected MachineExchangeAdapter() {
        super(0);
    }
}
