// Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper the databinding
// compiler generates for BaseRecyclerViewAdapterHelper; the served 3.0.14 AAR doesn't ship it, but
// the app's mapper lists it as a dependency. The library has no layouts with bindings, so it maps
// nothing.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
