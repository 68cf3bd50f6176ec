package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up, as the data-binding compiler would generate it: it
 * joins the app's own mapper, which adds those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new coml.plxx.meeting.DataBinderMapperImpl());
    }
}
