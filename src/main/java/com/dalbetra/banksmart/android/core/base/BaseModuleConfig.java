/*
 * Contract for supplying Koin modules built from the Application, plus string-keyed maps of
 * fragment classes and activity classes.
 */
package com.dalbetra.banksmart.android.core.base;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.koin.core.module.Module;

import java.util.List;
import java.util.Map;

public interface BaseModuleConfig {

    List<Module> getModules(Application application);

    Map<String, Class<? extends Fragment>> getFragmentMap();

    Map<String, Class<? extends AppCompatActivity>> getActivityMap();

}
