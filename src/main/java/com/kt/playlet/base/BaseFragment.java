/*
 * Base fragment that pairs a data-binding layout with a FragmentViewModel and ties the view
 * model's hooks to the fragment's view lifecycle rather than the fragment's own. The binding and
 * view model are rebuilt on every onCreateView, while EventBus registration and fragmentVmCreate
 * wait for onViewCreated and are undone in onDestroyView.
 */
package com.kt.playlet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates getLayoutId() bound to the view model from createViewModel() under
 * getVariableId(); once the view exists runs fragmentVmCreate, initViewObservable and setUpView.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends FragmentViewModel> extends Fragment {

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createViewModel();
        mBinding.setVariable(getVariableId(), viewModel);
        viewModel.setContext(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView keeps the pair balanced when the
        // view is recreated, e.g. a back-stack fragment registers again each time its view
        // returns.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        viewModel.fragmentVmCreate();
        initViewObservable();
        setUpView();
    }

    @Override
    public void onDestroyView() {
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        viewModel.fragmentVmOnDestroyView();
        super.onDestroyView();
    }
}
