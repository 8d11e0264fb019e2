/*
 * Loads the video tutorial list through VideoTutorialUc on the io scheduler and delivers it on the
 * main thread. loading is true while the call runs. A successful answer sets videoTutorials, and a
 * refused one becomes an ApiModel carrying only its message. A thrown error is logged and turned
 * into a message by getErrorMessage.
 */
package com.dalbetra.bankxp.android.info.videotutorial

import androidx.lifecycle.MutableLiveData
import com.dalbetra.banksmart.android.core.domain.interactor.videotutorial.VideoTutorialUc
import com.dalbetra.banksmart.android.core.domain.model.ApiModel
import com.dalbetra.banksmart.android.core.domain.model.VideoTutorialApi
import com.dalbetra.banksmart.android.core.utils.Logger
import com.dalbetra.banksmart.android.core.vm.BaseVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The bank's video tutorials: the list when the file is served, else the error. */
class VideoTutorialVm(private val videoTutorialUc: VideoTutorialUc) : BaseVm() {

    val videoTutorials = MutableLiveData<List<VideoTutorialApi.VideoTutorial>>()

    fun fetchVideoTutorials() {
        loading.value = true
        disposables.add(videoTutorialUc.videoTutorials()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // loading is cleared before the branch, so it drops on success and on refusal
                // alike.
                loading.value = false
                if (it.isSuccess) videoTutorials.value = it.videos
                else error.value = ApiModel().apply { message = it.message }
            }, {
                Logger.error(it)
                loading.value = false
                error.value = getErrorMessage(it)
            }))
    }
}
