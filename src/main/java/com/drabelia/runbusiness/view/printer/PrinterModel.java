/*
 * Builds every printer request from the API returned by Network.getApis and wraps it in
 * Network.checkNetwork with the stored context. Calls that return data pass through
 * Network.check() for their payload type. Add, test and unbind, which only answer with a
 * BaseEntity, pass through Network.checkNullData() instead.
 */
package com.drabelia.runbusiness.view.printer;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.PrinterType;

import java.util.ArrayList;

public class PrinterModel implements PrinterContract.PrinterContractModel {
    /**
     * Held for the object's lifetime and passed to both getApis and checkNetwork on every request.
     */
    private Context context;

    public PrinterModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<PrinterInfo> getPrinterInfo() {
        return Network.checkNetwork(context,Network.getApis(context).getPrinterInfo().compose(Network.<PrinterInfo>check()));
    }

    @Override
    public Observable<ArrayList<PrinterType>> getPrinterType() {
        return Network.checkNetwork(context,Network.getApis(context).getPrinterType().compose(Network.<ArrayList<PrinterType>>check()));
    }

    @Override
    public Observable<BaseEntity> printerAdd(String config, String key) {
        // The JSON config and type key go to the API unchanged.
        return Network.checkNetwork(context,Network.getApis(context).printerAdd(config,key).compose(Network.checkNullData()));
    }

    @Override
    public Observable<BaseEntity> printerTest(String id) {
        return Network.checkNetwork(context,Network.getApis(context).printerTest(id).compose(Network.checkNullData()));
    }

    @Override
    public Observable<BaseEntity> printerUnbind(String id) {
        return Network.checkNetwork(context,Network.getApis(context).printerUnbind(id).compose(Network.checkNullData()));
    }

}
