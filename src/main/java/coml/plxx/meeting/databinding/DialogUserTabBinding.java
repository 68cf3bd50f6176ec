/*
 * Declares the typed views of the user-tab dialog layout, among them a TabLayout and a ViewPager,
 * plus a bindable ClickProXy that DialogUserTabBindingImpl fills in. Static inflate and bind
 * overloads build a binding for R.layout.dialog_user_tab or attach one to an existing view. The
 * short overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.dialog.MeetUserListDialog;

public abstract class DialogUserTabBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomRel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView muteAll;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final AppCompatImageView waitingRoom;

  /**
   * Last value given to setClickproxy. It stays null until set, and the subclass reads it at click
   * time.
   */
  @Bindable
  protected MeetUserListDialog.ClickProXy mClickproxy;

  /**
   * Stores the references the subclass pulled from its bindings array; the parameter order fixes
   * which slot lands in which field.
   */
  protected DialogUserTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout bottomRel, AppCompatImageView close, View divider,
      AppCompatImageView muteAll, TabLayout tabs, TextView title, ViewPager viewpager,
      AppCompatImageView waitingRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomRel = bottomRel;
    this.close = close;
    this.divider = divider;
    this.muteAll = muteAll;
    this.tabs = tabs;
    this.title = title;
    this.viewpager = viewpager;
    this.waitingRoom = waitingRoom;
  }

  /**
   * Implementations store the proxy in mClickproxy, so that getClickproxy and the click dispatch
   * both see it.
   */
  public abstract void setClickproxy(@Nullable MeetUserListDialog.ClickProXy Clickproxy);

  @Nullable
  public MeetUserListDialog.ClickProXy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater = LayoutInflater, layoutId = int, parent =
   * ViewGroup, attachToParent = boolean, bindingComponent = DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged: true adds the new view to root, and
    // false uses root only for layout parameters.
    return ViewDataBinding.<DialogUserTabBinding>inflateInternal(inflater, R.layout.dialog_user_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater = LayoutInflater, layoutId = int, bindingComponent = DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static DialogUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is built detached, without layout parameters from a
    // parent.
    return ViewDataBinding.<DialogUserTabBinding>inflateInternal(inflater, R.layout.dialog_user_tab, null, false, component);
  }

  public static DialogUserTabBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_user_tab, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view = View, bindingComponent = DataBindingComponent) instead.
   */
  @Deprecated
  public static DialogUserTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserTabBinding)bind(component, view, R.layout.dialog_user_tab);
  }
}
