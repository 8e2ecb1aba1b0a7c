/*
 * Builds Retrofit service proxies for the server. Each getClient call reads the base URL from the
 * default preferences, falling back to the string resource. The cached Retrofit is reused only
 * while that URL is unchanged, so a changed setting takes effect on the next call. It needs
 * CreateSDKApplication's instance to be available.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.bramerel.sharekit.CreateSDKApplication;
import com.telmelix.android.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Retrofit client of the app's server. The base URL is one setting: the default preference
 * "api_base_url", or the string resource of that name when the preference is not set.
 */
public class ApiClient {
    public static final String BASE_URL_KEY = "api_base_url";
    /**
     * The cached client, replaced whenever the configured base URL changes.
     */
    private static Retrofit retrofit;

    /** The server's calls. */
    public interface ApiService {
        @GET("version_info")
        Call<VersionResponse> getVersionInfo();

        /** The app's current version: {"version": n}. */
        @GET("app_version")
        Call<AppVersionResponse> getAppVersion();
    }

    /** The same client, under the name the launcher uses. */
    public static ApiService getInstance() {
        return getClient();
    }

    public static ApiService getClient() {
        Context context = CreateSDKApplication.getInstance();
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(BASE_URL_KEY, context.getString(R.string.api_base_url));
        // The client is rebuilt when there is none yet or its base URL differs from the setting.
        // Retrofit rejects a base URL that does not end in '/', and then build throws.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // create returns a new proxy on every call, backed by the shared Retrofit instance.
        return retrofit.create(ApiService.class);
    }
}
