/*
 * Declares the single cleanup hook, onCleared, that model classes implement.
 */
package coml.plxx.meeting.base;

/**
 * MVVM Model基类
 *
 */
public interface IModel {

    public void onCleared();

}
