/*
 * View contract for the home screen, fed through separate callbacks for the user profile, two
 * banner lists, a location, top products and an unread message count. Each callback carries only
 * its own data, so the screen can be filled piece by piece, and nothing in the contract fixes the
 * order in which they are called.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.mvp.model.entity.BannerBean;
import com.garralix.xyts.mvp.model.entity.CommonProductBean;
import com.garralix.xyts.mvp.model.entity.LocationBean;

import java.util.List;

public interface HomeView extends IView{
    /**
     * 用户资料查询
     */
    void showUserProfile(UserEntity userEntity);
    /**
     * 获取banner列表
     */
    void showBanners(List<BannerBean> banners);
    /**
     * 获取banner 推广列表
     */
    void showBannerList(List<BannerBean> bannerBeans);
    /**
     * 展示定位信息
     */
    void showLocation(LocationBean location);

    /**
     * 加载置顶产品
     */
    void showTopProducts(List<CommonProductBean> topProducts);
    /**
     * 查询未读消息
     */
    void showUnreadCount(int unReadCount);
}
