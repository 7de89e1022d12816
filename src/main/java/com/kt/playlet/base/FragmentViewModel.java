/*
 * View model base for BaseFragment that keeps the owning fragment and at most one progress dialog,
 * shown on the fragment's context and dismissed when the view is destroyed.
 */
package com.kt.playlet.base;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * View model of a BaseFragment, which hands in its fragment as context before fragmentVmCreate.
 */
public abstract class FragmentViewModel extends ViewModel {

    private Fragment context;

    private ProgressDialog loadingDialog;

    public abstract void fragmentVmCreate();

    public void fragmentVmOnDestroyView() {
        stopLoadingDialog();
    }

    public Fragment getContext() {
        return context;
    }

    void setContext(Fragment context) {
        this.context = context;
    }

    public void showLoadingDialog() {
        // context.getContext() is null once the fragment is detached; then no dialog is shown and
        // loadingDialog stays null.
        if (loadingDialog == null && context.getContext() != null) {
            loadingDialog = ProgressDialog.show(context.getContext(), null, "加载中...");
        }
    }

    public void stopLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
