/*
 * Hosts the main screen's two sections, the order list and the order form, in two containers and
 * swaps between them by toggling visibility when the section radio group changes. The order list
 * fragment is added when the activity is first created. The form fragment is added the first time
 * its section is chosen. After that, both are kept, so switching never rebuilds them. A ReLogin
 * event on the bus logs the user out, opens the login screen and finishes this activity.
 */
package com.drabelia.runbusiness.view.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.ReLogin;
import com.drabelia.runbusiness.view.center.BusinessCenterActivity;
import com.drabelia.runbusiness.view.edit.OrderEditFragment;
import com.drabelia.runbusiness.view.login.LoginActivity;
import com.drabelia.runbusiness.view.total.TotalOrderFragment;

/**
 * 主界面：订单列表与下单两栏；登录失效时回到登录页
 */
public class MainActivity extends BaseMvpActivity<BasePresenter> {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity in the task to the front and finishes the
        // activities above it, rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void initData() {
        // The container and radio group ids that initView looks up come from this layout.
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initView() {
        // After a configuration change the fragment manager restores the fragment already in the
        // container, and the null check keeps a second TotalOrderFragment from being added on top
        // of it.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, TotalOrderFragment.newInstance())
                    .commit();
        }
        ((RadioGroup) findViewById(R.id.rg_section)).setOnCheckedChangeListener(
                (group, checkedId) -> showSection(checkedId == R.id.rb_new_order));
    }

    /**
     * 订单与下单两栏切换，下单栏第一次打开时才建立
     */
    private void showSection(boolean newOrder) {
        // This is the same null check as in initView, so choosing the section again or after a
        // restore never adds a second form.
        if (newOrder && getSupportFragmentManager().findFragmentById(R.id.edit_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.edit_container, OrderEditFragment.newInstance())
                    .commit();
        }
        // Fragments are hidden rather than removed, so the form keeps what was typed when the user
        // goes back to the list.
        findViewById(R.id.main_container).setVisibility(newOrder ? View.GONE : View.VISIBLE);
        findViewById(R.id.edit_container).setVisibility(newOrder ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        RxBus.getInstance().toObservable(ReLogin.class)
                .as(bindLifecycle())
                .subscribe(this::onReLogin);
    }

    @Override
    protected void loadData() {
    }

    private void onReLogin(ReLogin reLogin) {
        // The stored login is cleared before the login screen starts, and finish() takes this
        // screen out of the task so Back from login does not return to it.
        AppPreferences.getInstance(this).logout();
        startActivity(LoginActivity.createIntent(this));
        finish();
    }

    /**
     * 营业中心
     */
    public void businessCenter(View view) {
        BusinessCenterActivity.start(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
