package com.kt.playlet.base;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

/**
 * View model of a BaseActivity, which hands in its activity as context before activityVmOnCreate.
 */
public abstract class ActivityViewModel extends ViewModel {

    private AppCompatActivity context;

    private ProgressDialog loadingDialog;

    public abstract void activityVmOnCreate();

    public void activityVmOnDestroy() {
        stopLoadingDialog();
    }

    public AppCompatActivity getContext() {
        return context;
    }

    void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public String getTAG() {
        return getClass().getSimpleName();
    }

    /**
     * The content page is the only page state these screens have, so it is always the one shown.
     */
    public void showNormalPage() {
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(context, null, "加载中...");
        }
    }

    public void stopLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
