/*
 * View contract that receives one MyBankBean to display.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IView;
import com.garralix.xyts.mvp.model.entity.MyBankBean;

public interface MyBankView extends IView {
    void showMyBank(MyBankBean data);
}
