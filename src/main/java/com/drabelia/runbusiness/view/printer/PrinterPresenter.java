/*
 * Runs each printer request for whichever screen is attached and reports back through that
 * screen's callbacks. Every public method does nothing unless a view is attached. Otherwise it
 * shows loading, applies RxSchedulers.applySchedulers(), binds the stream to the view's lifecycle
 * and subscribes a success and an error handler. Each handler hides loading first and then calls
 * the matching view callback with a success flag. Success messages are empty for info and types
 * and come from the BaseEntity for add, test and unbind, while errors pass the throwable's
 * message.
 */
package com.drabelia.runbusiness.view.printer;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.PrinterType;

import java.util.ArrayList;

public class PrinterPresenter extends BasePresenter<PrinterContract.PrinterContractView> implements  PrinterContract.PrinterContractPresenter{

    private PrinterModel model;

    /**
     * Only the model is built here; attachView must follow before any request, as each of the
     * printer screens does straight after constructing.
     */
    public PrinterPresenter(Context context) {
        model = new PrinterModel(context);
    }

    @Override
    public void getPrinterInfo() {
        // Without an attached view the call returns without showing loading or sending anything.
        if (!isViewAttached()) return;
        view.showLoading();
        Consumer<PrinterInfo> onSuccess = (printerInfo) -> onInfoSuccess(printerInfo);
        Consumer<Throwable> onError = (throwable) -> onInfoError(throwable);
        model.getPrinterInfo().compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void getPrinterType() {
        if (!isViewAttached()) return;
        view.showLoading();
        Consumer<ArrayList<PrinterType>> onSuccess = (array) -> onTypesSuccess(array);
        Consumer<Throwable> onError = (throwable) -> onTypesError(throwable);
        model.getPrinterType().compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void printerAdd(String config, String key) {
        if (!isViewAttached()) return;
        view.showLoading();
        Consumer<BaseEntity> onSuccess = (entity) -> onAddSuccess(entity);
        Consumer<Throwable> onError = (throwable) -> onAddError(throwable);
        model.printerAdd(config,key).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void printerTest(String id) {
        if (!isViewAttached()) return;
        view.showLoading();
        Consumer<BaseEntity> onSuccess = (entity) -> onTestSuccess(entity);
        Consumer<Throwable> onError = (throwable) -> onTestError(throwable);
        model.printerTest(id).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void printerUnbind(String id) {
        if (!isViewAttached()) return;
        view.showLoading();
        Consumer<BaseEntity> onSuccess = (entity) -> onUnbindSuccess(entity);
        Consumer<Throwable> onError = (throwable) -> onUnbindError(throwable);
        model.printerUnbind(id).compose(RxSchedulers.applySchedulers()).as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    /**
     * The handlers declare throws Exception to match Consumer.accept in RxJava 2, which the
     * lambdas above adapt them to.
     */
    private void onInfoSuccess(PrinterInfo result) throws Exception {
        view.hideLoading();
        view.onPrinterInfoResult(true,result,"");
    }
    private void onInfoError(Throwable throwable) throws Exception {
        view.hideLoading();
        // getMessage() can be null for exceptions built without a message, and that null reaches
        // the view's toast.
        view.onPrinterInfoResult(false,null,throwable.getMessage());
    }
    /**
     * Takes a raw ArrayList, so the typed list from the Consumer passes through unchecked to the
     * view.
     */
    private void onTypesSuccess(ArrayList result) throws Exception {
        view.hideLoading();
        view.onPrinterTypesResult(true,result,"");
    }
    private void onTypesError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onPrinterTypesResult(false,null,throwable.getMessage());
    }
    private void onAddSuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        // The server's own message is passed even on success, and the bind screen toasts it.
        view.onPrinterAddResult(true,result.getMessage());
    }
    private void onAddError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onPrinterAddResult(false,throwable.getMessage());
    }
    private void onTestSuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        view.onPrinterTestResult(true,result.getMessage());
    }
    private void onTestError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onPrinterTestResult(false,throwable.getMessage());
    }
    /**
     * After a successful unbind, PrinterActivity toasts this message, sets RESULT_OK and closes.
     */
    private void onUnbindSuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        view.onPrinterUnbindResult(true,result.getMessage());
    }
    private void onUnbindError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onPrinterUnbindResult(false,throwable.getMessage());
    }
}
