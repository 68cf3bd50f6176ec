/*
 * A callback that takes no arguments and returns nothing, run through call().
 */
package coml.plxx.meeting.binding;

/**
 * DataBinding封装
 */
public interface BindingAction {
    void call();
}
