/*
 * Declares typed references to the image views and the constraint Group of choose_menu_layout,
 * named for colours, pen widths and shapes. It also declares one bindable DrawMenuDialog click
 * proxy whose setter a subclass supplies. The static inflate methods create this binding from
 * R.layout.choose_menu_layout. The bind methods attach it to an existing root view.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.widget.DrawMenuDialog;

public abstract class ChooseMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowLine;

  @NonNull
  public final AppCompatImageView black;

  @NonNull
  public final AppCompatImageView blue;

  @NonNull
  public final AppCompatImageView circular;

  @NonNull
  public final AppCompatImageView green;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupGraph;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatImageView penBold;

  @NonNull
  public final AppCompatImageView penHeavy;

  @NonNull
  public final AppCompatImageView penLight;

  @NonNull
  public final AppCompatImageView penNormal;

  @NonNull
  public final AppCompatImageView penRegular;

  @NonNull
  public final AppCompatImageView rectangle;

  @NonNull
  public final AppCompatImageView red;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final AppCompatImageView violet;

  @NonNull
  public final AppCompatImageView white;

  @NonNull
  public final AppCompatImageView yellow;

  /**
   * Written by the subclass setter, which marks the binding dirty; assigning the field directly
   * would skip that.
   */
  @Bindable
  protected DrawMenuDialog.Clickproxy mClickproxy;

  protected ChooseMenuLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView arrowLine,
      @NonNull AppCompatImageView black, @NonNull AppCompatImageView blue,
      @NonNull AppCompatImageView circular, @NonNull AppCompatImageView green,
      @NonNull Group groupGraph, @NonNull AppCompatImageView line,
      @NonNull AppCompatImageView penBold, @NonNull AppCompatImageView penHeavy,
      @NonNull AppCompatImageView penLight, @NonNull AppCompatImageView penNormal,
      @NonNull AppCompatImageView penRegular, @NonNull AppCompatImageView rectangle,
      @NonNull AppCompatImageView red, @NonNull AppCompatImageView triangle,
      @NonNull AppCompatImageView violet, @NonNull AppCompatImageView white,
      @NonNull AppCompatImageView yellow) {
    // Subclasses must pass the views in exactly this parameter order; nearly all share the type
    // AppCompatImageView, so swapping two still compiles but wires the wrong view to the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLine = arrowLine;
    this.black = black;
    this.blue = blue;
    this.circular = circular;
    this.green = green;
    this.groupGraph = groupGraph;
    this.line = line;
    this.penBold = penBold;
    this.penHeavy = penHeavy;
    this.penLight = penLight;
    this.penNormal = penNormal;
    this.penRegular = penRegular;
    this.rectangle = rectangle;
    this.red = red;
    this.triangle = triangle;
    this.violet = violet;
    this.white = white;
    this.yellow = yellow;
  }

  /**
   * Implementations store the proxy and schedule a rebind.
   */
  public abstract void setClickproxy(@Nullable DrawMenuDialog.Clickproxy clickproxy);

  @Nullable
  public DrawMenuDialog.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated views are not
    // added to it.
    return ViewDataBinding.<ChooseMenuLayoutBinding>inflateInternal(inflater, R.layout.choose_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<ChooseMenuLayoutBinding>inflateInternal(inflater, R.layout.choose_menu_layout, null, false, component);
  }

  public static ChooseMenuLayoutBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a choose_menu_layout layout for this lookup and cast to succeed.
    return (ChooseMenuLayoutBinding)bind(component, view, R.layout.choose_menu_layout);
  }
}
