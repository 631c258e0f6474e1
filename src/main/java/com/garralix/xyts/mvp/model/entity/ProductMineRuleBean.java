package com.garralix.xyts.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A rule with the partner's products under it: a title row in the product tree that expands to
 * its products.
 */
public class ProductMineRuleBean extends BaseExpandNode {
    private String ruleName;
    private List<PartnerProductsBean> partnerProducts;

    public String getRuleName() {
        return ruleName;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BaseNode> getChildNode() {
        return (List<BaseNode>) (List<? extends BaseNode>) partnerProducts;
    }

    /**
     * A product under a rule: name, icon, its place in the partner's list (null when the
     * partner does not take part) and whether it is the selected tab.
     */
    public static class PartnerProductsBean extends BaseNode {
        private String productName;
        private String productIcon;
        private Integer sort;
        private boolean isSelect;

        public String getProductName() {
            return productName;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public Integer getSort() {
            return sort;
        }

        public boolean isSelect() {
            return isSelect;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
