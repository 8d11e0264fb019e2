package com.dalbetra.banksmart.android.core.domain.repository;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;

import io.reactivex.l_2;

import java.io.File;

import rt.u_2;

import yr.f0_2;

public interface SaveFileRepo {

    /**
     * The storeFile overloads return a File, and the saveFile overloads return an ApiModel
     * instead.
     */
    l_2<File> storeFile(u_2<f0_2> response, File dir);

    l_2<File> storeFile(u_2<f0_2> response, String folder, String filename, String extension);

    l_2<ApiModel> saveFile(u_2<f0_2> response, String displayName, String description);

    /**
     * This overload differs from the one above only by the trailing colName.
     */
    l_2<ApiModel> saveFile(u_2<f0_2> response, String fileName, String description, String colName);
}
