package com.drabelia.runbusiness.view.center;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.network.entity.StatisticsData;

public interface CenterContract {
    interface CenterView extends MvpView {

        @Override
        void hideLoading();

        @Override
        void showLoading();

        /**
         * 店铺信息结果
         * @param success
         * @param shopInfo
         * @param error
         */
        void onUserShopInfoResult(boolean success, ShopInfo shopInfo, String error);


        /**
         * 统计数据结果
         * @param success
         * @param statisticsData
         * @param error
         */
        void onStatisticsResult(boolean success, StatisticsData statisticsData, String error);

        /**
         * 打印机信息
         * @param success
         * @param printerInfo
         * @param msg
         */
        void onPrinterInfoResult(boolean success, PrinterInfo printerInfo, String msg);

        /**
         * 下线结果
         * @param success
         * @param msg
         */
        void onOfflineResult(boolean success,  String msg);

        /**
         * 上线结果
         * @param success
         * @param msg
         */
        void onOnlineResult(boolean success, String msg);

        /**
         * 店铺更新结果
         * @param success
         * @param shopInfo
         * @param msg
         */
        void onShopInfoUpdated(boolean success, ShopInfo shopInfo, String msg);

    }


    interface CenterPresenter {


        /**
         * 下线
         */
        void offline();


        /**
         * 上线
         */
        void online();


        /**
         * 获取数据统计
         */
        void getStatisticsData();

        /**
         * 获取店铺信息
         */
        void getUserShopInfo();

        /**
         * 刷新店铺信息
         */
        void refresh();

        /**
         * 获取打印机连接信息
         */
        void getPrinterInfo();
    }


    interface CenterModel {
        Observable<StatisticsData> getStatisticsData();

        Observable<ShopInfo> getUserShopInfo();

        Observable<PrinterInfo> getPrinterInfo();

        Observable<BaseEntity> offline();

        Observable<BaseEntity> online();
    }
}
