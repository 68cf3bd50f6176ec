/*
 * Creates the app's ViewModels from one shared Application and repository, and keeps most of them
 * alive across calls. The factory is a lazily built, process-wide singleton, and its repository
 * comes from Injection the first time getInstance runs. create picks the first listed class that
 * modelClass is assignable from. It returns the cached instance for that class, or builds and
 * caches one, except for CreateMeetingViewModel, which is built anew on every call. Because
 * instances are cached here rather than per owner, every screen that asks for the same class
 * shares one ViewModel.
 */
package coml.plxx.meeting.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.viewmodel.login.LoginViewModel;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.viewmodel.meet.CreateMeetingViewModel;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * Factory for ViewModels
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that the double-checked lock in getInstance hands a fully built factory to other
     * threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final BaseRepository mRepository;
    /**
     * Cached ViewModels stay null until create first builds each one, and they live as long as
     * this factory.
     */
    private  MeetingFgViewModel meetingFgViewModel=null;
    private UserCenterViewModel userCenterViewModel = null;
    private PhoneFactoryViewModel phoneFactoryViewModel=null;
    private AddressBookViewModel addressBookViewModel = null;
    private LoginViewModel loginViewModel = null;

    private AppViewModelFactory(Application application, BaseRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    public static AppViewModelFactory getInstance(Application application) {

        // Once the factory exists, later calls return it and ignore their application argument.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the singleton, so the next getInstance builds a new factory with an empty cache and
     * calls Injection again for its repository.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom matches when modelClass is the listed class or one of its supertypes,
        // so the order of checks decides ties; asking for ViewModel.class matches
        // PhoneFactoryViewModel here and returns that instance.
        if (modelClass.isAssignableFrom(PhoneFactoryViewModel.class)) {
            //noinspection unchecked

            if(phoneFactoryViewModel!=null){
                return (T)phoneFactoryViewModel;
            }else {
                phoneFactoryViewModel = new PhoneFactoryViewModel(mApplication,mRepository);
                return (T) phoneFactoryViewModel;
            }
        } else if(modelClass.isAssignableFrom(LoginViewModel.class)) {
            if(loginViewModel!=null){
                return (T)loginViewModel;
            }else {
                loginViewModel = new LoginViewModel(mApplication,mRepository);
                return (T) loginViewModel;
            }
        }  else if (modelClass.isAssignableFrom(CreateMeetingViewModel.class)){
            // Not cached, so each request gets a new instance.
            return (T) new CreateMeetingViewModel(mApplication, mRepository);

        } else if (modelClass.isAssignableFrom(UserCenterViewModel.class)){
            if (userCenterViewModel != null) {
                return (T) userCenterViewModel;
            } else {
                userCenterViewModel = new UserCenterViewModel(mApplication, mRepository);
                return (T) userCenterViewModel;
            }
        } else if (modelClass.isAssignableFrom(MeetingFgViewModel.class)){
            if (meetingFgViewModel != null) {
                return (T) meetingFgViewModel;
            } else {
                meetingFgViewModel = new MeetingFgViewModel(mApplication, mRepository);
                return (T) meetingFgViewModel;
            }
        } else if (modelClass.isAssignableFrom(AddressBookViewModel.class)){
            if(addressBookViewModel != null){
                return (T) addressBookViewModel;
            }else {
                addressBookViewModel = new AddressBookViewModel(mApplication, mRepository);
                return (T) addressBookViewModel;
            }
        }else {
            // Reached by any class not listed above, including a subclass of a listed class.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

    /**
     * Returns null until create has built a MeetingFgViewModel, and the cached instance after
     * that.
     */
    public MeetingFgViewModel getMeetingFgViewModel(){
        return meetingFgViewModel;
    }
}
