/*
 * Shows the printer the account already has bound and lets the user test or unbind it. Loading
 * starts from initListener, and the returned config fills the name, SN and key text views and
 * keeps the printer id. The test and unbind buttons send that id through the presenter. A
 * successful unbind returns RESULT_OK to the caller before closing, while test results of either
 * kind are only toasted.
 */
package com.drabelia.runbusiness.view.printer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.PrinterBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.PrinterType;

import java.util.ArrayList;

public class PrinterActivity extends BaseMvpActivity<PrinterPresenter> implements PrinterContract.PrinterContractView {

    private PrinterBinding binding;
    private CustomLoadingDialog loadingDialog;
    /**
     * Stays empty until printer info with a config arrives, so a test or unbind tapped earlier
     * sends an empty id.
     */
    private String printerId="";

    public static void startPrinterActivity(Activity ctx) {
        Intent intent = new Intent(ctx,PrinterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The caller receives RESULT_OK for request code 777 after a successful unbind.
        ctx.startActivityForResult(intent,777);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void showLoading() {
        if(loadingDialog!=null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null)
            loadingDialog.dismiss();
    }

    @Override
    protected void initListener() {
        // Needs the presenter created in initView; the info request starts here and its answer
        // arrives in onPrinterInfoResult.
        presenter.getPrinterInfo();
    }
    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_printer);
    }
    public void backHome(View view) {
        finish();
    }

    @Override
    protected void initView() {
        loadingDialog = new CustomLoadingDialog(this,false);
        presenter = new PrinterPresenter(this);
        presenter.attachView(this);
    }

    @Override
    public void onPrinterInfoResult(boolean success, PrinterInfo result, String message) {
        if(!success){
            ToastUtils.showShort(this,message);
            return;
        }
        // A success with no result or no config leaves the text views and printerId as they were.
        if(result!=null&&result.printer_config!=null){
            // Concatenating with an empty string turns the id into text whatever its type, so 42
            // becomes "42".
            printerId=result.id+"";
            binding.tvPrinterName.setText(result.printer_config.name);
            binding.tvPrinterSN.setText(result.printer_config.sn);
            binding.tvPrinterPW.setText(result.printer_config.key);
        }
    }

    @Override
    public void onPrinterTypesResult(boolean success, ArrayList<PrinterType> result, String message) {

    }

    @Override
    public void onPrinterAddResult(boolean success, String message) {

    }

    @Override
    public void onPrinterTestResult(boolean success, String message) {
        ToastUtils.showShort(this,message);
    }

    @Override
    public void onPrinterUnbindResult(boolean success, String message) {
        ToastUtils.showShort(this,message);
        if(!success){
            return;
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped here, and the null checks in showLoading and
        // hideLoading then skip any call that comes later.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }

    public void printerTest(View view) {
        presenter.printerTest(printerId);
    }
    public void unBindPrinter(View view){
        presenter.printerUnbind(printerId);
    }
}
