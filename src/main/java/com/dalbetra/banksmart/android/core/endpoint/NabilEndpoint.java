/*
 * Retrofit service interface in which every call takes its full request URL through @Url, so no
 * path is fixed here. Each call returns an RxJava Observable that emits the parsed response model.
 * POST calls send a string-keyed map as the JSON body.
 */
package com.dalbetra.banksmart.android.core.endpoint;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;

import com.dalbetra.banksmart.android.core.api.Endpoint;
import com.dalbetra.banksmart.android.core.domain.model.ActivationCheckUsernameApi;
import com.dalbetra.banksmart.android.core.domain.model.CustomerAccountSetupApi;
import com.dalbetra.banksmart.android.core.domain.model.NabilCountryCodeWithImage;
import com.dalbetra.banksmart.android.core.domain.model.OnboardingAccountSchemeApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NabilEndpoint extends Endpoint {
    /**
     * This GET is the one call that adds no Content-Type header, and its response must be a JSON
     * array, parsed into a list of country entries.
     */
    @GET
    Observable<ArrayList<NabilCountryCodeWithImage>> nabilCountryCodeWithImage(@Url String endpoint);

    @GET
    @Headers("Content-Type: application/json")
    Observable<OnboardingAccountSchemeApi> getInternationalAccountSchemes(
            @Url String url
    );

    /**
     * The map's keys become the JSON field names, so callers must use the names the server
     * expects.
     */
    @POST
    @Headers("Content-Type: application/json")
    Observable<CustomerAccountSetupApi> validateQuickAccount(
            @Url String url,
            @Body Map<String, Object> body
    );

    @POST
    @Headers("Content-Type: application/json")
    Observable<ActivationCheckUsernameApi> activationCheckUsername(
            @Url String url,
            @Body Map<String, Object> body
    );

    // Forgot password by SMS

    /** Checks that the username may reset its password (FORGOT_PASSWORD_USERNAME_VALIDATION). */
    @POST
    @Headers("Content-Type: application/json")
    Observable<ApiModel> forgotPasswordUsernameValidation(
            @Url String url,
            @Body Map<String, Object> body
    );
}
