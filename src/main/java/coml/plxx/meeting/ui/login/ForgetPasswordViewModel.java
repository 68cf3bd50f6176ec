/*
 * Holds one observable phone-number field, tele, behind a getter and setter. setTele swaps the
 * field object, so bindings that already hold the old field stop seeing its updates.
 */
package coml.plxx.meeting.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import coml.plxx.meeting.base.BaseViewModel;

public class ForgetPasswordViewModel extends BaseViewModel {

    //创建ObservableField 字段

    private ObservableField<String> tele=new ObservableField<>();



    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }



    public ObservableField<String> getTele() {
        return tele;
    }

    public void setTele(ObservableField<String> tele) {
        this.tele = tele;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
