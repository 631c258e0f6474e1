/*
 * Renders each machine's serial number in the tv_machine_no view as a two-part span. Each setter
 * after an append styles only the piece just appended, so the tail gets the 15sp bold
 * theme-coloured font and the head stays at 12sp in the default colour.
 */
package com.garralix.xyts.mvp.ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MachineBean;

public class MachineChartListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MachineBean item) {

        // the last six digits of the SN are shown larger
        SpanUtils spanUtils = new SpanUtils()
                .append(item.getSn().substring(0, item.getSn().length() - 6))
                .setFontSize(12, true)
                .append(" " + item.getSn().substring(item.getSn().length() - 6))
                .setFontSize(15, true)
                .setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        helper.setText(R.id.tv_machine_no, spanUtils.create());
    }

    protected MachineChartListAdapter() {
        super(0);
    }
}
