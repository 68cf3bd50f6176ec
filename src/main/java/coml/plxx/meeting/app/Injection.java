/*
 * Builds the repository by wrapping a Retrofit-created RemoteMeetingService in the HTTP data
 * source and pairing it with the local data source; each call passes both to
 * BaseRepository.getInstance.
 */
package coml.plxx.meeting.app;

import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.api.HttpDataSourceImpl;
import coml.plxx.meeting.model.api.RemoteMeetingService;
import coml.plxx.meeting.model.api.RetrofitServiceManager;

/**
 * Provides the repository built on the remote and local data sources.
 */
public class Injection {

    public static BaseRepository provideDemoRepository() {
        return BaseRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitServiceManager.getInstance()
                .create(RemoteMeetingService.class)), LocalDataSourceImpl.getInstance());
    }
}
