/*
 * Holds a toolbar's observable state for data binding: the title, the right-hand text, and
 * visibility flags for that text and the right icon. It also exposes the click commands a layout
 * binds to. Back always finishes through the base view model. The right text and right icon
 * commands forward to empty protected hooks, which subclasses override to react to taps.
 */
package coml.plxx.meeting.ui.model;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import coml.plxx.meeting.base.BaseModel;
import coml.plxx.meeting.base.BaseViewModel;
import coml.plxx.meeting.binding.BindingAction;
import coml.plxx.meeting.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * 标题
     */
    public ObservableField<String> titleText = new ObservableField<>("");

    /**
     * 右边的文字
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");

    /**
     * 右边的文字显示控制字段 0显示  8不显示
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(8);

    /**
     * 右边的图标显示控制字段 0显示  8不显示
     */
    public ObservableInt rightIconVisibleObservable = new ObservableInt(8);

    public ToolbarViewModel(Application application) {
        // Delegates with a null model, for screens that only need the toolbar state.
        this(application,null);
    }

    public ToolbarViewModel(Application application, M model) {
        super(application,model);
    }


    public void setTitleText(String title) {
        titleText.set(title);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /**
     * Does nothing by default; the rightIconOnClick command calls this, so a subclass handles icon
     * taps by overriding it.
     */
    protected void rightIconOnClick(){

    }

    protected void rightTextOnClick() {
    }

    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * The call inside resolves to the protected method of the same name, not to this field.
     */
    public BindingCommand rightTextOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();

        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /**
     * Exposes this same instance so a layout can bind its toolbar to it.
     */
    public ToolbarViewModel toolbarViewModel = this;
}
