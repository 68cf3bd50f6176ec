/*
 * A callback that receives one value of type T through call(t).
 */
package coml.plxx.meeting.binding;

public interface BindingConsumer<T> {
    void call(T t);
}
