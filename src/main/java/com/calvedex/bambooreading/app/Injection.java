package com.calvedex.bambooreading.app;

import com.calvedex.bambooreading.data.source.http.RetrofitClient;

import unnamed.BambooApi;
import unnamed.DataRepository;
import unnamed.RepositoryProxy;
import unnamed.UserPreferences;

/**
 * Hands out the one repository: the backend over Retrofit plus the stored user settings.
 */
public class Injection {

    public static RepositoryProxy provideDemoRepository() {
        BambooApi apiService = RetrofitClient.getInstance().create(BambooApi.class);
        return RepositoryProxy.getInstance(DataRepository.getInstance(apiService), UserPreferences.getInstance());
    }
}
