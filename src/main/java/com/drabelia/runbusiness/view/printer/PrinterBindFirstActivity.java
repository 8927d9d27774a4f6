/*
 * First step of binding a printer: the user picks a printer type, then moves on to the parameter
 * screen. Tapping the type row fetches the types from the server and shows them in a popup.
 * Picking one stores it, shows its name and enables the next button. nextStep opens
 * PrinterBindActivity, and when that returns RESULT_OK this screen passes RESULT_OK to its own
 * caller and closes, so a finished bind unwinds both steps.
 */
package com.drabelia.runbusiness.view.printer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.ActivityPrinterFirstBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.PrinterTypeDialog;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.PrinterType;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

public class PrinterBindFirstActivity extends BaseMvpActivity<PrinterPresenter> implements PrinterContract.PrinterContractView {

    private ActivityPrinterFirstBinding binding;
    private PrinterTypeDialog typeDialog;
    /**
     * Set only in onTypeSelected; nextStep passes it on to the parameter screen.
     */
    private PrinterType selectedType;

    public static void startPrinterFirstActivity(Activity ctx) {
        Intent intent = new Intent(ctx,PrinterBindFirstActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivityForResult(intent,777);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * No loading indicator is shown on this screen, so the presenter's loading calls do nothing
     * here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_printer_first);
    }
    public void backHome(View view) {
        finish();
    }

    public void chooseType(View view) {
        // The dialog is created before the request so onPrinterTypesResult can fill it; each tap
        // fetches the type list again.
        if(typeDialog==null){
            typeDialog = new PrinterTypeDialog(this);
        }
        presenter.getPrinterType();
    }

    @Override
    protected void initView() {
        presenter = new PrinterPresenter(this);
        presenter.attachView(this);
    }

    @Override
    public void onPrinterInfoResult(boolean success, PrinterInfo result, String message) {

    }

    @Override
    public void onPrinterTypesResult(boolean success, ArrayList<PrinterType> result, String message) {
        if(!success){
            ToastUtils.showShort(this,message);
            return;
        }
        // A null list from a successful call becomes an empty list, so the dialog still opens.
        typeDialog.setData(result==null?new ArrayList<>():result,(view, typeNode, position) -> onTypeSelected(view,typeNode,position));
        typeDialog.showPopupWindow();
    }

    private void onTypeSelected(View view, PrinterType typeNode, int position) {
        typeDialog.dismiss();
        selectedType = typeNode;
        binding.tvPrinterType.setText(typeNode.name);
        binding.btnNext.setEnabled(true);
    }

    @Override
    public void onPrinterAddResult(boolean success, String message) {
        if(!success){
            ToastUtils.showShort(this,message);
        }
    }

    @Override
    public void onPrinterTestResult(boolean success, String message) {

    }

    @Override
    public void onPrinterUnbindResult(boolean success, String message) {

    }

    public void nextStep(View view) {
        // The label is written only in onTypeSelected, together with selectedType, so non-empty
        // text means a type has been chosen.
        if(StringUtils.isEmpty(binding.tvPrinterType.getText().toString())){
            ToastUtils.showShort(this,getString(R.string.printer_first_hint));
            return;
        }
        PrinterBindActivity.startPrinterBindActivity(this,selectedType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        // 777 is the request code startPrinterBindActivity uses; any other request, or a bind that
        // did not return RESULT_OK, leaves this screen open.
        if(requestCode==777){
            //绑定成功
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
