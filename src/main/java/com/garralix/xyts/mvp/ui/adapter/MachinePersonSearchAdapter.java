/*
 * Shows person search results. Each row gets the name with the mobile in full-width brackets, the
 * refer key, and an avatar that Glide loads from the icon when its string form is non-empty;
 * otherwise the row shows the default head image.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.PersonSearchBean;

public class MachinePersonSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PersonSearchBean item) {
        TextView tvPersonInfo = helper.getView(R.id.tv_person_info);
        TextView tvPersonReferKey = helper.getView(R.id.tv_person_refer_key);

        ImageView ivUserHead = helper.getView(R.id.iv_user_head);

        tvPersonInfo.setText(item.getRealname() + "（" + item.getMobile() + "）");
        tvPersonReferKey.setText(item.getReferKey());

        // The else branch sets the default image explicitly, so a reused row never keeps an avatar
        // loaded earlier.
        if (!TextUtils.isEmpty(item.getIcon().toString())) {
            Glide.with(getContext()).load(item.getIcon()).into(ivUserHead);
        }else {
            ivUserHead.setImageResource(R.mipmap.img_headportrait_default);
        }
    }

    protected MachinePersonSearchAdapter() {
        super(0);
    }
}
