package com.garralix.xyts.di;

import com.garralix.xyts.mvp.contract.UserInfoView;
import com.garralix.xyts.mvp.contract.AccountInfoModel;
import com.garralix.xyts.mvp.model.MineModel;

/**
 * Holds the mine tab; MineComponent reads it.
 */
public class MineFragmentModule {
    private UserInfoView view;

    public MineFragmentModule(UserInfoView view) {
        this.view = view;
    }

    public UserInfoView getView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, typed as AccountInfoModel.
     */
    public AccountInfoModel provideModel(MineModel model) {
        return model;
    }
}
