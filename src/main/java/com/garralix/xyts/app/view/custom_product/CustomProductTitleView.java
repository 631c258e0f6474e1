/*
 * Shows a horizontal, selectable strip of product tabs and reports taps to a listener.
 * setProductList builds the RecyclerView with a CustomProductAdapter and routes item clicks to
 * onTabClick. It selects either the first item right away or, after the first layout, the item
 * with the requested id. setProductListWithAll puts a 全部 entry with id -1 in front of the list
 * before doing the same. Taps only work after setProductList has run, since that call creates the
 * list and the adapter.
 */
package com.garralix.xyts.app.view.custom_product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.view.CenterLayoutManager;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:选产品 产品的展示view
 */
public class CustomProductTitleView extends RelativeLayout {
    //上下文
    private Context context;
    //产品选择适配器
    CustomProductAdapter adapter;
    private View containerView;
    View tabSelectView;
    RecyclerView recyclerView;
    OnProductSelectListener listener;
    private ArrayList<CommonProductBean> beans = new ArrayList<>();
    /**
     * Lets scrollToInitialPosition act only on the first layout pass, because the global layout
     * listener fires on every layout.
     */
    boolean firstLayout = true;

    public CustomProductTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomProductTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        containerView = LayoutInflater.from(context).inflate(R.layout.custom_product_child_list_pop, null);
        tabSelectView = containerView.findViewById(R.id.view_tab_select);
        addView(containerView);

    }

    private void scrollToInitialPosition(CenterLayoutManager manager, int productId) {
        if (firstLayout) {
            manager.findViewByPosition(0);
            // With productId -1 the first item was already selected in setProductList, so nothing
            // needs selecting or scrolling.
            if (productId != -1) {
                manager.scrollToPosition(adapter.selectById(productId));
            }
        }
        firstLayout = false;
    }

    /**
     * @param manager  layoutManager      当前控件的布局管理器
     * @param adapter  adapter 适配器    当前控件的适配器
     * @param view     view  View   那个view点击了
     * @param position position  position 点击的位置
     */
    private void onTabClick(CenterLayoutManager manager, BaseQuickAdapter adapter, View view, int position) {
        // selectAt does not notify the adapter, so the full refresh at the end is what redraws the
        // indicators.
        CommonProductBean productBean = this.adapter.selectAt(position);
        if (listener != null) {
            listener.onProductSelected(productBean);
        }
        manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        this.adapter.notifyDataSetChanged();
    }

    public void setProductList(List<CommonProductBean> beanList, int productId) {
        if (beanList == null || beanList.isEmpty()) {
            return;
        }
        // Id -1 means no preselection by id, so the first item is marked; in setProductListWithAll
        // that is the 全部 entry. Flags already set elsewhere in beanList are left as they are.
        if (productId == -1) {
            //默认选择第一个
            beanList.get(0).setSelect(true);
        }

        recyclerView = containerView.findViewById(R.id.rv_product_first);
        CenterLayoutManager layoutManager = new CenterLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomProductAdapter(R.layout.item_custom_view_product_list, beanList);
        recyclerView.setAdapter(adapter);
        // Selection by id waits for the first layout, once the adapter is attached and its
        // positions can be scrolled to.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> scrollToInitialPosition(layoutManager, productId));
        adapter.setOnItemClickListener((adapter1, view, position) -> onTabClick(layoutManager, adapter1, view, position));

    }

    /**
     * 默认有个全部
     */
    public void setProductListWithAll(List<CommonProductBean> list, int productId) {
        beans.clear();
        CommonProductBean bean = new CommonProductBean();
        bean.setName("全部");
        // Id -1 matches the productId that setProductList treats as no preselection, so this entry
        // is the one selected by default.
        bean.setId(-1);
        beans.add(bean);
        beans.addAll(list);
        setProductList(beans, productId);
    }

    public ArrayList<CommonProductBean> getCommonProductBeans() {
        return beans == null ? new ArrayList<>() : beans;
    }

    public void setOnProductSelectListener(OnProductSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 监听产品类型被点击回调
     */
    public interface OnProductSelectListener {
        void onProductSelected(CommonProductBean bean);
    }
}
