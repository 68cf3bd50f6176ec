/*
 * Shows the current user's address book from the local database and routes to the detail, search
 * and multi-call screens. The list is loaded once into the view model's addressBookInfos and into
 * an adapter. Tapping an entry stores it in the view model's addressBookInfoUnPeekLiveData, then
 * opens the detail fragment in a container activity. Add and delete events from the view model
 * refresh the adapter, and the database is closed in onDestroy.
 */
package coml.plxx.meeting.ui.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.AddressBookAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.dao.DaoUtilsStore;
import coml.plxx.meeting.databinding.FragmentAddressBookBinding;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.utils.LogUtils;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddressBookFragment extends BaseFragment<FragmentAddressBookBinding, AddressBookViewModel> {
    AddressBookAdapter bookAdapter;
    List<AddressBookInfo> addressBookInfos = new ArrayList<>();

    DaoUtilsStore daoUtilsStore;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        initView();
    }


    public void initView() {
        // The null check makes the database query run only on the first call; later calls reuse
        // the list already held in addressBookInfos.
        if (daoUtilsStore==null){
            // getInstance is static, so Java resolves this call by type even though the field is
            // still null here.
            daoUtilsStore = daoUtilsStore.getInstance();
            addressBookInfos = daoUtilsStore.getUserDaoUtils().queryChildrenDataAccordField(mViewModel.getModel().getSysId());
            mViewModel.addressBookInfos.setValue(addressBookInfos);
            LogUtils.i("addressBookInfos---:"+mViewModel.getModel().getSysId()+"---"+addressBookInfos.toString());
        }


        // A new adapter is built on each call, but over the same list instance.
        bookAdapter = new AddressBookAdapter(addressBookInfos);

        binding.setAdapter(bookAdapter);

        binding.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The tapped entry is published before launching, so the detail screen can read it
            // from the view model.
            mViewModel.addressBookInfoUnPeekLiveData.setValue((AddressBookInfo) adapter.getData().get(position));
            startContainerActivity(AddressBookInfoFg.class.getCanonicalName());
        });

        mViewModel.getAddInfo().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                // Add events only redraw the list; nothing is inserted here, so an entry appears
                // only if it is already in the adapter's list.
                bookAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getDelInfo().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                // Delete events remove the entry from the adapter first, then redraw.
                bookAdapter.remove(addressBookInfo);
                bookAdapter.notifyDataSetChanged();
            }
        });



    }

    @Override
    public AddressBookViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // daoUtilsStore is assigned only in initView, so this relies on initView having run.
        daoUtilsStore.onCloseDb();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {
        public void onSearch() {
            startContainerActivity(AddressBookSearchFragment.class.getCanonicalName());
        }

        public void onCall(){
            startContainerActivity(AddressBookCallFragment.class.getCanonicalName());
        }
    }
}
