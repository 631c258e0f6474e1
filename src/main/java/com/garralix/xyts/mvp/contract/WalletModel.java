/*
 * Model contract grouping wallet calls: parameterless summary, rules, balance info and home
 * queries, a record query by signing status, feedback by record id, a transfer of money and a
 * savings amount, withdrawal by card id, and card binding with account, bank name, code and
 * mobile. Each returns an RxJava Observable of BaseJson.
 */
package com.garralix.xyts.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.xyts.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * <p>
 * 钱包相关接口类
 */
public interface WalletModel extends IModel {
    Observable<BaseJson> submitFeedback(String recordId);
    Observable<BaseJson> queryWalletSummary();
    Observable<BaseJson> queryWalletRecord(String protocolSigningStatus);
    Observable<BaseJson> queryWalletRules();
    Observable<BaseJson> queryWalletBalanceInfo();
    Observable<BaseJson> transferWallet(String money,String miniTripSavingsAmount);
    Observable<BaseJson> queryWalletHome();
    Observable<BaseJson> withdrawWallet(String bankIcrCardId);
    Observable<BaseJson> bindWalletCard(String bankAccount,String bankName,String code,String mobile);
}
