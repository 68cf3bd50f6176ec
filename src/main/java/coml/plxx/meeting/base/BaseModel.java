/*
 * Gives IModel a default onCleared that does nothing, for subclasses to override.
 */
package coml.plxx.meeting.base;

public class BaseModel implements IModel {


    @Override
    public void onCleared() {

    }
}
