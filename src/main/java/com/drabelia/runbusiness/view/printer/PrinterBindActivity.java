/*
 * Second step of binding a printer: takes the chosen printer type from the launching intent, lists
 * that type's parameter fields for the user to fill in, and posts them to the server. The adapter
 * writes each keystroke into the field objects. printerEnd reads them back, checks that none is
 * blank and sends them as a JSON object together with the type key. On a successful add it sets
 * RESULT_OK and closes, which lets the first step close in turn.
 */
package com.drabelia.runbusiness.view.printer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.ActivityPrinterBindBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.PrinterType;
import com.drabelia.runbusiness.network.entity.PrinterTypeData;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PrinterBindActivity extends BaseMvpActivity<PrinterPresenter> implements PrinterContract.PrinterContractView {

    private ActivityPrinterBindBinding binding;
    private CustomLoadingDialog loadingDialog;
    private PrinterBindAdapter adapter;
    /**
     * Read from the "intent_data" extra in initView; it is null if the activity was started
     * without that extra.
     */
    private PrinterType printerType;
    public static void startPrinterBindActivity(Activity ctx, PrinterType type) {
        Intent intent = new Intent(ctx,PrinterBindActivity.class);
        intent.putExtra("intent_data",type).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivityForResult(intent,777);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void initListener() {
        // Without a type the list stays empty, so printerEnd returns at once and nothing is sent.
        if(printerType==null){
            return;
        }
        adapter.setList(printerType.param);
    }
    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_printer_bind);
    }
    public void backHome(View view) {
        finish();
    }

    @Override
    protected void initView() {
        // binding must already be set by initData when this runs, since the RecyclerView below is
        // reached through it.
        printerType = (PrinterType) getIntent().getSerializableExtra("intent_data");
        loadingDialog = new CustomLoadingDialog(this,false);
        presenter = new PrinterPresenter(this);
        presenter.attachView(this);
        adapter = new PrinterBindAdapter(this);
        binding.printerRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.printerRecycle.setAdapter(adapter);
    }

    @Override
    public void onPrinterInfoResult(boolean success, PrinterInfo result, String message) {

    }

    @Override
    public void onPrinterTypesResult(boolean success, ArrayList<PrinterType> result, String message) {

    }

    @Override
    public void onPrinterAddResult(boolean success, String message) {
        ToastUtils.showShort(this,message);
        if(!success){
            return;
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onPrinterTestResult(boolean success, String message) {

    }

    @Override
    public void onPrinterUnbindResult(boolean success, String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loadingDialog!=null){
            loadingDialog.dismiss();
            loadingDialog=null;
        }
    }

    public void printerEnd(View view) {
        // Each field must be non-blank: a null, empty or whitespace-only value stops the loop,
        // toasts that field's name and sends nothing. For example, fields sn = "A1" and key = "x9"
        // give {"sn":"A1","key":"x9"} in HashMap order, and two fields with the same key keep only
        // the later value.
        if(adapter.getList().size()<=0) return;
        HashMap<String,String> values = new HashMap<>();
        for (PrinterTypeData data:adapter.getList()){
            if(StringUtils.isBlank(data.values)){
                ToastUtils.showShort(this,getString(R.string.please_enter)+data.name);
                return;
            }
            values.put(data.key,data.values);
        }
        presenter.printerAdd(new Gson().toJson(values),printerType.key);
    }
}
