/*
 * Declares the data binding for the drama_activity_api_detail layout. It holds eleven public final
 * view references, set once by the constructor, and a bindable view-model slot that subclasses
 * write through setVm. Its static inflate and bind factories pair with each other by argument
 * list, and every one of them ends in ViewDataBinding.inflateInternal or bind with that same
 * layout id.
 */
package com.kt.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.playlet.R;
import com.kt.playlet.view.playlet.DramaApiDetailViewModel;
import com.kt.playlet.widget.round.RoundFrameLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

public abstract class DramaActivityApiDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final EditText etDramaIndex;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Button leave;

  @NonNull
  public final RollingTextView tvHb;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final RollingTextView tvWx;

  @NonNull
  public final Button unlock;

  @NonNull
  public final RoundFrameLayout v1;

  @NonNull
  public final RoundFrameLayout v2;

  /**
   * Read by getVm and assigned by the subclass's setVm; it stays null until a view model is
   * supplied, so getVm can return null.
   */
  @Bindable
  protected DramaApiDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration; the implementation passes 3, one each for redChange, isAppHidden and
   * smallChange.
   */
  protected DramaActivityApiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockView, Button btnGo, EditText etDramaIndex, FrameLayout flContainer,
      Button leave, RollingTextView tvHb, TextView tvInfo, RollingTextView tvWx, Button unlock,
      RoundFrameLayout v1, RoundFrameLayout v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockView = blockView;
    this.btnGo = btnGo;
    this.etDramaIndex = etDramaIndex;
    this.flContainer = flContainer;
    this.leave = leave;
    this.tvHb = tvHb;
    this.tvInfo = tvInfo;
    this.tvWx = tvWx;
    this.unlock = unlock;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setVm(@Nullable DramaApiDetailViewModel vm);

  @Nullable
  public DramaApiDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DramaActivityApiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which is what the deprecated
    // four-argument overload otherwise takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaActivityApiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root ViewGroup only supplies layout parameters and the caller
    // adds the returned root view itself.
    return ViewDataBinding.<DramaActivityApiDetailBinding>inflateInternal(inflater, R.layout.drama_activity_api_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DramaActivityApiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root view is detached and must be placed by the caller, for
    // example via setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaActivityApiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is the detached form used by the
    // single-argument inflate.
    return ViewDataBinding.<DramaActivityApiDetailBinding>inflateInternal(inflater, R.layout.drama_activity_api_detail, null, false, component);
  }

  @NonNull
  public static DramaActivityApiDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DramaActivityApiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this abstract type, so callers get the typed view fields.
    return (DramaActivityApiDetailBinding)bind(component, view, R.layout.drama_activity_api_detail);
  }
}
