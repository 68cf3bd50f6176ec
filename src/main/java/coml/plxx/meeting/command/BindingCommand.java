package coml.plxx.meeting.command;

import coml.plxx.meeting.binding.BindingAction;

/**
 * A command a view can hold for a click: execute() runs its action. T is kept for commands that
 * carry a value; the ones built today carry none.
 */
public class BindingCommand<T> {

    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        execute.call();
    }
}
