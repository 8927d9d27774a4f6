/*
 * Ties the printer screens to the printer API. The presenter starts each request, the model
 * returns it as an Observable, and the view receives each outcome as a success flag with a payload
 * or message.
 */
package com.drabelia.runbusiness.view.printer;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.PrinterType;

import java.util.ArrayList;

public interface PrinterContract {
    interface PrinterContractView extends MvpView{
        @Override
        void showLoading();
        @Override
        void hideLoading();

        void onPrinterInfoResult(boolean success, PrinterInfo result, String message);

        void onPrinterTypesResult(boolean success, ArrayList<PrinterType> result, String message);

        void onPrinterAddResult(boolean success, String message);

        void onPrinterTestResult(boolean success, String message);

        void onPrinterUnbindResult(boolean success, String message);
    }

    interface PrinterContractPresenter{
        void getPrinterInfo();
        void getPrinterType();
        /**
         * config is the JSON object of parameter values built by PrinterBindActivity, and key is
         * the chosen type's key.
         */
        void printerAdd(String config,String key);
        /**
         * The id is the bound printer's id as text, taken from PrinterInfo.
         */
        void printerTest(String id);
        void printerUnbind(String id);

    }

    interface PrinterContractModel{
        Observable<PrinterInfo> getPrinterInfo();
        Observable<ArrayList<PrinterType>> getPrinterType();
        Observable<BaseEntity> printerAdd(String config, String key);
        Observable<BaseEntity> printerTest(String id);
        Observable<BaseEntity> printerUnbind(String id);
    }
}
