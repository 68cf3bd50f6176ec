/*
 * Gives typed access to the views of the meeting_main_fragment layout (head bar, video list, two
 * floating menus and their icon and label pairs) and holds one bindable variable, a
 * MeetingMainActivity.Clickproxy that the subclass forwards clicks to. Instances come from an
 * inflate overload, which inflates the layout, or a bind overload, which wraps a view already
 * inflated from it. Both go through ViewDataBinding, which builds the concrete subclass that
 * locates the views and implements setClickproxy. View references are fixed at construction, while
 * the proxy can be replaced later.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.widget.MeetingHeadBarView;

/**
 * Abstract: the view lookup, listener wiring and setClickproxy live in a subclass, and this class
 * only stores what it is handed.
 */
public abstract class MeetingMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton acbTag;

  @NonNull
  public final ConstraintLayout floatLabelMenu;

  @NonNull
  public final ConstraintLayout floatMenu;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final MeetingHeadBarView headBar;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgGraph;

  @NonNull
  public final ImageView imgManager;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final AppCompatImageView imgMicSuspension;

  @NonNull
  public final ImageView imgPen;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgRubber;

  @NonNull
  public final ImageView imgWithdraw;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGraph;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvPen;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRubber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final RecyclerView videoViewList;

  @Bindable
  protected MeetingMainActivity.Clickproxy mClickproxy;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive already located and
   * in this exact order, since each is stored in the same-named field with no checks beyond the
   * parameter types.
   */
  protected MeetingMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton acbTag, ConstraintLayout floatLabelMenu, ConstraintLayout floatMenu,
      ConstraintLayout frameLayout, MeetingHeadBarView headBar, ImageView imgCamera,
      ImageView imgClose, ImageView imgEmpty, ImageView imgGraph, ImageView imgManager,
      ImageView imgMic, AppCompatImageView imgMicSuspension, ImageView imgPen, ImageView imgRecord,
      ImageView imgRubber, ImageView imgWithdraw, TextView tvCamera, TextView tvClose,
      TextView tvEmpty, TextView tvGraph, TextView tvManager, TextView tvMic, TextView tvPen,
      TextView tvRecord, TextView tvRubber, TextView tvTag, TextView tvWithdraw,
      RecyclerView videoViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbTag = acbTag;
    this.floatLabelMenu = floatLabelMenu;
    this.floatMenu = floatMenu;
    this.frameLayout = frameLayout;
    this.headBar = headBar;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgEmpty = imgEmpty;
    this.imgGraph = imgGraph;
    this.imgManager = imgManager;
    this.imgMic = imgMic;
    this.imgMicSuspension = imgMicSuspension;
    this.imgPen = imgPen;
    this.imgRecord = imgRecord;
    this.imgRubber = imgRubber;
    this.imgWithdraw = imgWithdraw;
    this.tvCamera = tvCamera;
    this.tvClose = tvClose;
    this.tvEmpty = tvEmpty;
    this.tvGraph = tvGraph;
    this.tvManager = tvManager;
    this.tvMic = tvMic;
    this.tvPen = tvPen;
    this.tvRecord = tvRecord;
    this.tvRubber = tvRubber;
    this.tvTag = tvTag;
    this.tvWithdraw = tvWithdraw;
    this.videoViewList = videoViewList;
  }

  /**
   * Null is accepted. In the shown implementation a null proxy turns every click into a no-op
   * rather than an error.
   */
  public abstract void setClickproxy(@Nullable MeetingMainActivity.Clickproxy clickproxy);

  @Nullable
  public MeetingMainActivity.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is true the inflated layout
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.meeting_main_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.meeting_main_fragment and returns its binding. The type
    // argument only fixes the static return type.
    return ViewDataBinding.<MeetingMainFragmentBinding>inflateInternal(inflater, R.layout.meeting_main_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.meeting_main_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MeetingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingMainFragmentBinding>inflateInternal(inflater, R.layout.meeting_main_fragment, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one. The view must have been inflated from
   * meeting_main_fragment.
   */
  public static MeetingMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MeetingMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind creating, or reusing, the binding registered for
    // meeting_main_fragment.
    return (MeetingMainFragmentBinding)bind(component, view, R.layout.meeting_main_fragment);
  }
}
