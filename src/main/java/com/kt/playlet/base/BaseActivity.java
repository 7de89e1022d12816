/*
 * Base activity that ties a data-binding layout to its ActivityViewModel and runs the view model's
 * hooks alongside its own lifecycle. Subclasses supply the layout, view model and variable id.
 * EventBus registration follows isRegisterEventBus, with unregistering in onDestroy.
 */
package com.kt.playlet.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds getLayoutId() to the view model from createViewModel() under getVariableId(), injects the
 * ARouter extras, then runs activityVmOnCreate, initViewObservable and setUpView in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends ActivityViewModel> extends AppCompatActivity {

    protected V mBinding;

    protected VM viewModel;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public abstract boolean isRegisterEventBus();

    public void initViewObservable() {
    }

    public void setUpView() {
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any subclass hook, so fields filled from the route extras are
        // already set when createViewModel and activityVmOnCreate run.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        mBinding.setVariable(getVariableId(), viewModel);
        // setContext is package-private, so only this base class hands in the activity; it must
        // precede activityVmOnCreate because showLoadingDialog shows on that context.
        viewModel.setContext(this);
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        viewModel.activityVmOnCreate();
        initViewObservable();
        setUpView();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        viewModel.activityVmOnDestroy();
        super.onDestroy();
    }
}
