/*
 * Holds one observable flag, isMultiMode, that bound views can watch; it starts out null.
 */
package coml.plxx.meeting.adapter;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class MeetingHistoryViewModel extends ViewModel {
    public  final ObservableField<Boolean> isMultiMode =new ObservableField<>();
}
