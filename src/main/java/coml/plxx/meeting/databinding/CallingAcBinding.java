/*
 * Declares the typed view references and two bindable variables, an ImUserModel and a CallAc click
 * proxy, for the calling_ac layout, leaving their setters to a subclass that also runs the
 * bindings. The static inflate methods create the views from R.layout.calling_ac. The bind methods
 * attach to an existing view. Both return the binding as this type.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.ui.call.CallAc;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallingAcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agreeCons;

  @NonNull
  public final TextView agreeTx;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ConstraintLayout hangUpCons;

  @NonNull
  public final TextView hangUpTx;

  @NonNull
  public final TextView username;

  /**
   * Written by setModel in the subclass, which also marks the binding dirty; assigning the field
   * directly would skip that and leave the views stale.
   */
  @Bindable
  protected ImUserModel mModel;

  /**
   * Read by the subclass at click time; set it through setClicproxy so listeners on this binding
   * are notified.
   */
  @Bindable
  protected CallAc.Clickproxy mClicproxy;

  protected CallingAcBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout agreeCons, @NonNull TextView agreeTx,
      @NonNull CircleImageView avatar, @NonNull TextView avatarTv,
      @NonNull ConstraintLayout baseLayout, @NonNull ConstraintLayout hangUpCons,
      @NonNull TextView hangUpTx, @NonNull TextView username) {
    // Called after mapBindings has located every view; each view argument is stored as given, and
    // _localFieldCount goes on to the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCons = agreeCons;
    this.agreeTx = agreeTx;
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.baseLayout = baseLayout;
    this.hangUpCons = hangUpCons;
    this.hangUpTx = hangUpTx;
    this.username = username;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind.
   */
  public abstract void setModel(@Nullable ImUserModel model);

  @Nullable
  public ImUserModel getModel() {
    return mModel;
  }

  public abstract void setClicproxy(@Nullable CallAc.Clickproxy clicproxy);

  @Nullable
  public CallAc.Clickproxy getClicproxy() {
    return mClicproxy;
  }

  @NonNull
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new views are not
    // added to it.
    return ViewDataBinding.<CallingAcBinding>inflateInternal(inflater, R.layout.calling_ac, root, attachToRoot, component);
  }

  @NonNull
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so the returned root has no parent layout parameters.
    return ViewDataBinding.<CallingAcBinding>inflateInternal(inflater, R.layout.calling_ac, null, false, component);
  }

  public static CallingAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingAcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a calling_ac layout for the lookup and this cast to succeed.
    return (CallingAcBinding)bind(component, view, R.layout.calling_ac);
  }
}
