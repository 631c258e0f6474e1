/*
 * Binds partners into rows showing avatar, name, mobile, monthly and total order counts and
 * income, the configured template and a detail link label. The image loader for avatars is taken
 * from the app component the first time a view holder is created, which happens before convert
 * runs for that holder. A staff flag fixed at construction switches the detail label between staff
 * orders and store orders.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.RoundImageView;
import com.garralix.xyts.mvp.model.entity.PartnerListBean;

import java.util.List;

public class PartnerListAdapter extends BaseQuickAdapter<PartnerListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Fixed in the constructor; no method here changes it later.
     */
    private boolean staffMode;

    public PartnerListAdapter(int layoutResId, @Nullable List<PartnerListBean> data, boolean staff) {
        super(layoutResId, data);
        staffMode = staff;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PartnerListBean item) {
        RoundImageView riv_item_partner_list_head = helper.getView(R.id.iv_item_partner_list_head);
        // An empty or null head image URL falls back to the default portrait resource instead of
        // calling the loader.
        if (!TextUtils.isEmpty(item.getHeadImg())) {
            imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(item.getHeadImg()).imageView(riv_item_partner_list_head).build());
        } else {
            riv_item_partner_list_head.setImageResource(R.mipmap.img_headportrait_default);
        }

        helper.setText(R.id.tv_item_partner_list_name, item.getShowName());
        String phone = "(" + item.getMobile() + ")";
        helper.setText(R.id.tv_item_partner_list_phone, phone);

        helper.setText(R.id.tv_item_partner_list_order_month, "本月订单(条)：" + item.getOrderCount());
        helper.setText(R.id.tv_item_partner_list_order_all, "累计订单(条)：" + item.getTotalOrderCount());

        helper.setText(R.id.tv_item_partner_list_income_month, "本月收益(元)：" + MoneyUtils.formatIncome(item.getOrderAmount()));
        helper.setText(R.id.tv_item_partner_list_income_all, "累计收益(元)：" + MoneyUtils.formatIncome(item.getTotalOrderAmount()));

        TextView tv_item_partner_list_template = helper.getView(R.id.tv_item_partner_list_template);
        // A missing template name shows a red not-configured label. Both branches set the color,
        // so recycled rows are reset.
        if (TextUtils.isEmpty(item.getTemplateName())) {
            tv_item_partner_list_template.setText("未配置");
            tv_item_partner_list_template.setTextColor(Color.parseColor("#EB3939"));
        } else {
            tv_item_partner_list_template.setText(item.getTemplateName());
            tv_item_partner_list_template.setTextColor(Color.parseColor("#333333"));
        }

        TextView tv_item_partner_list_detail = helper.findView(R.id.tv_item_partner_list_detail);
        if (staffMode) {
            tv_item_partner_list_detail.setText("查看店员订单");
        } else {
            tv_item_partner_list_detail.setText("查看门店订单");
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null only before the first holder is created; the component and loader are fetched once
        // and reused for every row.
        if (appComponent == null) {
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
