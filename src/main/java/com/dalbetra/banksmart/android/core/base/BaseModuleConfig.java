package com.dalbetra.banksmart.android.core.base;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import gt.a_2;

import java.util.List;
import java.util.Map;

public interface BaseModuleConfig {

    List<a_2> getModules(Application application);

    /**
     * Lookup tables from a string key to the Fragment or Activity class it stands for.
     */
    Map<String, Class<? extends Fragment>> getFragmentMap();

    Map<String, Class<? extends AppCompatActivity>> getActivityMap();

}
