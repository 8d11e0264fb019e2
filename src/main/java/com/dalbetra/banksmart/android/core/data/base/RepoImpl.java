/*
 * Base class that holds shared dependencies as protected fields for subclasses: JSON mapper,
 * application, shared preferences, caches, routing, configuration and endpoint. It declares no
 * constructor or setters, so every field starts null and stays null until a subclass or other code
 * assigns it. Each subclass must fill in the fields it reads.
 */
package com.dalbetra.banksmart.android.core.data.base;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalbetra.banksmart.android.core.api.Endpoint;
import com.dalbetra.banksmart.android.core.data.cache.AppCache;
import com.dalbetra.banksmart.android.core.data.cache.FonepayCache;
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.interactor.initialdata.InitialDataUc;
import com.dalbetra.banksmart.android.core.router.RouteProvider;
import com.google.gson.Gson;

public class RepoImpl {

    protected Gson gson;
    protected Application application;
    protected SharedPreferences sharedPreferences;
    protected InitialDataUc initialDataUc;
    protected RouteProvider routeProvider;
    protected AppCache appCache;
    protected FonepayCache fonepayCache;
    protected ApplicationConfiguration applicationConfiguration;
    protected Endpoint endpoint;
}
