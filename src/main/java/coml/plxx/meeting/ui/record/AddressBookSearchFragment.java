/*
 * Search screen for address-book users. An editor action on the search field sends its text to the
 * view model's searchUser and hides the keyboard. When the view model's
 * addressBookInfoUnPeekLiveData gets a non-null entry, the screen opens AddressBookInfoFg in a
 * container activity. That card reads its entry from addressBookInfoUnPeekLiveData in its own view
 * model.
 */
package coml.plxx.meeting.ui.record;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentAddressBookSearchBinding;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;

public class AddressBookSearchFragment extends BaseFragment<FragmentAddressBookSearchBinding, AddressBookViewModel> {

    /**
     * Built with the application-wide factory and scoped to this fragment.
     */
    @Override
    public AddressBookViewModel initViewModel() {
        //需要使用getApplication()方法获取Application
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        // Any editor action triggers a search whatever its actionId, and returning true consumes
        // the event.
        binding.searchUser.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                mViewModel.searchUser(binding.searchUser.getText().toString());
                hideSoftInputMethod(binding.searchUser);
                return true;
            }
        });
        // A null result is ignored; a found user opens the contact card.
        mViewModel.getAddressBookInfoUnPeekLiveData().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                if(addressBookInfo != null){
                    startContainerActivity(AddressBookInfoFg.class.getCanonicalName());
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book_search;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Bound to the layout as its click handler; add does nothing on this screen.
     */
    public class Clickproxy {
        public void add() {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
